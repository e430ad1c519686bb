/*
 * Builds the main menu as a list of labelled icons and opens another screen when a row is tapped.
 * The expenses row is added only when DBHelperAdapter.VerifyPermission returns true for
 * constantes.GESTIONAR_GASTOS. onCreate fills the `elements` list and the `images` array in the
 * same order and hands both to ad_menu. onItemClick maps a tapped row back to its target by
 * comparing the row's label with each string resource. ApplicationLock is told the activity
 * started in onCreate, onResume and onRestart, and told it stopped in onPause.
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

import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.adapter.ad_menu;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.clases.constantes;

import java.util.ArrayList;

/**
 * Main menu, opened from the board. Each row opens a screen; the two sync rows open activityCloud
 * with the "operation" extra "simple" (only what changed) or "all" (everything).
 */
public class menuFormSquare extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener{

    /**
     * Close bar; its touch listener, not onClick, does the closing.
     */
    LinearLayout l_close;
    ListView op_list;

    /**
     * Labels in display order. onItemClick reads the label at the tapped position, so this list
     * and the images array must stay aligned index by index.
     */
    ArrayList<String> elements;
    ad_menu adapterMenu;

    /**
     * Application context captured in onCreate and passed to ApplicationLock.setContext on every
     * pause; it lives for the process rather than this activity.
     */
    Context mContext;

    /**
     * Empty: the close bar's touch listener returns true for every event, so the view's own click
     * handling never reaches this method.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Leaves with the same right-side slide as the close bar, so both ways out look alike.
     */
    @Override
    public void onBackPressed(){

        finish();
        // overridePendingTransition applies to the transition just started by finish, so it must
        // follow that call.
        overridePendingTransition(R.anim.right_in, R.anim.right_out);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_form_square);

        mContext = getApplicationContext();

        ApplicationLock.activityStarted();

        l_close=(LinearLayout)findViewById(R.id.l_close);
        l_close.setOnClickListener(this);
        // Shows the pressed drawable on ACTION_DOWN and restores the normal one on cancel, outside
        // or up. ACTION_UP also closes the screen.
        l_close.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // View.setBackground exists from JELLY_BEAN on; older devices skip the
                        // highlight but still close on ACTION_UP.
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
                        menuFormSquare.this.finish();
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        break;
                }
                // Returning true claims the whole gesture, which is what lets ACTION_UP arrive
                // here after ACTION_DOWN.
                return true;
            }
        });

        op_list=(ListView)findViewById(R.id.lm_principal);
        op_list.setOnItemClickListener(this);

        // The expenses row is shown only to sellers allowed to manage expenses.
        boolean gestionarGastos = DBHelperAdapter.VerifyPermission(constantes.GESTIONAR_GASTOS,getApplication());

        // Six rows are always shown, plus one for expenses. This sizes the images array exactly:
        // with the permission, tamano is 7 and x ends at 6; without it, 6 and 5. A new row added
        // below without raising this count throws ArrayIndexOutOfBoundsException.
        int tamano = 6;
        if(gestionarGastos){
            tamano += 1;
        }

        elements=new ArrayList<String>(tamano);
        Bitmap[] images=new Bitmap[tamano];

        // Starts at -1 and is raised before each write, so the first image lands at index 0, the
        // same index as the label added beside it.
        int x = -1;

        x += 1 ;
            elements.add(""+getResources().getString(R.string.menu_caja));
            images[x] = BitmapFactory.decodeResource(getResources(),R.drawable.m_wallet);

        // When present, the expenses row is second and every later row moves down one place, which
        // is why onItemClick does not switch on position.
        if(gestionarGastos){
            x += 1 ;
                elements.add(""+getResources().getString(R.string.gastos));
                images[x] = BitmapFactory.decodeResource(getResources(),R.drawable.m_expenses);
        }

        x += 1 ;
            elements.add(""+getResources().getString(R.string.menu_reportes));
            images[x] = BitmapFactory.decodeResource(getResources(),R.drawable.m_reports);

        x += 1 ;
            elements.add(""+getResources().getString(R.string.menu_sincronizar));
            images[x] = BitmapFactory.decodeResource(getResources(),R.drawable.m_customers);

        x += 1 ;
            elements.add(""+getResources().getString(R.string.menu_sincronizar_todo));
            images[x] = BitmapFactory.decodeResource(getResources(),R.drawable.m_customers);

        x += 1 ;
            elements.add(""+getResources().getString(R.string.menu_impresora));
            images[x] = BitmapFactory.decodeResource(getResources(),R.drawable.imgm_bluetooth);

        x += 1 ;
            elements.add(""+getResources().getString(R.string.menu_configuracion));
            images[x] = BitmapFactory.decodeResource(getResources(),R.drawable.m_settings);

        adapterMenu=new ad_menu(this, android.R.layout.simple_list_item_1,elements,images);
        op_list.setAdapter(adapterMenu);

    }

    /**
     * Rows are told apart by their label, since the expenses row may be missing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String S = elements.get(position);
        Intent intent = null;

        // Labels are read from resources again at click time. Two rows with equal text would both
        // take the first matching branch.
        if(S.equals(getResources().getString(R.string.menu_caja))){
            intent = new Intent(this, boxForm.class);
        }else if(S.equals(getResources().getString(R.string.gastos))){
            intent = new Intent(this, expenses.class);
        }else if(S.equals(getResources().getString(R.string.menu_reportes))){
            intent = new Intent(this, reportList.class);
        }else if(S.equals(getResources().getString(R.string.menu_sincronizar))){
            intent = new Intent(this, activityCloud.class);
            // activityCloud reads "simple" here and "all" below to choose how much to sync.
            intent.putExtra("operation", "simple");
        }else if(S.equals(getResources().getString(R.string.menu_sincronizar_todo))){
            intent = new Intent(this, activityCloud.class);
            intent.putExtra("operation", "all");
        }else if(S.equals(getResources().getString(R.string.menu_impresora))){
            intent = new Intent(this, devicesForm.class);
        }else if(S.equals(getResources().getString(R.string.menu_configuracion))){
            intent = new Intent(this, settingsForm.class);
        }

        // A label that matches no branch leaves intent null, and the tap does nothing.
        if(intent != null){
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
    }

    /**
     * On a fresh launch, onCreate and then onResume each call activityStarted. After returning
     * from another screen, onRestart and onResume each call it. onPause calls activityStopped
     * once.
     */
    @Override
    protected void onResume() {

        super.onResume();
        ApplicationLock.activityStarted();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Runs on every pause, before activityStopped, with the context from onCreate and the
        // current Application.
        ApplicationLock.setContext(mContext,getApplication());

        ApplicationLock.activityStopped();
    }


    @Override
    public void onRestart() {
        super.onRestart();
        ApplicationLock.activityStarted();
    }
}
