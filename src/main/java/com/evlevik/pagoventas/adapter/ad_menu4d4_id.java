/*
 * Builds each list row from nine text values, a bitmap and a background colour, all read at the
 * same index from parallel lists and an array. The constructor keeps references to the caller's
 * lists and creates fixed-size per-row view arrays from the first list's length. getView fills a
 * newly inflated row with the values at position and records its text views in those arrays.
 * clearAdapter empties the nine text lists and tells the list to redraw. The row count comes from
 * the first list only, so every other list and the bitmap array must be at least that long.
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

public class ad_menu4d4_id extends ArrayAdapter<String> {

    Context context;
    ArrayList<String> elements,elements2,elements3,elements4, elements5, elements6, elements7, elements8, elements9, color;
    Bitmap[] draw;
    int sizeElements = 0;
    /**
     * Per-row flag array: changeColor sets an entry to 1, and the array keeps the length it had at
     * construction.
     */
    int[] pos_marc;
    /**
     * Arrays of the text views from the last row built at each position, indexed by position.
     */
    TextView[] opcion1, opcion2, opcion3, opcion4, opcion5, opcion6, opcion7, opcion8, opcion9;



    public ad_menu4d4_id(Context context, int resource, ArrayList<String> elements, ArrayList<String> elements2, ArrayList<String> elements3,
                         ArrayList<String> elements4, ArrayList<String> elements5, ArrayList<String> elements6, ArrayList<String> elements7,
                         ArrayList<String> elements8, ArrayList<String> elements9, ArrayList<String> color, Bitmap[] draw) {
        super(context, resource, elements);
        this.context = context;
        this.elements = elements;
        this.elements2 = elements2;
        this.elements3 = elements3;
        this.elements4 = elements4;
        this.elements5 = elements5;
        this.elements6 = elements6;
        this.elements7 = elements7;
        this.elements8 = elements8;
        this.elements9 = elements9;
        this.color = color;
        // Read once here, so the arrays below keep this length even if the lists grow later; a
        // getView call for a position beyond it would go past their end.
        this.sizeElements = elements.size();
        this.draw = draw;
        pos_marc = new int[sizeElements];
        opcion1 = new TextView[sizeElements];
        opcion2 = new TextView[sizeElements];
        opcion3 = new TextView[sizeElements];
        opcion4 = new TextView[sizeElements];
        opcion5 = new TextView[sizeElements];
        opcion6 = new TextView[sizeElements];
        opcion7 = new TextView[sizeElements];
        opcion8 = new TextView[sizeElements];
        opcion9 = new TextView[sizeElements];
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
        // Each call inflates a fresh row with no parent and ignores convertView, so every visible
        // row is a new view tree.
        View rowView = View.inflate(context, R.layout.fila_menu4d4_id, null);

        String dato = this.elements.get(position);
        String dato2 = this.elements2.get(position);
        String dato3 = this.elements3.get(position);
        String dato4 = this.elements4.get(position);
        String dato5 = this.elements5.get(position);
        String dato6 = this.elements6.get(position);
        String dato7 = this.elements7.get(position);
        String dato8 = this.elements8.get(position);
        String dato9 = this.elements9.get(position);


        opcion1[position] = (TextView) rowView.findViewById(R.id.t_opcion);
        opcion2[position] = (TextView) rowView.findViewById(R.id.t_opcion2);
        opcion3[position] = (TextView) rowView.findViewById(R.id.t_opcion3);
        opcion4[position] = (TextView) rowView.findViewById(R.id.t_opcion4);
        opcion5[position] = (TextView) rowView.findViewById(R.id.t_opcion5);
        opcion6[position] = (TextView) rowView.findViewById(R.id.t_opcion6);
        // The seventh and eighth values go to ids t_opcion1 and t_opcion7, and the ninth to
        // t_opcion9; no view with id t_opcion8 is looked up.
        opcion7[position] = (TextView) rowView.findViewById(R.id.t_opcion1);
        opcion8[position] = (TextView) rowView.findViewById(R.id.t_opcion7);
        opcion9[position] = (TextView) rowView.findViewById(R.id.t_opcion9);
        ImageView imagen = (ImageView) rowView.findViewById(R.id.im_opcion);
        // The colour strip is found under l_colorfila_menu4d4, the same id used by ad_menu4d4.
        LinearLayout lcolor = (LinearLayout) rowView.findViewById(R.id.l_colorfila_menu4d4);


        opcion1[position].setText(dato);
        opcion2[position].setText(dato2);
        opcion3[position].setText(dato3);
        opcion4[position].setText(dato4);
        opcion5[position].setText(dato5);
        opcion6[position].setText(dato6);
        opcion7[position].setText(dato7);
        opcion8[position].setText(dato8);
        opcion9[position].setText(dato9);
        imagen.setImageBitmap(draw[position]);
        // Color.parseColor takes strings like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for others; concatenating with "" turns a null entry into
        // "null", which is rejected too.
        lcolor.setBackgroundColor(Color.parseColor(""+color.get(position)));
        return rowView;
    }

    public void changeColor(int position) {
        this.pos_marc[position] = 1;
    }

    public void clearAdapter(){
        // The caller's own list objects are emptied, so the caller sees no entries afterwards;
        // color and draw keep their contents, but getCount becomes 0 and getView is not called.
        elements.clear();
        elements2.clear();
        elements3.clear();
        elements4.clear();
        elements5.clear();
        elements6.clear();
        elements7.clear();
        elements8.clear();
        elements9.clear();
        notifyDataSetChanged();
    }
}
