/*
 * Presents a fixed six-row settings menu and performs the chosen action by list position: toggle
 * offline mode, route customers, close the day, send the database, mass upload, or define the cash
 * box. Offline mode is read once from the parameters table into airplaneMode and written back on
 * every toggle. Closing the day first checks the payment and new-customer repositories for unsent
 * records and sends the user to the queue instead. Sending the database copies the local database
 * file, starts its upload, then asks for confirmation; confirming flags the send in myInfo and
 * closes the app's activities.
 */
package com.evlevik.pagoventas.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.adapter.ad_menu2c2b;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.myInfo;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.clases.constantes;
import com.evlevik.pagoventas.repositories.myInfoRepo;
import com.evlevik.pagoventas.repositories.newCustomersRepo;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;
import com.evlevik.pagoventas.utils.SolicitarPermisoDialog;
import com.evlevik.pagoventas.utils.confirmar;
import com.evlevik.pagoventas.utils.tareasEnSegundoPlano;
import com.evlevik.pagoventas.utils.utilidades;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Rows are dispatched by position 0 to 5, so the order of rows built in onCreate must match the
 * branches of onItemClick.
 */
public class settingsForm extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener,confirmar.NoticeDialogListener{


    paymentsTwoRepo mPaymentsTwoRepo;
    newCustomersRepo mNewCustomersRepo;

    LinearLayout l_close;
    ListView op_options;


    /**
     * Cached copy of the "airplaneMode" parameter; onItemClick flips it and writes the new value,
     * so the field and the stored parameter move together while this screen is open.
     */
    boolean airplaneMode=false;

    Context mContext;



    ad_menu2c2b adapterOptions;

    String[][] customers;

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_form);

        // Application context, used for the offline-mode toasts and the permission dialog, and
        // passed to ApplicationLock on pause.
        mContext=getApplicationContext();

        mPaymentsTwoRepo=new paymentsTwoRepo(getApplication());
        mNewCustomersRepo=new newCustomersRepo(getApplication());


        ApplicationLock.activityStarted();

        String modoOffLine=DBHelperAdapter.ObtenerValorDesdeTablaParametros("airplaneMode",getApplication());
        // Any stored value containing "true" turns offline mode on; anything else leaves it off.
        if(modoOffLine.contains("true")) {
            airplaneMode = true;
        }




        l_close=(LinearLayout)findViewById(R.id.l_close);
        l_close.setOnClickListener(this);
        // Consumes every touch, so the click listener never fires; on release the highlight is
        // reset (setBackground only from API 16) and the screen closes.
        l_close.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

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
                        settingsForm.this.finish();
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        break;
                }
                return true;
            }
        });

        op_options=(ListView)findViewById(R.id.lm_options);
        op_options.setOnItemClickListener(this);

        Bitmap ico= BitmapFactory.decodeResource(getResources(),R.drawable.m_settings);

        // Always six rows; x runs 0 to 5 and each index is the position onItemClick tests for that
        // row's action.
        int tamano =6;
        ArrayList<String> principal_field=new ArrayList<String>(tamano);
        ArrayList<String> second_field=new ArrayList<String>(tamano);
        ArrayList<String> icons=new ArrayList<String>(tamano);
        Bitmap[] images=new Bitmap[tamano];

        int x = -1 ;

            x += 1 ;
                principal_field.add("Activar Modo Fuera de Linea");
                second_field.add(""+getResources().getString(R.string.seleccionar));
                icons.add("#78C2FF");
                images[x] =ico;

            x += 1 ;
                principal_field.add(""+getResources().getString(R.string.enrutar_clientes));
                second_field.add(""+getResources().getString(R.string.seleccionar));
                icons.add("#78C2FF");
                images[x] =ico;

            x += 1 ;
                principal_field.add(""+getResources().getString(R.string.cerrar_dia));
                second_field.add(""+getResources().getString(R.string.seleccionar));
                icons.add("#78C2FF");
                images[x] =ico;

            x += 1 ;
                principal_field.add(""+getResources().getString(R.string.enviar_BD));
                second_field.add(""+getResources().getString(R.string.seleccionar));
                icons.add("#78C2FF");
                images[x] =ico;

            x += 1 ;
                principal_field.add(""+getResources().getString(R.string.envio_masivo));
                second_field.add(""+getResources().getString(R.string.seleccionar));
                icons.add("#78C2FF");
                images[x] =ico;

            x += 1 ;
                principal_field.add(""+getResources().getString(R.string.definir_caja));
                second_field.add(""+getResources().getString(R.string.solo_revisores));
                icons.add("#78C2FF");
                images[x] =ico;



        adapterOptions=new ad_menu2c2b(this, android.R.layout.simple_list_item_1,principal_field,second_field,icons,images);
        op_options.setAdapter(adapterOptions);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Toggles the mode, stores the new value as the text "true" or "false", and shows a short
        // toast when turning it off and a long one when turning it on.
        if(position==0) {
            //modo fuera de linea

            if(airplaneMode==true){
                airplaneMode=false;
                DBHelperAdapter.ActualizarParametroEnBD("airplaneMode","false",getApplication());
                Toast.makeText(mContext, ""+getResources().getString(R.string.modo_fuera_de_linea_desactivado), Toast.LENGTH_SHORT).show();
            }
            else {
                airplaneMode=true;
                DBHelperAdapter.ActualizarParametroEnBD("airplaneMode","true",getApplication());
                Toast.makeText(mContext, ""+getResources().getString(R.string.modo_fuera_de_linea_activado), Toast.LENGTH_LONG).show();
            }


            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            //isto causa error si no esta inicializado, hago verificacion
            if (boardForm.oBoardForm!=null)
                boardForm.oBoardForm.EstablecerModoFueraDeLinea();


        }else if(position == 1){

            Intent intent = new Intent(this, customerPosition.class);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);


        }else if(position==2){

            // Any unsent payment or new customer blocks closing: a toast explains and the queue
            // screen opens. With nothing queued, both the permission branch and the fallback open
            // cashForm.
            boolean onQueue=verifyQueueNotify();

            if(onQueue){

                Toast.makeText(getBaseContext(), ""+getResources().getString(R.string.espera_tienes_informacion_en_cola_debes_enviarla_para_cerrar_el_dia), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, queueMenu.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);

            }else if(DBHelperAdapter.VerifyPermission(constantes.VISUALIZAR_CIERRE,getApplication())){

                Intent intent = new Intent(this, cashForm.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);

            }else{
                Intent intent = new Intent(this, cashForm.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }

        }else if(position==3){

            // The write-storage permission dialog is only started while the activity is not
            // finishing.
            if(!isFinishing()) {
                SolicitarPermisoDialog mmSolicitarPermisoDialog = new SolicitarPermisoDialog();
                mmSolicitarPermisoDialog.setmContext(mContext);
                mmSolicitarPermisoDialog.setApp(settingsForm.this);
                mmSolicitarPermisoDialog.setPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                mmSolicitarPermisoDialog.execute();
            }


            // Any failure while copying or starting the upload is swallowed, and the confirmation
            // dialog below is shown either way.
            try {
                // The backup copy is written into the app's private files directory.
                File sd = getFilesDir();

                if (sd != null) {

                    utilidades oUtilidades= new utilidades();

                    String sellerCode=DBHelperAdapter.ObtenerSellerCode(getApplication());

                    String currentDBPath = getDatabasePath(constantes.bdMovil).getPath();

                    // Backup name joins seller code, an unformatted date from utilidades, the
                    // database name and a _PREV suffix with underscores; the same name is passed
                    // to the upload as its file path.
                    String backupDBPath=sellerCode+"_"+oUtilidades.getFechaSinFormato()+"_"+constantes.bdMovil+"_PREV";
                    File currentDB = new File(currentDBPath);
                    File backupDB = new File(sd, backupDBPath);

                    copyBD(currentDB,backupDB);

                    tareasEnSegundoPlano enviarBd =new tareasEnSegundoPlano();
                    // Upload target is the base URL stored in the "urlAsigned" parameter with the
                    // backup script path appended.
                    enviarBd.setpURL(DBHelperAdapter.ObtenerValorDesdeTablaParametros("urlAsigned",getApplication())+"/backup_android/get_android_copy.php");
                    enviarBd.setpRutaArchivo(backupDBPath);
                    enviarBd.setpArchivo(backupDB);
                    enviarBd.execute();



                }
            } catch (Exception e) {
            }

            // Shown after the backup and upload have already been started; the answer only decides
            // whether the send is recorded and the app closes.
            confirmar mensajeConfirmacion = new confirmar();
            if(!mensajeConfirmacion.isVisible()) {
                mensajeConfirmacion.setTitulo("Enviar Base de Datos");
                mensajeConfirmacion.setMensaje("Esto causará el cierre de la aplicación, continuar: ");
                mensajeConfirmacion.show(getFragmentManager(), null);
            }


        }else if(position ==4){

            Intent intent = new Intent(this, massiveUploadActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

        }else if(position ==5){

            Intent intent = new Intent(this,validate_revisor.class);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

        }
    }


    /**
     * Returns true when either the payments or the new-customers repository reports one or more
     * records with status NOT_SEND; e.g. 0 payments and 2 customers gives true.
     */
    public boolean verifyQueueNotify() {
        boolean resp_boolean=false;

        if (
                mPaymentsTwoRepo.GetPaymentsTwoNotSendInterfaceCount(constantes.NOT_SEND) > 0
                        ||
                        mNewCustomersRepo.GetNewCustomersNotSendInterfaceCount(constantes.NOT_SEND) > 0
               ) {
            resp_boolean = true;
        }
        return resp_boolean;
    }


    @Override
    protected void onResume() {

        super.onResume();
        // Reports the activity as started each time it returns to the foreground; onRestart makes
        // the same call.
        ApplicationLock.activityStarted();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Hands ApplicationLock the application context before reporting the stop.
        ApplicationLock.setContext(mContext,getApplication());

        ApplicationLock.activityStopped();
    }


    @Override
    public void onRestart() {
        super.onRestart();
        ApplicationLock.activityStarted();
    }

    @Override
    public void onBackPressed(){

        // Closes with the right-slide animation, matching the close button.
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);

    }

    /**
     * Copies src to dst byte for byte in 1 KB chunks; FileOutputStream creates dst or truncates an
     * existing one. The nested try/finally blocks close the output before the input and still
     * close the input if opening the output throws; any IOException goes to the caller.
     */
    public static void copyBD(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                // Transfer buf from the source to the destination.
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream, which ends the loop; len limits each write to
                // the bytes actually read, so a final partial chunk is written without padding.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    @Override
    public void onDialogPositiveClick(DialogInterface dialog) {

        // Marks the send in the myInfo row fetched with id 1 by setting envioDB to 1, then tells
        // the user to log in again to finish it; get(0) throws if that query returns an empty
        // list.
        myInfoRepo lMyInfoRepo=new myInfoRepo(getApplication());

        myInfo item=lMyInfoRepo.GetMyInfoByIdInterfaceList(1).get(0);
        item.setEnvioDB(1);
        lMyInfoRepo.update(item);
        Toast.makeText(getBaseContext(), "Vuelva a iniciar sesion para completar el envio", Toast.LENGTH_LONG).show();


        // Finishes the board screen through its static reference and clears it so later code does
        // not reach the finished activity; finishAffinity then closes this activity and those
        // below it in the task.
        if(boardForm.oBoardForm!=null) {
            boardForm.oBoardForm.finish();
            boardForm.oBoardForm=null;
        }

        finishAffinity();


    }

    /**
     * Declining does nothing here; the backup file and upload started before the dialog are left
     * as they are.
     */
    @Override
    public void onDialogNegativeClick(DialogInterface dialog) {

    }

}
