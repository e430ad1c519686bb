/*
 * Shows timeline rows, each with a time, two text values, a bitmap and a colour strip chosen from
 * a type code. The constructor keeps the caller's lists and sizes the per-row view arrays from
 * option1. getCount, getItem and getPosition all read option1 rather than a list handed to the
 * superclass, so option1 sets the row count. The time, option2 and type lists and the bitmap array
 * must each hold at least that many entries.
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

public class ad_timeline extends ArrayAdapter<String> {

    Context mContext;
    ArrayList<String> time;
    ArrayList<String> option1;
    ArrayList<String> option2;
    ArrayList<String> type;
    Bitmap[] draw;
    TextView[] t_time, t_option1, t_option2;
    /**
     * Fixed palette used by getView: index 0 to 2 for type codes "1" to "3", index 3 for any other
     * code.
     */
    String[] colors = {"#A3D900", "#FE8986", "#70B8FF", "#F1BB5B", "#CC99FF"};


    public ad_timeline(Context context, int resource, ArrayList<String> time, ArrayList<String> option1, ArrayList<String> option2, ArrayList<String> type,Bitmap[] draw) {
        // No list is passed to the superclass; the overrides below supply count and items from
        // option1.
        super(context, resource);
        this.mContext = context;
        this.time = time;
        this.option1 = option1;
        this.option2 = option2;
        this.type = type;
        this.draw = draw;
        // Sized once from option1, so these arrays do not follow later growth of the list.
        t_time = new TextView[option1.size()];
        t_option1 = new TextView[option1.size()];
        t_option2 = new TextView[option1.size()];
    }

    @Override
    public int getCount() {
        return option1.size();
    }

    @Override
    public String getItem(int position) {
        return option1.get(position);
    }

    @Override
    public int getPosition(String item) {
        return option1.indexOf(item);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated with no parent on every call and convertView is ignored.
        View rowView = View.inflate(mContext, R.layout.fila_timeline, null);

        t_time[position] = (TextView) rowView.findViewById(R.id.t_time);
        t_option1[position] = (TextView) rowView.findViewById(R.id.t_option1);
        t_option2[position] = (TextView) rowView.findViewById(R.id.t_option2);
        ImageView img_panel = (ImageView) rowView.findViewById(R.id.img_panel);
        LinearLayout lcolor = (LinearLayout)rowView.findViewById(R.id.l_color);
        t_time[position].setText(time.get(position));
        t_option1[position].setText(option1.get(position));
        t_option2[position].setText(option2.get(position));
        img_panel.setImageBitmap(draw[position]);

        // Picks the strip colour by exact string match: "2" gives "#FE8986", while "4" or "" falls
        // through to the last branch and gives "#F1BB5B".
        if(type.get(position).toString().equals("1")){
            lcolor.setBackgroundColor(Color.parseColor(""+colors[0]));
        }else if(type.get(position).toString().equals("2")){
            lcolor.setBackgroundColor(Color.parseColor("" + colors[1]));
        }else if(type.get(position).toString().equals("3")){
            lcolor.setBackgroundColor(Color.parseColor("" + colors[2]));
        }else{
            lcolor.setBackgroundColor(Color.parseColor("" + colors[3]));
        }



        return rowView;
    }
}
