// Stand-in for Google's GCM client GCMRegistrar (gcm.jar, served by no registry). Google's push
// service is not rebuilt: register makes the registration id here, keeps it on the device and
// hands it to the app's GCMBaseIntentService, the way the service's answer reaches it.
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.Arrays;
import java.util.UUID;

public final class GCMRegistrar {

    static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    static final String EXTRA_REGISTRATION_ID = "registration_id";

    private static final String PREFERENCES = "com.google.android.gcm";
    private static final String PROPERTY_REG_ID = "regId";

    private GCMRegistrar() {
    }

    /**
     * Nothing to check: the stand-in needs no Google services on the device, so every device
     * that runs the app can register.
     */
    public static void checkDevice(Context context) {
    }

    /**
     * Throws IllegalStateException when the manifest declares no service of this package for the
     * registration action, since register could not deliver the id.
     */
    public static void checkManifest(Context context) {
        if (context.getPackageManager().queryIntentServices(registrationIntent(context), 0).isEmpty()) {
            throw new IllegalStateException("No service declared for " + ACTION_REGISTRATION
                    + " in package " + context.getPackageName());
        }
    }

    /**
     * Returns the id kept on the device, or "" before the app's service has received one.
     */
    public static String getRegistrationId(Context context) {
        return getPreferences(context).getString(PROPERTY_REG_ID, "");
    }

    /**
     * Asynchronous, as the real client: the id (the same one for this device, app and senders)
     * reaches the app's service, which keeps it and calls onRegistered.
     */
    public static void register(Context context, String... senderIds) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + ":" + androidId + ":" + Arrays.toString(senderIds);
        Intent intent = registrationIntent(context);
        intent.putExtra(EXTRA_REGISTRATION_ID, UUID.nameUUIDFromBytes(seed.getBytes()).toString());
        context.startService(intent);
    }

    static void setRegistrationId(Context context, String regId) {
        getPreferences(context).edit().putString(PROPERTY_REG_ID, regId).apply();
    }

    private static Intent registrationIntent(Context context) {
        Intent intent = new Intent(ACTION_REGISTRATION);
        intent.setPackage(context.getPackageName());
        return intent;
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
