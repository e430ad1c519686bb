/*
 * Lets the user pick a Bluetooth printer and stores its address as the macPrinter parameter.
 * finder() clears two parallel lists, shows a loading overlay and runs BluetoothDiscoverer on a
 * new thread. Each printer the newest handler reports is appended to both lists on the UI thread,
 * and showDevices rebuilds the list adapter. Tapping a row passes its index to setPrinter, which
 * saves the address at that index and closes the activity. The overlay is hidden when discovery
 * finishes or when the user touches it, and a coarse location permission request is started on
 * create.
 */
package com.evlevik.pagoventas.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.adapter.ad_menu2c2b;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.utils.SolicitarPermisoDialog;
import com.evlevik.pagoventas.utils.UIHelper;
import com.zebra.android.comm.ZebraPrinterConnectionException;
import com.zebra.android.discovery.BluetoothDiscoverer;
import com.zebra.android.discovery.DiscoveredPrinter;
import com.zebra.android.discovery.DiscoveredPrinterBluetooth;
import com.zebra.android.discovery.DiscoveryHandler;

import java.util.ArrayList;

public class devicesForm extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    LinearLayout l_close, l_refresh;
    ListView op_devices;
    /**
     * Static so each found-printer callback can compare its own handler with the newest one; every
     * finder() call replaces it before starting its thread.
     */
    private static DiscoveryHandler btDiscoveryHandler = null;
    /**
     * Holds each printer's address, while elements2 holds its label at the same index; setPrinter
     * relies on this pairing, so both lists are cleared and appended together.
     */
    private ArrayList<String> discoveredPrinters;
    ArrayList<String> elements2;
    LinearLayout panel_loading, panel_traslucido;
    /**
     * True while the overlay is shown; finder sets it, and discoveryFinished or a touch on the
     * overlay clears it.
     */
    boolean onLoading = false;
    ad_menu2c2b adapterDevices;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.devices_form);

        mContext = getApplicationContext();
        ApplicationLock.activityStarted();

        // The permission request is skipped when the activity is already finishing; the helper is
        // given both the application context and this activity.
        if (!isFinishing()) {
            SolicitarPermisoDialog solicitarPermiso = new SolicitarPermisoDialog();
            solicitarPermiso.setmContext(mContext);
            solicitarPermiso.setApp(this);
            solicitarPermiso.setPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            solicitarPermiso.execute();
        }


        panel_traslucido=(LinearLayout) findViewById(R.id.panel_traslucido);
        panel_loading=(LinearLayout) findViewById(R.id.panel_loading);

        op_devices = (ListView) findViewById(R.id.lm_devices);
        op_devices.setOnItemClickListener(this);

        discoveredPrinters = new ArrayList<String>();
        elements2 = new ArrayList<String>();

        l_close = (LinearLayout) findViewById(R.id.l_close);
        l_close.setOnClickListener(this);

        // Returning true consumes every touch, so the view's own click handling and onClick never
        // run; closing happens here on ACTION_UP instead. View.setBackground exists only from API
        // 16, hence the version checks.
        l_close.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.JELLY_BEAN)
                        l_close.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE: {

                        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.JELLY_BEAN)
                        l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        break;
                    }
                    case MotionEvent.ACTION_UP: {

                        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.JELLY_BEAN)
                        l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        finish();
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        break;
                    }
                }
                return true;
            }
        });

        l_refresh = (LinearLayout) findViewById(R.id.l_refresh);
        l_refresh.setOnClickListener(this);

        // Same touch pattern as the close button, but ACTION_UP restarts the search through
        // finder(), which empties the list first.
        l_refresh.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.JELLY_BEAN)
                        l_refresh.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE: {

                        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.JELLY_BEAN)
                        l_refresh.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        break;
                    }
                    case MotionEvent.ACTION_UP: {

                        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.JELLY_BEAN)
                        l_refresh.setBackground(getResources().getDrawable(R.drawable.selected_false));

                        finder();

                        break;
                    }
                }
                return true;
            }
        });


        panel_traslucido.setOnClickListener(this);
        panel_traslucido.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Tocar el panel cancela la espera de la búsqueda
                        if(onLoading){
                            // Only the overlay is hidden; the discovery thread keeps running, and
                            // printers it still finds are added to the list.
                            onLoading=false;
                            panel_traslucido.setVisibility(View.INVISIBLE);
                            panel_loading.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_OUTSIDE: {
                        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.HONEYCOMB){
                        }
                        break;
                    }
                }
                return true;
            }
        });

        // First search on opening; later searches come from the refresh button.
        finder();
    }

    /**
     * Runs on the UI thread for both of its callers, so the lists can be cleared and the panels
     * shown directly. foundPrinter and discoveryFinished post their list and view changes through
     * runOnUiThread.
     */
    public void finder(){
        discoveredPrinters.clear();
        elements2.clear();

        onLoading = true;
        panel_loading.setVisibility(View.VISIBLE);
        panel_traslucido.setVisibility(View.VISIBLE);

        btDiscoveryHandler = new DiscoveryHandler() {

            public void discoveryError(String message) {
                new UIHelper(devicesForm.this).showErrorDialogOnGuiThread(message);
            }

            public void discoveryFinished() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (devicesForm.this != null) {
                            onLoading = false;
                            panel_loading.setVisibility(View.INVISIBLE);
                            panel_traslucido.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }

            public void foundPrinter(final DiscoveredPrinter printer) {
                // Captured so the posted Runnable compares this handler with btDiscoveryHandler as
                // it is when the Runnable runs, not when it was posted.
                final DiscoveryHandler current = this;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Printers from a discovery that a later finder() call replaced are ignored.
                        if (current != btDiscoveryHandler) {
                            return;
                        }
                        // The cast expects only Bluetooth printers. The address becomes the row
                        // value, and the friendly name, prefixed with the R.string.serial text,
                        // becomes the visible label.
                        DiscoveredPrinterBluetooth p = ((DiscoveredPrinterBluetooth) printer);
                        discoveredPrinters.add("" + p.address);
                                elements2.add(getResources().getString(R.string.serial) + ": " + p.friendlyName);
                        //aca agrego el nombre
                        showDevices();
                    }
                });
            }
        };

        // Looper.prepare gives this thread a Looper before findPrinters runs, and the finally
        // block quits it whether the search returns or throws. Both exception types end as an
        // error dialog.
        new Thread(new Runnable() {
            public void run() {
                Looper.prepare();
                try {
                    BluetoothDiscoverer.findPrinters(devicesForm.this, btDiscoveryHandler);
                } catch (ZebraPrinterConnectionException e) {
                    new UIHelper(devicesForm.this).showErrorDialogOnGuiThread(e.getMessage());
                } catch (InterruptedException e) {

                    new UIHelper(devicesForm.this).showErrorDialogOnGuiThread(e.getMessage());
                } finally {
                    Looper.myLooper().quit();
                }
            }
        }).start();
    }


    /**
     * Builds a new adapter each time a printer is found, with the same color and Bluetooth icon on
     * every row; after three printers it builds three colors and three images. With zero rows the
     * current adapter is left in place.
     */
    public void showDevices(){
        int rows = discoveredPrinters.size();
        Bitmap imgm_bluetooth = BitmapFactory.decodeResource(getResources(), R.drawable.imgm_bluetooth);

        ArrayList<String> color = new ArrayList<String>(rows);

        if(rows>0){
            Bitmap[] images = new Bitmap[rows];
            for(int x=0;x<rows;x++) {
                color.add("#78C2FF");
                images[x]=imgm_bluetooth;
            }

            adapterDevices = new ad_menu2c2b(this, android.R.layout.simple_list_item_1, discoveredPrinters, elements2,  color, images);
            op_devices.setAdapter(adapterDevices);
        }
    }

    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
    {
        setPrinter(position);
    }


    @Override
    public void onClick(final View view){

    }

    /**
     * Reads the address at the tapped position, saves it as macPrinter, shows the paired label and
     * closes without the slide transition. An out-of-range index or a failure while saving ends in
     * an error toast, and the activity stays open.
     */
    public void setPrinter(int ind){
        String macPrinter;
        try {
            macPrinter = "" + discoveredPrinters.get(ind);
            DBHelperAdapter.ActualizarParametroEnBD("macPrinter", macPrinter, getApplication());
            Toast.makeText(this,  getResources().getString(R.string.dispositivo_seleccionado) + "\n" + elements2.get(ind), Toast.LENGTH_LONG).show();
            finish();
        } catch (Exception e) {
            Toast.makeText(this, " Error " + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Back leaves with the same right slide as the close button.
     */
    public void onBackPressed(){
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApplicationLock.activityStarted();
    }

    @Override
    protected void onPause() {
        // Pairs with the activityStarted calls in onCreate, onResume and onRestart; the
        // application context is handed to ApplicationLock before activityStopped.
        super.onPause();
        ApplicationLock.setContext(mContext, getApplication());
        ApplicationLock.activityStopped();
    }

    @Override
    public void onRestart() {
        super.onRestart();

        ApplicationLock.activityStarted();
    }
}
