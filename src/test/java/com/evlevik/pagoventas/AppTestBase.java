package com.evlevik.pagoventas;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evlevik.pagoventas.app.Login;
import com.evlevik.pagoventas.app.boardForm;
import com.evlevik.pagoventas.app.launcher;
import com.evlevik.pagoventas.app.menuFormSquare;
import com.evlevik.pagoventas.app.newChargue;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.clases.VolleySingleton;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app as its user does: the stand-in server on a loopback port, the app from its launcher,
 * each screen that the app starts created through Robolectric's lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String[] PERMISSIONS = {
            "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.GET_ACCOUNTS"};

    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        server.start(0);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        VolleySingleton.pagoventasDB.getAppDatabase(app).close();
        VolleySingleton.pagoventasDB.destroyInstance();
        Field f = VolleySingleton.class.getDeclaredField("singleton");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs what is due on the main thread now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's timers run for the given time. */
    public static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main thread until the condition holds (network answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** What built the last screen that next() opened. */
    public ActivityController<? extends Activity> controller;

    /** The next screen the app started, created through its lifecycle; null when none was started. */
    @SuppressWarnings("unchecked")
    public Activity next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            controller = Robolectric.buildActivity(cls, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits until the app starts a screen of the given class and opens it (earlier ones are opened too). */
    public <T extends Activity> T nextOf(Class<T> cls) {
        Activity[] found = new Activity[1];
        waitFor(cls.getSimpleName(), () -> {
            Activity a;
            while ((a = next()) != null) {
                if (cls.isInstance(a)) {
                    found[0] = a;
                    return true;
                }
            }
            return false;
        });
        return cls.cast(found[0]);
    }

    /** A finger's press and release on the view, as the app's touch listeners read it. */
    public static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
        idle();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the list's row at that position. */
    public static void row(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        idle();
    }

    /** Taps the row whose label is the given text; fails when there is none. */
    public static void row(ListView list, String label) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(list.getAdapter().getItem(i))) {
                row(list, i);
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Answers "SI" in the confirmation dialog on screen. */
    public static void yes() {
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A free amount typed on the board's payment panel and confirmed (the app then asks "SI"). */
    public static void payOnBoard(boardForm board, String amount) {
        tap(board.findViewById(R.id.l_payment));
        type(board, R.id.et_value, amount);
        tap(board.findViewById(R.id.l_confirm));
    }

    /** The loan's key panel: the office's key typed and confirmed (the app then asks "SI", answered). */
    public static void confirmKey(newChargue loan, String key) {
        type(loan, R.id.et_llave, key);
        advance(1100);
        loan.findViewById(R.id.l_confirm).performClick();
        yes();
    }

    /** Board → main menu → the entry with that label. */
    public <T extends Activity> T fromMenu(boardForm board, int label, Class<T> cls) {
        tap(board.findViewById(R.id.l_main));
        menuFormSquare menu = nextOf(menuFormSquare.class);
        row((ListView) menu.findViewById(R.id.lm_principal), menu.getString(label));
        return nextOf(cls);
    }

    public String param(String name) {
        return DBHelperAdapter.ObtenerValorDesdeTablaParametros(name, app);
    }

    /** The first start: launcher seeds the local database; the app's server setting then points at the stand-in. */
    public launcher startApp() {
        launcher l = Robolectric.buildActivity(launcher.class).setup().get();
        idle();
        DBHelperAdapter.ActualizarParametroEnBD("urlAsigned", "http://127.0.0.1:" + server.port(), app);
        return l;
    }

    /** launcher → Splash → Login, with the protocol switched to http by the logo's triple tap. */
    public Login openLogin() {
        startApp();
        advance(2100);
        nextOf(com.evlevik.pagoventas.app.Splash.class);
        advance(2100);
        Login login = nextOf(Login.class);
        View logo = login.findViewById(R.id.logo_pagoventas);
        logo.performClick();
        logo.performClick();
        logo.performClick();
        idle();
        return login;
    }

    /** Logs the seed's collector in online and follows the sync to the board. */
    public boardForm loginToBoard() {
        Login login = openLogin();
        type(login, R.id.et_identification, "cobrador1");
        type(login, R.id.et_password, "clave123");
        tap(login.findViewById(R.id.l_login));
        return nextOf(boardForm.class);
    }
}
