/*
 * Builds rows of two strings, a bitmap and a colored strip, all read at the same index, and can
 * empty its text lists so the list shows no rows. The adapter keeps the caller's own lists rather
 * than copies. clearAdapter therefore empties those lists for the caller as well. Position-indexed
 * view and mark arrays are sized once, from the first list, when the adapter is built.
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

public class ad_menu2c2 extends ArrayAdapter<String> {

    TextView[] opcion1, opcion2;

    int[] pos_marc;

    Context context;
    ArrayList<String> elements, elements2, color;
    Bitmap[] draw; int sizeElements = 0;


    public ad_menu2c2(Context context, int resources, ArrayList<String> elements, ArrayList<String> elements2, ArrayList<String> color, Bitmap[] draw){

        super(context, resources, elements);

        this.context = context;
        this.elements = elements;
        this.elements2 = elements2;
        this.color = color;
        this.sizeElements = elements.size();
        this.draw = draw;

        // Fixed at construction; later growth of the lists does not resize these arrays.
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

        // A new row is inflated per call, and its two text views replace any stored earlier for
        // this position.
        View v = View.inflate(context, R.layout.fila_menu2c2,null);

        String dato = elements.get(position);
        String dato2 = elements2.get(position);

        opcion1[position] = (TextView) v.findViewById(R.id.t_opcion);
        opcion2[position] = (TextView) v.findViewById(R.id.t_opcion2);

        ImageView imagen = v.findViewById(R.id.im_opcion);

        LinearLayout l_color = v.findViewById(R.id.l_color);

        opcion1[position].setText(dato);
        opcion2[position].setText(dato2);
        imagen.setImageBitmap(draw[position]);
        // A null color entry becomes "null" and parseColor throws IllegalArgumentException;
        // "#0000FF" gives a blue strip.
        l_color.setBackgroundColor(Color.parseColor(""+color.get(position)));

        return v;

    }

    public void changeColor(int pos){

        pos_marc[pos] = 1;

    }

    /**
     * After clearing, getCount returns 0, so no row is requested. color and draw are left
     * untouched, so refilled text lists still need matching color and bitmap entries at each
     * index.
     */
    public void clearAdapter(){
        elements.clear();
        elements2.clear();
        notifyDataSetChanged();
    }

}
