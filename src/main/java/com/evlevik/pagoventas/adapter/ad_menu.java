/*
 * Supplies list rows that each show one string from the list beside the bitmap at the same index
 * in the image array. The count, item lookups and row building all read that one list, so the list
 * and the bitmap array must line up by index.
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

public class ad_menu extends ArrayAdapter<String> {

    Context context;
    ArrayList<String> elements;
    Bitmap[] draw;


    public ad_menu(Context context, int resources, ArrayList<String> elements, Bitmap[] draw){

        super(context, resources, elements);

        this.context = context;
        this.elements = elements;
        this.draw = draw;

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

    /**
     * Inflates a fresh row on each call instead of reusing convertview, then fills it from the
     * entries at position; draw needs at least as many bitmaps as the list has strings.
     */
    public View getView(int position, View convertview, ViewGroup parent){

        View v = View.inflate(context, R.layout.fila_menu,null);

        String dato = elements.get(position);

        TextView opcion = (TextView) v.findViewById(R.id.t_opcion);

        ImageView imagen = (ImageView) v.findViewById(R.id.im_opcion);

        opcion.setText(dato);
        imagen.setImageBitmap(draw[position]);

        return v;



    }


}
