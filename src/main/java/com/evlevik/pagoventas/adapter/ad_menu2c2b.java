/*
 * Builds rows of two strings, a bitmap and a colored strip, all taken from the same index of two
 * text lists, a color list and a bitmap array. Rows use their own layout resource. Each color
 * string must parse with Color.parseColor. The text views of each drawn row are kept in arrays
 * whose length is fixed from the first list at construction.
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

public class ad_menu2c2b extends ArrayAdapter<String> {

    TextView[] opcion1, opcion2;

    int[] pos_marc;

    Context context;
    ArrayList<String> elements, elements2, color;
    Bitmap[] draw; int sizeElements = 0;


    public ad_menu2c2b(Context context, int resources, ArrayList<String> elements, ArrayList<String> elements2, ArrayList<String> color, Bitmap[] draw){

        super(context, resources, elements);

        this.context = context;
        this.elements = elements;
        this.elements2 = elements2;
        this.color = color;
        this.sizeElements = elements.size();
        this.draw = draw;

        // This length caps every position passed to getView and changeColor, even if the lists
        // grow afterwards.
        this.pos_marc = new int[sizeElements];

        this.opcion1 = new TextView[sizeElements];
        this.opcion2 = new TextView[sizeElements];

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

        View v = View.inflate(context, R.layout.fila_menu2c2b,null);

        String dato = elements.get(position);
        String dato2 = elements2.get(position);

        // Each call replaces the stored views for this position with those of the freshly inflated
        // row.
        opcion1[position] = (TextView) v.findViewById(R.id.t_opcion);
        opcion2[position] = (TextView) v.findViewById(R.id.t_opcion2);

        ImageView imagen = v.findViewById(R.id.im_opcion);

        LinearLayout l_color = v.findViewById(R.id.l_color);

        opcion1[position].setText(dato);
        opcion2[position].setText(dato2);
        imagen.setImageBitmap(draw[position]);
        // parseColor throws IllegalArgumentException on text it cannot read, including "null"
        // produced here from a null entry; "#FFFFFF" yields white.
        l_color.setBackgroundColor(Color.parseColor(""+color.get(position)));

        return v;

    }

    /**
     * Sets the mark at pos to 1; pos must lie below the fixed array length.
     */
    public void changeColor(int pos){

        pos_marc[pos] = 1;

    }

}
