/*
 * Builds rows showing six strings, a bitmap and a colored strip, all read at the same index. They
 * come from six text lists, a color list and a bitmap array, so every one of these must have an
 * entry for each position in the first list. The first list alone drives getCount, getItem and
 * getPosition. The text views of each drawn row are kept in six arrays whose length is fixed from
 * the first list at construction. clearAdapter empties the six text lists the caller passed in, so
 * the list shows no rows.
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

public class ad_menu4c2 extends ArrayAdapter<String> {

    TextView[] opcion1, opcion2, opcion3, opcion4, opcion5, opcion6;

    int[] pos_marc;

    Context context;
    ArrayList<String> elements, elements2, elements3, elements4, elements5, elements6, color;
    Bitmap[] draw; int sizeElements = 0;


    public ad_menu4c2(Context context, int resources, ArrayList<String> elements, ArrayList<String> elements2,
                      ArrayList<String> elements3, ArrayList<String> elements4, ArrayList<String> elements5,
                      ArrayList<String> elements6, ArrayList<String> color, Bitmap[] draw){

        // Only elements is given to the superclass, so the other lists are read solely by getView
        // here.
        super(context, resources, elements);

        this.context = context;
        this.elements = elements;
        this.elements2 = elements2;
        this.elements3 = elements3;
        this.elements4 = elements4;
        this.elements5 = elements5;
        this.elements6 = elements6;
        this.color = color;
        this.sizeElements = elements.size();
        this.draw = draw;

        // One length taken now bounds all seven position arrays, so the lists growing later does
        // not enlarge them.
        this.pos_marc = new int[sizeElements];

        this.opcion1 = new TextView[sizeElements];
        this.opcion2 = new TextView[sizeElements];
        this.opcion3 = new TextView[sizeElements];
        this.opcion4 = new TextView[sizeElements];
        this.opcion5 = new TextView[sizeElements];
        this.opcion6 = new TextView[sizeElements];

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

        // A fresh row is inflated on each call. A second list shorter than the first throws
        // IndexOutOfBoundsException at the matching read below.
        View v = View.inflate(context, R.layout.fila_menu4c2,null);

        String dato = elements.get(position);
        String dato2 = elements2.get(position);
        String dato3 = elements3.get(position);
        String dato4 = elements4.get(position);
        String dato5 = elements5.get(position);
        String dato6 = elements6.get(position);

        // Overwrites any views stored earlier for this position with the new row's six text views.
        opcion1[position] = (TextView) v.findViewById(R.id.t_opcion);
        opcion2[position] = (TextView) v.findViewById(R.id.t_opcion2);
        opcion3[position] = (TextView) v.findViewById(R.id.t_opcion3);
        opcion4[position] = (TextView) v.findViewById(R.id.t_opcion4);
        opcion5[position] = (TextView) v.findViewById(R.id.t_opcion5);
        opcion6[position] = (TextView) v.findViewById(R.id.t_opcion6);

        ImageView imagen = v.findViewById(R.id.im_opcion);

        LinearLayout l_color = v.findViewById(R.id.l_color);

        opcion1[position].setText(dato);
        opcion2[position].setText(dato2);
        opcion3[position].setText(dato3);
        opcion4[position].setText(dato4);
        opcion5[position].setText(dato5);
        opcion6[position].setText(dato6);
        imagen.setImageBitmap(draw[position]);
        // A null color entry becomes "null" and parseColor throws IllegalArgumentException;
        // "#00FFFF" gives a cyan strip.
        l_color.setBackgroundColor(Color.parseColor(""+color.get(position)));

        return v;

    }

    /**
     * pos must be below the length fixed in the constructor.
     */
    public void changeColor(int pos){

        pos_marc[pos] = 1;

    }

    /**
     * Clears only the text lists; color and draw keep their entries, so later refills must keep
     * them aligned by index.
     */
    public void clearAdapter(){
        elements.clear();
        elements2.clear();
        elements3.clear();
        elements4.clear();
        elements5.clear();
        elements6.clear();
        notifyDataSetChanged();
    }

}
