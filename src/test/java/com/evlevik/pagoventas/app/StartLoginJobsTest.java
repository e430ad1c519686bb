/*
 * Drives the app from a cold start through Splash, Login, the board, the calculator and a menu
 * sync, then checks what each step leaves in the database, in the parameters read by param and in
 * the next started activity. Connectivity comes from the ConnectivityManager shadow, so online and
 * offline starts differ only in which network types report connected. Each timed hand-off is
 * reached by advancing the clock 2100 ms. Calculator keys are pressed with dispatched touch
 * events, so they go through the screen's own touch routing.
 */
package com.evlevik.pagoventas.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.evlevik.pagoventas.AppTestBase;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.bd.dueToCharge;
import com.evlevik.pagoventas.bd.expenseType;
import com.evlevik.pagoventas.bd.myInfo;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.repositories.dueToChargeRepo;
import com.evlevik.pagoventas.repositories.expenseTypeRepo;
import com.evlevik.pagoventas.repositories.myInfoRepo;
import com.evlevik.pagoventas.repositories.sellerPermissionRepo;
import com.evlevik.pagoventas.repositories.visitConceptRepo;
import com.evlevik.pagoventas.utils.utilidades;
import com.google.android.gcm.GCMRegistrar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Calendar;

/** Start, login, sync, board, calculator and idle lock, as the collector reaches them. */
public class StartLoginJobsTest extends AppTestBase {

    /**
     * Reads the myInfo row with id 1; get(0) fails when no such row exists, so call it only after
     * a start or a login has written that row.
     */
    private myInfo info() {
        return new myInfoRepo(app).GetMyInfoByIdInterfaceList(1).get(0);
    }

    /** A finger's press and release on a calculator key, dispatched from the window as the screen routes it. */
    private static void key(View v) {
        // Takes the key's centre in window coordinates, e.g. a 100x60 key at (20, 300) is pressed
        // at (70, 330), so hit testing from the root picks the key a finger would.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        // DOWN and UP share down time t and are 50 ms apart, far under the long-press timeout, so
        // the key sees a plain tap.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Presses the ids in order, so the argument list reads as keystrokes; an id missing from c's
     * layout gives a null view and key fails.
     */
    private static void keys(calculatorForm c, int... ids) {
        for (int id : ids) {
            key(c.findViewById(id));
        }
    }

    /**
     * Sets mobile and wifi together; other types such as ethernet keep their earlier state, which
     * the third-network test depends on.
     */
    private void setOnline(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State s = on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState d = on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(d, type, 0, true, s));
        }
    }

    @Test
    public void firstStartSeedsAndOpensSplash() {
        startApp();
        assertEquals("none", DBHelperAdapter.ObtenerSellerCode(app));
        assertEquals("https://", info().getUrlProtocol());
        assertEquals(1, new sellerPermissionRepo(app).GetSellerPermissionByIdInterfaceList(1).size());
        assertEquals(0, new dueToChargeRepo(app).GetdueToChargeByIdInterfaceList(1).get(0).getPendientVisits());
        assertEquals("0", param("incognitoMode"));
        assertEquals("CLOSED", param("deviceMode"));
        assertEquals("false", param("airplaneMode"));
        assertEquals("1", param("multiplier"));
        // Advancing 2100 ms lets the delayed launch of Splash run.
        advance(2100);
        assertTrue(next() instanceof Splash);
    }

    @Test
    public void startAfterAnUpdateSeedsDefaultsKeepsTheSessionAndOpensSplash() {
        loginToBoard();
        // An older stored app_version makes this start run as the first one after an update; it
        // must reseed defaults yet keep the logged-in user.
        app.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putString("app_version", "0.9").commit();
        startApp();
        assertEquals("cobrador1", param("usuarioMovil"));
        assertEquals("0", param("incognitoMode"));
        advance(2100);
        nextOf(Splash.class);
    }

    @Test
    public void splashOnlineRegistersPushAndOpensLogin() {
        startApp();
        advance(2100);
        nextOf(Splash.class);
        // Splash asked for push registration by starting a service with the registration action;
        // running that intent through GCMIntentService stores the id as a real delivery would.
        Intent reg = shadowOf(app).getNextStartedService();
        assertEquals("com.google.android.c2dm.intent.REGISTRATION", reg.getAction());
        Robolectric.buildIntentService(GCMIntentService.class, reg).create().handleIntent();
        String id = GCMRegistrar.getRegistrationId(app);
        assertEquals(reg.getStringExtra("registration_id"), id);
        assertEquals(id, new utilidades().getPushKey(app));
        advance(2100);
        Login login = nextOf(Login.class);
        // Status 1 is what Login receives after Splash found a connection.
        assertEquals("1", login.getIntent().getStringExtra("status"));
        assertEquals("CLOSED", param("deviceMode"));
        assertTrue(Long.parseLong(param("activationLongTime")) > 0);
    }

    @Test
    public void loginOnlineFillsTablesSyncsAndShowsBoard() {
        Login login = openLogin();
        // Tapping login with empty fields starts no activity.
        tap(login.findViewById(R.id.l_login));
        assertNull(shadowOf(app).getNextStartedActivity());
        type(login, R.id.et_identification, "cobrador1");
        type(login, R.id.et_password, "mala");
        tap(login.findViewById(R.id.l_login));
        // The server's rejection arrives asynchronously, so the test polls for its toast, and no
        // seller code is stored.
        waitFor("server's message", () -> "Usuario o contraseña incorrectos".equals(toast()));
        assertEquals("none", DBHelperAdapter.ObtenerSellerCode(app));

        type(login, R.id.et_password, "clave123");
        tap(login.findViewById(R.id.l_login));
        boardForm board = nextOf(boardForm.class);
        myInfo me = info();
        assertEquals("101", me.getSellerCode());
        assertEquals("Carlos Ruiz", me.getName());
        assertEquals("clave123", me.getPassword());
        dueToCharge due = new dueToChargeRepo(app).GetdueToChargeByIdInterfaceList(1).get(0);
        assertEquals("101", new sellerPermissionRepo(app).GetSellerPermissionByIdInterfaceList(1).get(0).getSellerCode());
        assertEquals("$", param("currencySimbol"));
        assertEquals(3, new expenseTypeRepo(app).GetExpenseTypeInterfaceCount());
        assertEquals("Sin dinero", new visitConceptRepo(app).GetVisitConceptNameByIdInterface(2));
        assertEquals(5, new customersRepo(app).GetcustomersInterfaceCount());
        // The counter shows position 1 of the 5 synced customers; txtVisitas reads visited over
        // pending, starting at 0.
        assertEquals("1 de 5", text(board, R.id.t_counter));
        assertTrue(text(board, R.id.t_name).length() > 0);
        assertEquals("0/" + due.getPendientVisits(), text(board, R.id.txtVisitas));
        assertTrue(due.getPendientVisits() > 0);
        assertEquals(View.INVISIBLE, board.findViewById(R.id.l_queue).getVisibility());
    }

    @Test
    public void splashOnAThirdNetworkOpensLoginOnline() {
        // Mobile and wifi off but ethernet connected must still count as online and give Login
        // status 1.
        setOnline(false);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_ETHERNET, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        startApp();
        advance(2100);
        nextOf(Splash.class);
        advance(2100);
        assertEquals("1", nextOf(Login.class).getIntent().getStringExtra("status"));
    }

    @Test
    public void offlineLoginUsesStoredCredentialsBehindTheGate() {
        loginToBoard();
        setOnline(false);
        // The app's process ends; the next start opens the database anew.
        VolleySingleton.pagoventasDB.getAppDatabase(app).close();
        VolleySingleton.pagoventasDB.destroyInstance();
        startApp();
        advance(2100);
        nextOf(Splash.class);
        advance(2100);
        Login login = nextOf(Login.class);
        // With no network Splash sets deviceMode to offLine, and Login fills in the last user.
        assertEquals("offLine", param("deviceMode"));
        assertEquals("cobrador1", text(login, R.id.et_identification));
        // Offline, the password is checked against the stored one: a wrong one shows
        // datos_incorrectos and opens nothing.
        type(login, R.id.et_password, "mala");
        tap(login.findViewById(R.id.l_login));
        assertEquals(login.getString(R.string.datos_incorrectos), toast());
        assertNull(shadowOf(app).getNextStartedActivity());
        type(login, R.id.et_password, "clave123");
        tap(login.findViewById(R.id.l_login));
        assertTrue(next() instanceof boardForm);

        // A clock set earlier than the last connection stops at Splash.
        DBHelperAdapter.ActualizarParametroEnBD("lastLongTime", "" + (System.currentTimeMillis() + 3600000), app);
        startApp();
        advance(2100);
        nextOf(Splash.class);
        advance(2100);
        assertEquals(login.getString(R.string.por_favor_verifique_la_fecha), toast());
        // Splash shows the date warning and starts no further activity.
        assertNull(next());
    }

    @Test
    public void logoTripleTapSwitchesProtocol() {
        Login login = openLogin();
        assertEquals("http://", info().getUrlProtocol());
        assertTrue(param("urlAsigned").startsWith("http://127.0.0.1:"));
        View logo = login.findViewById(R.id.logo_pagoventas);
        logo.performClick();
        logo.performClick();
        logo.performClick();
        idle();
        assertEquals("Configuración de enrutamiento cambiada a https://", toast());
        assertTrue(param("urlAsigned").startsWith("https://127.0.0.1:"));
    }

    @Test
    public void calculatorEvaluatesAndItsDisguiseOpensSplash() throws Exception {
        // The server's modoincognito 1 is stored as incognitoMode at login and checked below; the
        // first calculator still opens in mode 0.
        server.collector().params.put("modoincognito", "1");
        boardForm board = loginToBoard();
        tap(board.findViewById(R.id.l_calc));
        calculatorForm calc = nextOf(calculatorForm.class);
        assertEquals("0", calc.getIntent().getStringExtra("mode"));
        // 7 + 5 × 2 gives 17, so multiplication binds before addition; left to right would give
        // 24.
        keys(calc, R.id.txv_7, R.id.txv_suma, R.id.txv_5, R.id.txv_multiplicacion, R.id.txv_2, R.id.txv_igual);
        assertEquals("17", text(calc, R.id.txv_resultado));
        // 10 ÷ 3 shows two decimals, 3.33; the replace accepts a locale's decimal comma.
        keys(calc, R.id.txv_1, R.id.txv_0, R.id.txv_division, R.id.txv_3, R.id.txv_igual);
        assertEquals("3.33", text(calc, R.id.txv_resultado).replace(',', '.'));
        // 1.1 + 2.2 must show 3.3, not the 3.3000000000000003 that raw double addition prints.
        keys(calc, R.id.txv_1, R.id.txv_decimal, R.id.txv_1, R.id.txv_suma, R.id.txv_2, R.id.txv_decimal, R.id.txv_2, R.id.txv_igual);
        assertEquals("3.3", text(calc, R.id.txv_resultado).replace(',', '.'));

        assertEquals("1", param("incognitoMode"));
        // With incognito on, a fresh start opens the calculator in mode 1 after the first delay
        // instead of Splash.
        startApp();
        advance(2100);
        calc = nextOf(calculatorForm.class);
        assertEquals("1", calc.getIntent().getStringExtra("mode"));
        keys(calc, R.id.txv_2, R.id.txv_suma, R.id.txv_2, R.id.txv_igual);
        assertEquals("4", text(calc, R.id.txv_resultado));
        key(calc.findViewById(R.id.txv_limpia));
        String year = "" + Calendar.getInstance().get(Calendar.YEAR);
        for (char ch : year.toCharArray()) {
            // ch - '0' turns each digit of the year into an index, e.g. '2' picks txv_2; clearing,
            // typing the year and pressing = finishes the calculator and opens Splash.
            key(calc.findViewById(new int[] {R.id.txv_0, R.id.txv_1, R.id.txv_2, R.id.txv_3, R.id.txv_4,
                    R.id.txv_5, R.id.txv_6, R.id.txv_7, R.id.txv_8, R.id.txv_9}[ch - '0']));
        }
        key(calc.findViewById(R.id.txv_igual));
        assertTrue(calc.isFinishing());
        assertTrue(next() instanceof Splash);
    }

    @Test
    public void idleBoardReturnsToLoginAfterServersTimeOut() {
        // A server timeOut of 2 is stored in myInfo.
        server.collector().timeOut = 2;
        boardForm board = loginToBoard();
        assertEquals(2, info().getTimeOut());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(board);
        // Nothing starts at 1500 ms after the pause, and Login with EXIT true has started by 2500
        // ms, so the 2 acts as seconds counted from onPause.
        advance(1500);
        assertNull(shadowOf(app).getNextStartedActivity());
        advance(1000);
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(Login.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("EXIT", false));
    }

    @Test
    public void syncFromMenuRefreshesBoardAndSettings() {
        boardForm board = loginToBoard();
        // Renaming expense type 1 locally and moving customer 1001 to 999 on the server means the
        // sync must restore the name and drop one customer from the route.
        expenseType fuel = new expenseTypeRepo(app).GetExpenseTypeByIdInterface(1);
        fuel.setName("viejo");
        new expenseTypeRepo(app).update(fuel);
        server.transferCustomer("1001", "999");

        activityCloud cloud = fromMenu(board, R.string.menu_sincronizar, activityCloud.class);
        // The menu opens activityCloud with operation simple, and it finishes itself when the sync
        // ends.
        assertEquals("simple", cloud.getIntent().getStringExtra("operation"));
        waitFor("sync", () -> cloud.isFinishing());
        assertEquals(app.getString(R.string.proceso_completado), toast());
        // Five customers become 4 once the transferred one is gone.
        assertEquals("1 de 4", text(board, R.id.t_counter));
        assertEquals("Combustible", new expenseTypeRepo(app).GetExpenseTypeNameByIdInterface(1));
    }
}
