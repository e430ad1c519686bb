/*
 * Builds rows that place five strings into top-left, top-right, subject, medium and bottom text
 * views, plus a bitmap and a colored strip. All of these are read at the same index from five text
 * lists, a color list and a bitmap array. The first list alone drives the count and item lookups,
 * and it fixes the length of the position-indexed view and mark arrays at construction.
 * clearAdapter empties the caller's five text lists, so the list shows no rows.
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

public class ad_menu4c3_t extends ArrayAdapter<String> {

    TextView[] t_topleft, t_topright, t_subject, t_medium, t_bottom;

    int[] pos_marc;

    Context context;
    ArrayList<String> elements, elements2, elements3, elements4, elements5, color;
    Bitmap[] draw; int sizeElements = 0;


    public ad_menu4c3_t(Context context, int resources, ArrayList<String> elements, ArrayList<String> elements2,
                        ArrayList<String> elements3, ArrayList<String> elements4, ArrayList<String> elements5,
                        ArrayList<String> color, Bitmap[] draw){

        super(context, resources, elements);

        this.context = context;
        this.elements = elements;
        this.elements2 = elements2;
        this.elements3 = elements3;
        this.elements4 = elements4;
        this.elements5 = elements5;
        this.color = color;
        this.sizeElements = elements.size();
        this.draw = draw;

        // This single length bounds every position the view and mark arrays accept; later list
        // growth does not resize them.
        this.pos_marc = new int[sizeElements];

        this.t_topleft = new TextView[sizeElements];
        this.t_topright = new TextView[sizeElements];
        this.t_subject = new TextView[sizeElements];
        this.t_medium = new TextView[sizeElements];
        this.t_bottom = new TextView[sizeElements];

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

        // Each call inflates a new row and reads one entry from every list at position. Any list
        // shorter than the first throws IndexOutOfBoundsException.
        View v = View.inflate(context, R.layout.fila_menu4c3_t,null);

        String dato = elements.get(position);
        String dato2 = elements2.get(position);
        String dato3 = elements3.get(position);
        String dato4 = elements4.get(position);
        String dato5 = elements5.get(position);

        // The new row's five views replace any stored earlier for this position.
        t_topleft[position] = (TextView) v.findViewById(R.id.t_topleft);
        t_topright[position] = (TextView) v.findViewById(R.id.t_topright);
        t_subject[position] = (TextView) v.findViewById(R.id.t_subject);
        t_medium[position] = (TextView) v.findViewById(R.id.t_medium);
        t_bottom[position] = (TextView) v.findViewById(R.id.t_bottom);

        ImageView imagen = v.findViewById(R.id.im_opcion);

        LinearLayout l_color = v.findViewById(R.id.l_color);

        t_topleft[position].setText(dato);
        t_topright[position].setText(dato2);
        t_subject[position].setText(dato3);
        t_medium[position].setText(dato4);
        t_bottom[position].setText(dato5);
        imagen.setImageBitmap(draw[position]);
        // A null color entry becomes "null" and parseColor throws IllegalArgumentException;
        // "#FFFF00" gives a yellow strip.
        l_color.setBackgroundColor(Color.parseColor(""+color.get(position)));

        return v;

    }

    /**
     * pos must lie below the length fixed in the constructor.
     */
    public void changeColor(int pos){

        pos_marc[pos] = 1;

    }

    /**
     * getCount then returns 0; color and draw are not cleared, so refilled lists need matching
     * colors and bitmaps.
     */
    public void clearAdapter(){
        elements.clear();
        elements2.clear();
        elements3.clear();
        elements4.clear();
        elements5.clear();
        notifyDataSetChanged();
    }

}
