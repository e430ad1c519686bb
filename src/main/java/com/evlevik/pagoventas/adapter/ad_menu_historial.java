/*
 * Builds each history row from eight text values, a bitmap and a background colour, reading the
 * same index from parallel lists and an array. The constructor stores the caller's lists by
 * reference and sizes the per-row view arrays once from the first list. getView fills a newly
 * inflated row from index position of every source. clearAdapter empties all eight text lists and
 * asks the list to redraw. Only the first list sets the row count, so each other list and the
 * bitmap array must hold at least that many entries.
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

public class ad_menu_historial extends ArrayAdapter<String>  {

    Context context;
    /**
     * The text lists are numbered from elements, then elements1 through elements7, and feed views
     * opcion through opcion7 at the same index.
     */
    ArrayList<String> elements, elements1, elements2, elements3, elements4, elements5, elements6, elements7, color;
    Bitmap[] draw;
    int sizeElements = 0;
    /**
     * One flag per row, set to 1 by changeColor; the array length is fixed when the constructor
     * runs.
     */
    int[] pos_marc;
    TextView[] opcion, opcion1, opcion2, opcion3, opcion4, opcion5, opcion6, opcion7;

    public ad_menu_historial(Context context, int resource, ArrayList<String> elements, ArrayList<String> elements1, ArrayList<String> elements2,
                       ArrayList<String> elements3, ArrayList<String> elements4, ArrayList<String> elements5, ArrayList<String> elements6,
                       ArrayList<String> elements7, ArrayList<String> color, Bitmap[] draw) {
        super(context, resource, elements);
        this.context = context;
        this.elements = elements;
        this.elements1 = elements1;
        this.elements2 = elements2;
        this.elements3 = elements3;
        this.elements4 = elements4;
        this.elements5 = elements5;
        this.elements6 = elements6;
        this.elements7 = elements7;
        this.color = color;
        // Read once, so the fixed arrays below do not follow later growth of the lists; getView
        // for a position at or beyond this size would index past their end.
        this.sizeElements = elements.size();
        this.draw = draw;
        pos_marc = new int[sizeElements];
        opcion = new TextView[sizeElements];
        opcion1 = new TextView[sizeElements];
        opcion2 = new TextView[sizeElements];
        opcion3 = new TextView[sizeElements];
        opcion4 = new TextView[sizeElements];
        opcion5 = new TextView[sizeElements];
        opcion6 = new TextView[sizeElements];
        opcion7 = new TextView[sizeElements];

    }

    @Override
    public int getCount() {
        return this.elements.size();
    }

    @Override
    public String getItem(int position) {
        return this.elements.get(position);
    }

    @Override
    public int getPosition(String item) {
        return this.elements.indexOf(item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated with no parent on every call and convertView is not used, so rows
        // are never recycled.
        View rowView = View.inflate(context, R.layout.fila_menu_historial, null);

        String dato = this.elements.get(position);
        String dato1 = this.elements1.get(position);
        String dato2 = this.elements2.get(position);
        String dato3 = this.elements3.get(position);
        String dato4 = this.elements4.get(position);
        String dato5 = this.elements5.get(position);
        String dato6 = this.elements6.get(position);
        String dato7 = this.elements7.get(position);


        // Unlike the other menu rows, each field here maps to the layout id with the same number,
        // from t_opcion through t_opcion7.
        opcion[position] = (TextView) rowView.findViewById(R.id.t_opcion);
        opcion1[position] = (TextView) rowView.findViewById(R.id.t_opcion1);
        opcion2[position] = (TextView) rowView.findViewById(R.id.t_opcion2);
        opcion3[position] = (TextView) rowView.findViewById(R.id.t_opcion3);
        opcion4[position] = (TextView) rowView.findViewById(R.id.t_opcion4);
        opcion5[position] = (TextView) rowView.findViewById(R.id.t_opcion5);
        opcion6[position] = (TextView) rowView.findViewById(R.id.t_opcion6);
        opcion7[position] = (TextView) rowView.findViewById(R.id.t_opcion7);
        ImageView imagen = (ImageView) rowView.findViewById(R.id.im_opcion);
        LinearLayout lcolor = (LinearLayout) rowView.findViewById(R.id.l_color);


        opcion[position].setText(dato);
        opcion1[position].setText(dato1);
        opcion2[position].setText(dato2);
        opcion3[position].setText(dato3);
        opcion4[position].setText(dato4);
        opcion5[position].setText(dato5);
        opcion6[position].setText(dato6);
        opcion7[position].setText(dato7);
        imagen.setImageBitmap(draw[position]);
        // Color.parseColor needs text such as "#RRGGBB" and throws IllegalArgumentException
        // otherwise; a null entry becomes "null" through the concatenation and also fails.
        lcolor.setBackgroundColor(Color.parseColor(""+color.get(position)));

        return rowView;
    }

    public void changeColor(int position) {
        this.pos_marc[position] = 1;
    }


    public void clearAdapter(){
        // These lists belong to the caller, who sees them emptied too; color and draw keep their
        // entries, but with getCount at 0 no row is drawn.
        elements.clear();
        elements1.clear();
        elements2.clear();
        elements3.clear();
        elements4.clear();
        elements5.clear();
        elements6.clear();
        elements7.clear();
        notifyDataSetChanged();
    }

}
