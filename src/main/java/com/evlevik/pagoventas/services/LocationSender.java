package com.evlevik.pagoventas.services;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.urls;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Started service that keeps the device's position and battery level in the params table rows
 * latitude, longitude, address, accuracy, timeLocation, gpsEnabled, networkEnabled and
 * batteryLevel, which every payment, loan, blank visit and expense copies, and posts each new
 * position to the server. Binding is not supported.
 */
public class LocationSender extends Service implements LocationListener {
    Context mContext;
    Application mApp;
    LocationManager mLocationManager;

    /**
     * Location updates come at most once a minute, and only after a move of 10 metres.
     */
    private static final long TIEMPO_MINIMO = 60 * 1000;
    private static final float DISTANCIA_MINIMA = 10;

    /**
     * Last level written, so that the row is only written when the percentage changes.
     */
    int mNivelBateria = -1;

    private BroadcastReceiver mBatteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            int nivel = scale > 0 ? level * 100 / scale : level;
            if (nivel != mNivelBateria) {
                mNivelBateria = nivel;
                DBHelperAdapter.ActualizarParametroEnBD("batteryLevel", "" + nivel, mApp);
            }
        }
    };

    @Override
    public void onCreate() {
        mContext = getApplicationContext();
        mApp = this.getApplication();
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // ACTION_BATTERY_CHANGED is sticky, so the current level arrives right away.
        registerReceiver(mBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * Runs on every startService. Asking again for the same listener replaces the earlier
     * request, so a second start only picks up a permission granted since the first one.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SolicitarUbicaciones();
        return START_STICKY;
    }

    private void SolicitarUbicaciones() {
        boolean fine = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        List<String> lProviders = mLocationManager.getAllProviders();

        // GPS needs the fine permission; the network provider takes either.
        if (fine && lProviders.contains(LocationManager.GPS_PROVIDER)) {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, TIEMPO_MINIMO, DISTANCIA_MINIMA, this);
        }
        if ((fine || coarse) && lProviders.contains(LocationManager.NETWORK_PROVIDER)) {
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, TIEMPO_MINIMO, DISTANCIA_MINIMA, this);
        }
    }

    /**
     * Every value is written as text the readers parse: accuracy in metres and timeLocation in
     * milliseconds since 1970 parse as double; gpsEnabled and networkEnabled are "1" or "0". The
     * address keeps its last value when the geocoder finds none.
     */
    @Override
    public void onLocationChanged(Location location) {
        DBHelperAdapter.ActualizarParametroEnBD("latitude", "" + location.getLatitude(), mApp);
        DBHelperAdapter.ActualizarParametroEnBD("longitude", "" + location.getLongitude(), mApp);
        DBHelperAdapter.ActualizarParametroEnBD("accuracy", "" + location.getAccuracy(), mApp);
        DBHelperAdapter.ActualizarParametroEnBD("timeLocation", "" + location.getTime(), mApp);
        DBHelperAdapter.ActualizarParametroEnBD("gpsEnabled", mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? "1" : "0", mApp);
        DBHelperAdapter.ActualizarParametroEnBD("networkEnabled", mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? "1" : "0", mApp);

        try {
            if (Geocoder.isPresent()) {
                List<Address> lAddresses = new Geocoder(mContext).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (lAddresses != null && lAddresses.size() > 0 && lAddresses.get(0).getAddressLine(0) != null) {
                    DBHelperAdapter.ActualizarParametroEnBD("address", lAddresses.get(0).getAddressLine(0), mApp);
                }
            }
        } catch (Exception e) {
        }

        EnviarUbicacion(location);
    }

    /**
     * Posts the position with the seller, the battery level and the device ids. The answer and any
     * error are ignored.
     */
    private void EnviarUbicacion(Location location) {
        try {
            urls lUrl = new urls();
            HashMap<String, String> parametros = new HashMap<>();

            parametros.put("sellerCode", "" + DBHelperAdapter.ObtenerSellerCode(mApp));
            parametros.put("latitude", "" + location.getLatitude());
            parametros.put("longitude", "" + location.getLongitude());
            parametros.put("accuracy", "" + location.getAccuracy());
            parametros.put("timeLocation", "" + location.getTime());
            parametros.put("batteryLevel", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("batteryLevel", mApp));
            parametros.put("imei", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("imei", mApp));
            parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", mApp));

            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, lUrl.enviarUbicacion, new JSONObject(parametros), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });

            VolleySingleton.getInstance(mContext).addToRequestQueue(jsObjRequest);
        } catch (Exception e) {
        }
    }

    // Declared here because devices before API 30 call them and have no default bodies.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        mLocationManager.removeUpdates(this);
        unregisterReceiver(mBatteryReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
