/*
 * Builds rows of three strings, a bitmap and a colored strip, each read at the same index from
 * three text lists, a color list and a bitmap array. All of these must hold an entry for every
 * position in the first list. clearAdapter empties the three text lists, which are the caller's
 * own lists since the adapter keeps references. After that the list shows no rows. The view and
 * mark arrays are sized once from the first list.
 */
package com.evlevik.pagoventas.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlevik.pagoventas.R;

import java.util.ArrayList;

public class ad_menu3c2 extends ArrayAdapter<String> {

    TextView[] opcion1, opcion2, opcion3;

    int[] pos_marc;

    Context context;
    ArrayList<String> elements, elements2, elements3, color;
    Bitmap[] draw; int sizeElements = 0;


    public ad_menu3c2(Context context, int resources, ArrayList<String> elements, ArrayList<String> elements2,
                      ArrayList<String> elements3, ArrayList<String> color, Bitmap[] draw){

        super(context, resources, elements);

        this.context = context;
        this.elements = elements;
        this.elements2 = elements2;
        this.elements3 = elements3;
        this.color = color;
        this.sizeElements = elements.size();
        this.draw = draw;

        // Sized at construction; a position at or beyond this length throws
        // ArrayIndexOutOfBoundsException in getView and changeColor.
        this.pos_marc = new int[sizeElements];

        this.opcion1 = new TextView[sizeElements];
        this.opcion2 = new TextView[sizeElements];
        this.opcion3 = new TextView[sizeElements];

    }

    public int getCount(){
        return elements.size();
    }

    public String getItem(int position){
        return elements.get(position);
    }

    public int getPosition(String item){
        return elements.indexOf(item);
    }

    public View getView(int position, View convertview, ViewGroup parent){

        View v = View.inflate(context, R.layout.fila_menu3c2,null);

        String dato = elements.get(position);
        String dato2 = elements2.get(position);
        String dato3 = elements3.get(position);

        // The three text views of the newly inflated row replace those stored earlier for this
        // position.
        opcion1[position] = (TextView) v.findViewById(R.id.t_opcion);
        opcion2[position] = (TextView) v.findViewById(R.id.t_opcion2);
        opcion3[position] = (TextView) v.findViewById(R.id.t_opcion3);

        ImageView imagen = v.findViewById(R.id.im_opcion);

        LinearLayout l_color = v.findViewById(R.id.l_color);

        opcion1[position].setText(dato);
        opcion2[position].setText(dato2);
        opcion3[position].setText(dato3);
        imagen.setImageBitmap(draw[position]);
        // A color such as "#80FF0000" gives a half-transparent red strip; a null entry becomes
        // "null" and parseColor throws IllegalArgumentException.
        l_color.setBackgroundColor(Color.parseColor(""+color.get(position)));

        return v;

    }

    public void changeColor(int pos){

        pos_marc[pos] = 1;

    }

    /**
     * getCount then returns 0; color and draw keep their old entries, so refilled text lists need
     * matching colors and bitmaps at the same indices.
     */
    public void clearAdapter(){
        elements.clear();
        elements2.clear();
        elements3.clear();
        notifyDataSetChanged();
    }

}
