/*
 * Builds each list row from seven text values, one bitmap and one background colour, all read from
 * the same index of parallel lists and an array. The constructor keeps the caller's lists by
 * reference and sizes the per-row view arrays once from the first list. getView reads index
 * position from every source. clearAdapter empties the seven text lists and asks the list to
 * redraw. Only the first list sets the row count, so each other source must hold at least that
 * many entries.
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

public class ad_menu4c4 extends ArrayAdapter<String> {

    Context context;
    ArrayList<String> elements,elements2,elements3,elements4, elements5, elements6, elements7,color;
    Bitmap[] draw;
    int sizeElements = 0;
    /**
     * Holds one 0-or-1 flag per row, set by changeColor; it is allocated once, so its length is
     * the row count at construction time.
     */
    int[] pos_marc;
    /**
     * Each array keeps the text view of the most recently built row for a position; the arrays
     * never grow after the constructor.
     */
    TextView[] opcion1, opcion2, opcion3, opcion4, opcion5, opcion6, opcion7;

    public ad_menu4c4(Context context, int resource, ArrayList<String> elements, ArrayList<String> elements2, ArrayList<String> elements3,
                            ArrayList<String> elements4, ArrayList<String> elements5, ArrayList<String> elements6, ArrayList<String> elements7,
                            ArrayList<String> color, Bitmap[] draw) {
        super(context, resource, elements);
        this.context = context;
        this.elements = elements;
        this.elements2 = elements2;
        this.elements3 = elements3;
        this.elements4 = elements4;
        this.elements5 = elements5;
        this.elements6 = elements6;
        this.elements7 = elements7;
        this.color = color;
        // Read only once, so rows added to the lists later do not resize the arrays below; getView
        // for a position at or past this count would index beyond their end.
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
        // A new row is inflated with no parent on every call and convertView is ignored, so rows
        // are never recycled.
        View rowView = View.inflate(context, R.layout.fila_menu4c4, null);

        String dato = this.elements.get(position);
        String dato2 = this.elements2.get(position);
        String dato3 = this.elements3.get(position);
        String dato4 = this.elements4.get(position);
        String dato5 = this.elements5.get(position);
        String dato6 = this.elements6.get(position);
        String dato7 = this.elements7.get(position);

        opcion1[position] = (TextView) rowView.findViewById(R.id.t_opcion);
        opcion2[position] = (TextView) rowView.findViewById(R.id.t_opcion2);
        opcion3[position] = (TextView) rowView.findViewById(R.id.t_opcion3);
        opcion4[position] = (TextView) rowView.findViewById(R.id.t_opcion4);
        opcion5[position] = (TextView) rowView.findViewById(R.id.t_opcion5);
        opcion6[position] = (TextView) rowView.findViewById(R.id.t_opcion6);
        // The seventh value is shown in the view with id t_opcion1.
        opcion7[position] = (TextView) rowView.findViewById(R.id.t_opcion1);
        ImageView imagen = (ImageView) rowView.findViewById(R.id.im_opcion);
        LinearLayout lcolor = (LinearLayout) rowView.findViewById(R.id.l_color);

        opcion1[position].setText(dato);
        opcion2[position].setText(dato2);
        opcion3[position].setText(dato3);
        opcion4[position].setText(dato4);
        opcion5[position].setText(dato5);
        opcion6[position].setText(dato6);
        opcion7[position].setText(dato7);
        imagen.setImageBitmap(draw[position]);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise; the empty-string concatenation turns a null entry
        // into the text "null", which also fails.
        lcolor.setBackgroundColor(Color.parseColor(""+color.get(position)));

        return rowView;
    }

    public void changeColor(int position) {
        this.pos_marc[position] = 1;
    }


    public void clearAdapter(){
        // These are the caller's own list objects, so the caller sees them emptied too; color and
        // draw are left alone, but getCount then returns 0 and no row is requested.
        elements.clear();
        elements2.clear();
        elements3.clear();
        elements4.clear();
        elements5.clear();
        elements6.clear();
        elements7.clear();
        notifyDataSetChanged();
    }

}
