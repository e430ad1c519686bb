/*
 * Builds rows that pair two strings and a bitmap, each taken at the same index from two lists and
 * one array. The row's text views are also kept in arrays indexed by position. Those arrays are
 * sized from the first list when the adapter is built, so rows can only be drawn for positions
 * below that size, even if the list grows later.
 */
package com.evlevik.pagoventas.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlevik.pagoventas.R;

import java.util.ArrayList;

public class ad_menu2 extends ArrayAdapter<String> {

    TextView[] opcion1, opcion2;

    int[] pos_marc;

    Context context;
    ArrayList<String> elements, elements2;
    Bitmap[] draw; int sizeElements = 0;


    public ad_menu2(Context context, int resources, ArrayList<String> elements, ArrayList<String> elements2, Bitmap[] draw){

        super(context, resources, elements);

        this.context = context;
        this.elements = elements;
        this.elements2 = elements2;
        this.sizeElements = elements.size();
        this.draw = draw;

        // Every mark starts at 0 and only changeColor raises one to 1.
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

        View v = View.inflate(context, R.layout.fila_menu2,null);

        String dato = elements.get(position);
        String dato2 = elements2.get(position);

        // Each call overwrites what was stored for this position, so the arrays hold the views of
        // the row drawn most recently at each index.
        opcion1[position] = (TextView) v.findViewById(R.id.t_opcion);
        opcion2[position] = (TextView) v.findViewById(R.id.t_opcion2);

        ImageView imagen = (ImageView) v.findViewById(R.id.im_opcion);

        opcion1[position].setText(dato);
        opcion2[position].setText(dato2);
        imagen.setImageBitmap(draw[position]);

        return v;

    }

    /**
     * pos must be below the size captured in the constructor, or the write throws
     * ArrayIndexOutOfBoundsException.
     */
    public void changeColor(int pos){

        pos_marc[pos] = 1;

    }

}
