/*
 * Shows a menu of report categories whose rows depend on the user's permissions, and opens the
 * matching report screen when a row is tapped. onCreate builds four parallel collections (labels,
 * subtitles, colours, icons) in one shared order and hands them to the ad_menu2c2 adapter;
 * onItemClick later reads the label list back to decide where to go. The queued-sends row shows a
 * cancel icon while unsent payments or new customers exist. Lifecycle callbacks report to
 * ApplicationLock: started on create, resume and restart, and context-then-stopped on pause.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.adapter.ad_menu2c2;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.clases.constantes;
import com.evlevik.pagoventas.repositories.newCustomersRepo;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;

import java.util.ArrayList;

/**
 * Rows are identified by their label text, not their position, so elements must hold exactly the
 * resource strings that onItemClick compares against.
 */
public class reportList  extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener{


    LinearLayout l_close, panel_route;
    ListView op_list;

    LinearLayout panel_traslucido;


    /**
     * elements, elements2 and colors stay index-aligned with the images array built in onCreate;
     * row i of the list uses entry i of each.
     */
    ArrayList<String> elements;
    ArrayList<String> elements2;
    ArrayList<String> colors;
    boolean onRoute=false;
    ListView op_route;
    ad_menu2c2 adapterMenu;
    TextView t_title;

    int selectedRoute=0;

    paymentsTwoRepo mPaymentsTwoRepo;
    newCustomersRepo mNewCustomersRepo;

    Context mContext;


    /**
     * Rows of [route id, route name]; onItemClick parses column 0 as an int into selectedRoute and
     * shows column 1 as the title.
     */
    String[][] route;


    @Override
    public void onClick(View v) {
    }

    /**
     * Uses the right-slide animation, the reverse of the left-slide used when this menu opens
     * other screens.
     */
    @Override
    public void onBackPressed(){

        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_list);

        mContext = this;

        mPaymentsTwoRepo=new paymentsTwoRepo(getApplication());
        mNewCustomersRepo=new newCustomersRepo(getApplication());


        // Reports this screen as started before any view setup; onResume and onRestart make the
        // same call so each return to the screen reports as started again.
        ApplicationLock.activityStarted();

        panel_traslucido=(LinearLayout)findViewById(R.id.panel_traslucido);
        panel_route=(LinearLayout)findViewById(R.id.panel_route);

        t_title=(TextView)findViewById(R.id.t_title);

        l_close=(LinearLayout)findViewById(R.id.l_close);
        l_close.setOnClickListener(this);
        // Returning true from onTouch consumes every event, so the click listener set above never
        // fires; closing is done here on ACTION_UP instead.
        l_close.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // View.setBackground exists only from API 16 (Jelly Bean); on older
                        // devices the pressed highlight is skipped, but the screen still closes on
                        // release.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        // Runs on any ACTION_UP, even if the finger slid off the button before
                        // lifting.
                        reportList.this.finish();
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        break;
                }
                return true;
            }
        });


        panel_traslucido.setOnClickListener(this);
        // Consumes every touch on the translucent overlay, so touches on it go no further and its
        // click listener is never called.
        panel_traslucido.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                return true;
            }
        });

        op_list=(ListView)findViewById(R.id.lm_principal);
        op_list.setOnItemClickListener(this);


        // Row count: three rows are always shown (new loans, payments, queued sends), plus one for
        // expenses and two for withdrawals and incomes when permitted; e.g. with both permissions
        // 3+1+2=6, with neither 3.
        int tamano =3;

        if(DBHelperAdapter.VerifyPermission(constantes.VISUALIZAR_GASTOS,getApplication())){ //detecta el permiso
            tamano +=1 ;
        }
        if( DBHelperAdapter.VerifyPermission(constantes.VISUALIZAR_INGRESOS_RETIROS,getApplication())){ //detecta el permiso
            tamano +=2 ;
        }

        elements=new ArrayList<String>(tamano);
        elements2=new ArrayList<String>(tamano);
        colors=new ArrayList<String>(tamano);

        Bitmap ico= BitmapFactory.decodeResource(getResources(),R.drawable.m_reports);
        // Sized from tamano; the permission checks below gate the same rows as those above, which
        // keeps x below tamano.
        Bitmap[] images=new Bitmap[tamano];


        // x starts at -1 and is incremented before each row, so it is the index of the row just
        // added; with no optional permissions the queued-sends row gets x=2.
        int x = -1;

        x += 1 ;
            elements.add(""+getResources().getString(R.string.nuevos_prestamos));
            elements2.add(""+getResources().getString(R.string.seleccionar));
            colors.add("#78C2FF");
            images[x] = ico ;

        x += 1 ;
            elements.add(""+getResources().getString(R.string.pagos_registrados));
            elements2.add(""+getResources().getString(R.string.seleccionar));
            colors.add("#78C2FF");
            images[x] = ico ;

            if(DBHelperAdapter.VerifyPermission(constantes.VISUALIZAR_GASTOS,getApplication())){ //detecta el permiso
                x += 1 ;
                    elements.add(""+getResources().getString(R.string.gastos_del_dia));
                    elements2.add(""+getResources().getString(R.string.seleccionar));
                    colors.add("#78C2FF");
                    images[x] = ico ;
            }

        if(DBHelperAdapter.VerifyPermission(constantes.VISUALIZAR_INGRESOS_RETIROS,getApplication())){ //detecta el permiso

            x += 1 ;
                elements.add(""+getResources().getString(R.string.retiros));
                elements2.add(""+getResources().getString(R.string.seleccionar));
                colors.add("#78C2FF");
                images[x] = ico ;

            x += 1 ;
                elements.add(""+getResources().getString(R.string.ingresos));
                elements2.add(""+getResources().getString(R.string.seleccionar));
                colors.add("#78C2FF");
                images[x] = ico ;
        }

            x += 1 ;
                elements.add(""+getResources().getString(R.string.envíos_en_cola));
                elements2.add(""+getResources().getString(R.string.seleccionar));
                colors.add("#78C2FF");
                // The cancel icon is used when either repository counts at least one record with
                // status NOT_SEND; otherwise the row keeps the normal report icon.
                if (
                        mPaymentsTwoRepo.GetPaymentsTwoNotSendInterfaceCount(constantes.NOT_SEND) > 0
                                ||
                                mNewCustomersRepo.GetNewCustomersNotSendInterfaceCount(constantes.NOT_SEND) > 0

                        ) {
                    images[x] = BitmapFactory.decodeResource(getResources(), R.drawable.ico_cancel);
                } else {
                    images[x] = ico;
                }




                // The adapter receives the lists as built, so their order is the on-screen order.
                adapterMenu=new ad_menu2c2(this, android.R.layout.simple_list_item_1,elements,elements2,colors,images);
                op_list.setAdapter(adapterMenu);






    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches by the tapped row's label rather than its position, since positions shift
        // when permission-gated rows are absent; e.g. without expense permission but with income
        // permission, withdrawals sits at position 2.
        if(parent.getId()==op_list.getId()) {
            String S="";
            S = elements.get(position);


            if(S.equals(getResources().getString(R.string.nuevos_prestamos))){
                // The five report rows share operationsDayCloud and differ only by the "operation"
                // extra: news, payments, expenses, withdrawals or incomes.
                Intent intent = new Intent(this, operationsDayCloud.class);
                intent.putExtra("operation", "news");
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }else if(S.equals(getResources().getString(R.string.pagos_registrados))){
                Intent intent = new Intent(this, operationsDayCloud.class);
                intent.putExtra("operation", "payments");
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }else if(S.equals(getResources().getString(R.string.gastos_del_dia))){
                Intent intent = new Intent(this, operationsDayCloud.class);
                intent.putExtra("operation", "expenses");
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }else if(S.equals(getResources().getString(R.string.retiros))){
                Intent intent = new Intent(this, operationsDayCloud.class);
                intent.putExtra("operation", "withdrawals");
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }else if(S.equals(getResources().getString(R.string.ingresos))){
                Intent intent = new Intent(this, operationsDayCloud.class);
                intent.putExtra("operation", "incomes");
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }else if(S.equals(getResources().getString(R.string.envíos_en_cola))){
                // Queued sends open a separate screen and pass no extra.
                Intent intent = new Intent(this, queueMenu.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        }else if(parent.getId()==op_route.getId()) {
            // Hides the route picker and its overlay, then keeps the chosen route id from column 0
            // (Integer.parseInt throws if it is not numeric) and shows the route name as the
            // title.
            panel_route.setVisibility(View.INVISIBLE);
            panel_traslucido.setVisibility(View.INVISIBLE);
            onRoute=false;

            selectedRoute=Integer.parseInt(""+route[position][0]);
            t_title.setText(""+route[position][1]);

        }

    }

    @Override
    protected void onResume() {

        super.onResume();
        ApplicationLock.activityStarted();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Passes this activity's context to ApplicationLock before reporting the stop.
        ApplicationLock.setContext(mContext,getApplication());

        ApplicationLock.activityStopped();
    }


    @Override
    public void onRestart() {
        super.onRestart();
        ApplicationLock.activityStarted();
    }
}
