package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.constantes;
import com.evlevik.pagoventas.bd.dueToCharge;
import com.evlevik.pagoventas.bd.myInfo;
import com.evlevik.pagoventas.bd.params;
import com.evlevik.pagoventas.bd.sellerPermission;
import com.evlevik.pagoventas.repositories.dueToChargeRepo;
import com.evlevik.pagoventas.repositories.myInfoRepo;
import com.evlevik.pagoventas.repositories.paramsRepo;
import com.evlevik.pagoventas.repositories.sellerPermissionRepo;

import java.io.File;

/**
 * Entry screen. It wipes stored data after a version change, seeds default rows into empty tables,
 * then after two seconds opens the normal flow or the calculator depending on incognitoMode.
 */
public class launcher extends Activity {
    myInfoRepo mMyInfoRepo;
    sellerPermissionRepo mPermissionsRepo;
    dueToChargeRepo mDueRepo;
    paramsRepo mParamsRepo;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The update check runs before super.onCreate and before any repository is built; it closes
        // the database before it removes the file. Any exception in this block
        // falls back to opening Splash, and if that also fails the activity just finishes.
        try {
            // ========================================
            // VERIFICAR ACTUALIZACIÓN DE APP
            // ========================================
            if (isAppUpdated()) {
                // App fue actualizada - limpiar datos de actualización
                clearUpdateDataSelective();
            }
            
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_launcher);
            mContext = getApplicationContext();

            mMyInfoRepo = new myInfoRepo(getApplication());
            mPermissionsRepo = new sellerPermissionRepo(getApplication());
            mDueRepo = new dueToChargeRepo(getApplication());
            mParamsRepo = new paramsRepo(getApplication());

            // Each seed step has its own try, so one failure does not stop the others.
            try {
                PopulateMyInfo();
            } catch (Exception ex) {
            }
            try {
                PopulateSellerPermissions();
            } catch (Exception ex) {
            }

            try {
                PopulateDueToCharge();
            } catch (Exception ex) {
            }

            try {
                PopulateParams();
            } catch (Exception ex) {
            }

            String modoLanzarApp;
            try {
                // If the parameter cannot be read, the normal flow is used.
                modoLanzarApp = DBHelperAdapter.ObtenerValorDesdeTablaParametros("incognitoMode", getApplication());
            } catch (Exception ex) {
                modoLanzarApp = "0";
            }

            // Only "0" and "1" launch a screen. Any other value leaves this activity open.
            if (modoLanzarApp.equals("0")) {
                launcherApp();
            } else if (modoLanzarApp.equals("1")) {
                launcherCalc();
            }

        } catch (Exception ex) {
            try {
                Intent intent = new Intent(launcher.this, Splash.class);
                startActivity(intent);
                finish();
            } catch (Exception ex2) {
                finish();
            }
        }
    }

    private void launcherApp() {
        // Two-second delay before moving on. The ticks are not used.
        CountDownTimer contador = new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                Intent intent = new Intent(launcher.this, Splash.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        }.start();
    }

    private void launcherCalc() {
        CountDownTimer contador = new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                Intent intent = new Intent(launcher.this, calculatorForm.class);
                // The calculator is opened with mode "1".
                intent.putExtra("mode", "1");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        }.start();
    }

    /**
     * Seeds one placeholder row with id 1, and only when myInfo is empty. Text fields hold "none"
     * until real data replaces them.
     */
    private void PopulateMyInfo() {
        myInfo lMyInfo = new myInfo();

        if (mMyInfoRepo.GetMyInfoInterfaceCount() == 0) {
            //Campos del id
            lMyInfo.setId_myInfo(1);

            lMyInfo.setSellerCode("none");
            lMyInfo.setName("none");
            lMyInfo.setIdcaptureMethod(0);
            lMyInfo.setIdsellerType(0);
            lMyInfo.setPhoneNumber("none");
            lMyInfo.setPhoto("none");

            lMyInfo.setEmail("");
            lMyInfo.setPassword("");
            lMyInfo.setStatus(1);
            lMyInfo.setCurrentDate("21-abr.-2000");
            lMyInfo.setCurrentDateState("abierto");
            lMyInfo.setCurrentBalance(0.0);
            lMyInfo.setTimeOut(0);
            lMyInfo.setUsuarioMovil("");
            lMyInfo.setLimiteprestamo(0.0);
            lMyInfo.setLimitegasto(0.0);
            lMyInfo.setPrestamoRequiereAutorizacion(0);
            lMyInfo.setGuidInicial("");
            lMyInfo.setUrlProtocol("https://");

            mMyInfoRepo.insert(lMyInfo);
        }
    }

    /**
     * One row with id 1 and every permission flag at 0, written only when the table is empty.
     */
    private void PopulateSellerPermissions() {
        sellerPermission lPermissions = new sellerPermission();
        sellerPermissionRepo lPermissionsrepo = new sellerPermissionRepo(getApplication());
        if (lPermissionsrepo.GetSellerPermissionInterfaceCount() == 0) {
            //Campos de id
            lPermissions.setIdPermission(1);

            lPermissions.setSellerCode("1");
            lPermissions.setModificarPrestamo(0);
            lPermissions.setEliminarPrestamo(0);
            lPermissions.setModificarPago(0);
            lPermissions.setEliminarPago(0);
            lPermissions.setModificarGasto(0);
            lPermissions.setEliminarGasto(0);
            lPermissions.setModificarRetiro(0);
            lPermissions.setEliminarRetiro(0);
            lPermissions.setModificarIngreso(0);
            lPermissions.setEliminarIngreso(0);
            lPermissions.setGestionarGastos(0);

            lPermissionsrepo.insert(lPermissions);
        }
    }

    /**
     * One row with id 1 and zero pending visits and value, written only when the table is empty.
     */
    private void PopulateDueToCharge() {
        dueToCharge lDueToCharge = new dueToCharge();
        dueToChargeRepo lDueToChargeRepo = new dueToChargeRepo(getApplication());
        if (lDueToChargeRepo.GetDueToChargeInterfaceCount() == 0) {
            //Campos del id
            lDueToCharge.setId(1);

            lDueToCharge.setPendientVisits(0);
            lDueToCharge.setPendientValue(0.0);

            lDueToChargeRepo.insert(lDueToCharge);
        }
    }

    /**
     * restoreUserSession runs after the defaults, so credentials saved across an update are written
     * back into params without keeping the defaults out.
     */
    private void PopulateParams() {
        paramsRepo lParamsRepo = new paramsRepo(getApplication());
        
        // Defaults are inserted only when the table holds no rows, so existing values are never
        // overwritten.
        if (lParamsRepo.GetParamsInterfaceCount() == 0) {
            InsertParams("deviceMode", "CLOSED", lParamsRepo);
            InsertParams("latitude", "0", lParamsRepo);
            InsertParams("longitude", "0", lParamsRepo);
            InsertParams("address", "0", lParamsRepo);
            InsertParams("timeLocation", "0", lParamsRepo);

            InsertParams("gpsEnabled", "0", lParamsRepo);
            InsertParams("networkEnabled", "0", lParamsRepo);
            InsertParams("accuracy", "0", lParamsRepo);
            InsertParams("batteryLevel", "0", lParamsRepo);
            InsertParams("themeColor", "#5893D2", lParamsRepo);
            InsertParams("selectedGroup", "none", lParamsRepo);
            InsertParams("selectedGroupCode", "none", lParamsRepo);

            InsertParams("printStatus", "off", lParamsRepo);
            InsertParams("macPrinter", "none", lParamsRepo);
            InsertParams("deviceLocation", "ACTIVE", lParamsRepo);

            InsertParams("mobileServer1", "", lParamsRepo);
            InsertParams("phoneSupport", "", lParamsRepo);
            InsertParams("emailSupport", "support@vendor.example", lParamsRepo);

            InsertParams("idCompany", "1", lParamsRepo);
            InsertParams("currencySimbol", "none", lParamsRepo);

            InsertParams("printInvoice", "0", lParamsRepo);
            InsertParams("printPayment", "0", lParamsRepo);

            InsertParams("paymentMethod", "0", lParamsRepo);
            InsertParams("interest", "0", lParamsRepo);
            InsertParams("decimals", "0", lParamsRepo);
            InsertParams("multiplier", "1", lParamsRepo);

            InsertParams("activationLongTime", "0", lParamsRepo);
            InsertParams("lastLongTime", "0", lParamsRepo);

            InsertParams("baseDay", "2000-01-01", lParamsRepo);
            InsertParams("selectedRoute", "0", lParamsRepo);
            InsertParams("selectedRouteName", "", lParamsRepo);

            InsertParams("airplaneMode", "false", lParamsRepo);
            InsertParams("incognitoMode", "0", lParamsRepo);

            InsertParams("appVersion", "1.0", lParamsRepo);
            InsertParams("imei", "NA", lParamsRepo);

            InsertParams("urlAsigned", "https://" + "portal.example", lParamsRepo);
            String lTimezone = "America/Bogota";
            InsertParams("timezone", lTimezone, lParamsRepo);

            InsertParams("companyName", "-", lParamsRepo);
            InsertParams("databaseServer", "pv_principal", lParamsRepo);
        }

        // Restaurar sesión de SharedPreferences si existe
        restoreUserSession(lParamsRepo);
    }

    private void InsertParams(String pName, String pValue, paramsRepo pParamsRepo) {
        params lParams = new params();
        lParams.setName(pName);
        lParams.setValue(pValue);
        pParamsRepo.insert(lParams);
    }
    
    /**
     * Restaura la sesión del usuario desde SharedPreferences si existe
     * 
     * @param pParamsRepo Repositorio de parámetros
     */
    private void restoreUserSession(paramsRepo pParamsRepo) {
        try {
            // Reads what clearUpdateDataSelective stored under "user_session".
            SharedPreferences prefs = getSharedPreferences("user_session", MODE_PRIVATE);
            
            String sellerCode = prefs.getString("sellerCode", "");
            String usuarioMovil = prefs.getString("usuarioMovil", "");
            // All three must be non-empty. clearUpdateDataSelective can store empty strings when
            // reading them failed, and those are skipped here.
            String password = prefs.getString("password", "");
            
            // Solo restaurar si todos los datos están presentes
            if (!sellerCode.isEmpty() && !usuarioMovil.isEmpty() && !password.isEmpty()) {
                // Insertar en la base de datos
                InsertParams("sellerCode", sellerCode, pParamsRepo);
                InsertParams("usuarioMovil", usuarioMovil, pParamsRepo);
                InsertParams("password", password, pParamsRepo);
                
                // Borrar SharedPreferences después de restaurar
                SharedPreferences.Editor editor = prefs.edit();
                // Clearing after the insert means a saved session is restored at most once.
                editor.clear();
                editor.apply();
            }
            
        } catch (Exception e) {
            // Si hay error, continuar sin restaurar sesión
        }
    }
    
    /**
     * Detecta si la app fue actualizada comparando la versión actual con la guardada.
     * 
     * @return true si la app fue actualizada, false si no
     */
    private boolean isAppUpdated() {
        // The stored version starts empty, so a fresh install also counts as updated and the wipe
        // runs on first launch. Any error counts as not updated.
        try {
            SharedPreferences prefs = getSharedPreferences("app_config", MODE_PRIVATE);
            String lastKnownVersion = prefs.getString("app_version", "");
            String currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            
            // Si las versiones son diferentes, la app fue actualizada
            if (!lastKnownVersion.equals(currentVersion)) {
                // Guardar la nueva versión
                prefs.edit().putString("app_version", currentVersion).apply();
                // The new version is saved before the wipe runs, so the next launch returns false
                // even if the wipe fails.
                return true;
            }
            
            return false;
            
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Limpia selectivamente los datos que pueden causar problemas tras actualización.
     * Preserva los datos importantes del usuario.
     */
    private void clearUpdateDataSelective() {
        // Guardar datos importantes antes de borrar
        String sellerCode = "";
        // These stay empty if the reads fail. Step 4 then stores empty strings, which
        // restoreUserSession ignores.
        String usuarioMovil = "";
        String password = "";
        
        // Must run before the database file is deleted below, since that removes these values.
        try {
            // Obtener datos actuales
            sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
            usuarioMovil = DBHelperAdapter.ObtenerUsuarioMovil(getApplication());
            password = DBHelperAdapter.ObtenerPassword(getApplication());
            
        } catch (Exception e) {
            // Si no se pueden obtener, está bien
        }
        
        try {
            // 1. Borrar base de datos (the reads above opened it: close it first, so the seeding
            // below does not go into the deleted file)
            VolleySingleton.pagoventasDB.getAppDatabase(getApplication()).close();
            VolleySingleton.pagoventasDB.destroyInstance();
            deleteDatabase(constantes.bdMovil);
            
            // 2. Borrar SharedPreferences pero preservar versión
            SharedPreferences prefs = getSharedPreferences("app_config", MODE_PRIVATE);
            String currentVersion;
            try {
                currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (Exception e) {
                currentVersion = "";
            }
            
            // Clearing also drops app_version, so it is put back. Without it the next launch would
            // see an empty version and wipe again.
            SharedPreferences.Editor editor = prefs.edit();
            editor.clear();
            
            // Guardar la versión actual
            if (!currentVersion.isEmpty()) {
                editor.putString("app_version", currentVersion);
            }
            editor.apply();
            
            // 3. Borrar archivos en cache
            File cacheDir = getCacheDir();
            if (cacheDir.exists()) {
                // Removes the cache directory itself along with its contents.
                deleteDir(cacheDir);
            }
            
            // 4. Restaurar datos importantes si existían
            if (!sellerCode.equals("none") && !usuarioMovil.equals("none") && !password.equals("none")) {
                // Guardar datos en SharedPreferences temporalmente
                SharedPreferences userPrefs = getSharedPreferences("user_session", MODE_PRIVATE);
                // Values equal to the "none" placeholder are not carried over. Anything else is
                // handed to restoreUserSession through "user_session".
                SharedPreferences.Editor userEditor = userPrefs.edit();
                userEditor.putString("sellerCode", sellerCode);
                userEditor.putString("usuarioMovil", usuarioMovil);
                userEditor.putString("password", password);
                userEditor.apply();
            }
            
        } catch (Exception e) {
            // Si hay error, continuar sin limpiar
        }
    }
    
    /**
     * Limpia todos los datos guardados para evitar problemas tras actualización.
     * - Elimina la base de datos
     * - Elimina SharedPreferences
     * - Elimina archivos en cache
     */
    private void clearUpdateData() {
        try {
            // 1. Borrar base de datos
            File dbFile = getDatabasePath(constantes.bdMovil);
            if (dbFile.exists()) {
                dbFile.delete();
            }
            
            // 2. Borrar SharedPreferences
            SharedPreferences prefs = getSharedPreferences("app_config", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.clear();
            editor.apply();
            
            // 3. Borrar archivos en cache
            File cacheDir = getCacheDir();
            if (cacheDir.exists()) {
                deleteDir(cacheDir);
            }
            
        } catch (Exception e) {
            // Si hay error al borrar, continuar sin borrar
        }
    }
    
    /**
     * Borra un directorio y todo su contenido recursivamente.
     * 
     * @param dir Directorio a borrar
     * @return true si se borró exitosamente, false en caso contrario
     */
    private boolean deleteDir(File dir) {
        // Children are deleted first because File.delete fails on a non-empty directory. The walk
        // stops at the first failure, and a null or missing path returns false.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }
}
