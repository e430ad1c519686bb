/*
 * Drives the customer screens end to end against the stub server: each test logs in to the board,
 * then works through the customer list, editing, route order, blank visits, instalment and history
 * lists, calls and new customers. Each test asserts what the screens show, and usually also what
 * reached the server records or the local repositories. Sends finish asynchronously, so results
 * are awaited with waitFor on a described condition before they are checked. The private helpers
 * pay on the board and wait for the payment to settle, tap list rows, and read list rows as
 * strings or a row's icon as a bitmap.
 */
package com.evlevik.pagoventas.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.evlevik.pagoventas.AppTestBase;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.customers;
import com.evlevik.pagoventas.bd.visitConcept;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.repositories.ordersRepo;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;
import com.evlevik.pagoventas.repositories.visitConceptRepo;

import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** Customer list, editing, route order, blank visits, instalments and histories, through the screens. */
public class CustomerJobsTest extends AppTestBase {

    @Test
    public void customerListTabsSearchAndOptions() throws Exception {
        // With the "modificarCliente" permission set to 0 before login, the edit option further
        // down is refused with a toast.
        server.collector().permissions.put("modificarCliente", 0);
        boardForm board = loginToBoard();
        pay(board, "5000");                                     // Ana, first on the board, pays today
        // Two forward taps on the navigation button bring the board to Jorge Rios, as the next
        // assertion checks.
        tap(board.findViewById(R.id.bt_navr));
        tap(board.findViewById(R.id.bt_navr));
        assertEquals("Jorge Rios", text(board, R.id.t_name));
        pay(board, "51000");                                    // and Jorge pays off his loan
        tap(board.findViewById(R.id.l_list));
        customerList cl = nextOf(customerList.class);
        List<String> all = Arrays.asList("Ana Gomez", "Luis Perez", "Marta Diaz", "Rosa Vega");
        // Jorge, who paid off his loan, is missing from the default tab and shows up only under
        // visited.
        assertEquals(all, rows(cl, R.id.lm_customers));
        tap(cl.findViewById(R.id.l_visitados));
        assertEquals(Arrays.asList("Jorge Rios"), rows(cl, R.id.lm_customers));
        tap(cl.findViewById(R.id.l_pendientes));
        // subList(1, 4) keeps Luis, Marta and Rosa; Ana drops out of the pending tab because she
        // paid today.
        assertEquals(all.subList(1, 4), rows(cl, R.id.lm_customers));
        // The search for "Ana" finds nothing on the pending tab, yet switching to the all tab
        // keeps the text and shows her.
        type(cl, R.id.et_search, "Ana");                       // the pending tab stays on while searching
        assertEquals(Arrays.asList(), rows(cl, R.id.lm_customers));
        tap(cl.findViewById(R.id.l_todos));
        assertEquals(Arrays.asList("Ana Gomez"), rows(cl, R.id.lm_customers));
        // Search also matches digits, here 1003, Marta's customer code.
        type(cl, R.id.et_search, "1003");
        assertEquals(Arrays.asList("Marta Diaz"), rows(cl, R.id.lm_customers));
        type(cl, R.id.et_search, "39900");
        assertEquals(Arrays.asList("Rosa Vega"), rows(cl, R.id.lm_customers));
        type(cl, R.id.et_search, "");
        assertEquals(all, rows(cl, R.id.lm_customers));

        // Row 1 is Luis; choosing it opens the options panel, whose title carries his name
        // followed by a colon.
        click(cl, R.id.lm_customers, 1);
        assertEquals(View.VISIBLE, cl.findViewById(R.id.panel_options).getVisibility());
        assertEquals("Luis Perez:", text(cl, R.id.text_customer));
        assertEquals(7, rows(cl, R.id.lm_options).size());
        click(cl, R.id.lm_options, 2);                          // edit, not allowed to this seller
        assertEquals("Permiso no Habilitado", toast());

        tap(board.findViewById(R.id.bt_micro));                 // voice search from the board
        // The recognizer is started for a result; the application-level record of that start is
        // consumed too.
        Intent speech = shadowOf(board).getNextStartedActivityForResult().intent;
        shadowOf(app).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        // Returning "rosa" as the recognized text opens the customer list filtered to Rosa Vega,
        // so the lowercase word still matches.
        shadowOf(board).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("rosa"))));
        assertEquals(Arrays.asList("Rosa Vega"), rows(nextOf(customerList.class), R.id.lm_customers));
    }

    /**
     * Edits Luis Perez through option 2 of the list, first with a taken NIT, then with an empty
     * name, then with valid data that reaches both the server and the local table.
     */
    @Test
    public void editCustomerKeepingNit() {
        boardForm board = loginToBoard();
        tap(board.findViewById(R.id.l_list));
        customerList cl = nextOf(customerList.class);
        click(cl, R.id.lm_customers, 1);
        click(cl, R.id.lm_options, 2);
        updateCustomer uc = nextOf(updateCustomer.class);
        assertEquals("79300400", text(uc, R.id.et_nit));
        // A NIT that belongs to another customer is refused with the inactive-customer message.
        type(uc, R.id.et_nit, "52100200");                     // Ana's NIT
        uc.findViewById(R.id.l_next).performClick();
        assertEquals("Esta identificación ya pertenece a un cliente inactivo", toast());
        type(uc, R.id.et_nit, "79300400");
        // An empty name gives the incomplete-fields toast and turns that field's background red.
        type(uc, R.id.et_name, "");
        uc.findViewById(R.id.l_next).performClick();
        assertEquals(app.getString(R.string.campos_incompletos), toast());
        assertEquals(R.drawable.custom_select_red, shadowOf(uc.findViewById(R.id.et_name).getBackground()).getCreatedFromResId());
        type(uc, R.id.et_name, "Luis Perez Gil");
        type(uc, R.id.et_phone, "3119998877");
        uc.findViewById(R.id.l_next).performClick();
        // Saving needs confirming the dialog, after which the edit screen closes on its own.
        yes();
        waitFor("the edit", uc::isFinishing);
        // Server index 1 is Luis: his name and phone change while the NIT stays 79300400, and the
        // local row for code 1002 and list row 1 follow.
        StubServer.Customer s = server.customers().get(1);
        assertEquals("Luis Perez Gil 3119998877 79300400", s.name + " " + s.phoneNumber + " " + s.nit);
        customers local = new customersRepo(app).GetCustomerByCustomerCodeInterface("1002");
        assertEquals("Luis Perez Gil 3119998877", local.getName() + " " + local.getPhoneNumber());
        assertEquals("Luis Perez Gil", rows(cl, R.id.lm_customers).get(1));
    }

    /**
     * Moves Rosa Vega before Luis Perez on the route from the settings screen and checks the new
     * position values on both sides.
     */
    @Test
    public void routeOrderFromSettings() {
        boardForm board = loginToBoard();
        settingsForm settings = fromMenu(board, R.string.menu_configuracion, settingsForm.class);
        click(settings, R.id.lm_options, 1);
        customerPosition cp = nextOf(customerPosition.class);
        assertEquals(Arrays.asList("Ana Gomez", "Luis Perez", "Marta Diaz", "Jorge Rios", "Rosa Vega"), rows(cp, R.id.lm_customers));
        // Row 4 is Rosa; choosing row 1 of the position panel places her where Luis is, and the
        // list reloads.
        click(cp, R.id.lm_customers, 4);                        // Rosa goes where Luis is
        assertEquals(View.VISIBLE, cp.findViewById(R.id.panel_position).getVisibility());
        click(cp, R.id.lm_position, 1);
        waitFor("the new order", () -> rows(cp, R.id.lm_customers).get(1).equals("Rosa Vega"));
        assertEquals(Arrays.asList("Ana Gomez", "Rosa Vega", "Luis Perez", "Marta Diaz", "Jorge Rios"), rows(cp, R.id.lm_customers));
        // Rosa takes Luis's former position 2000 on the server, and Luis moves to 2001 locally.
        assertEquals(2000, server.customers().get(4).position);
        assertEquals(2001, new customersRepo(app).GetCustomerByCustomerCodeInterface("1002").getPosition());
        assertEquals(View.INVISIBLE, cp.findViewById(R.id.panel_loading).getVisibility());
        // Ana's row shows the female icon and Luis's does not; sameAs compares the bitmaps pixel
        // by pixel.
        assertTrue(icon(cp, R.id.lm_customers, 0).sameAs(female(cp)));   // Ana: female, daily
        assertFalse(icon(cp, R.id.lm_customers, 2).sameAs(female(cp)));  // Luis: male
    }

    @Test
    public void blankVisitFromBoard() {
        boardForm board = loginToBoard();
        // Option 1 of the board's "more" menu opens the blank-visit screen for the current
        // customer, Ana (1001).
        tap(board.findViewById(R.id.l_more));
        click(board, R.id.lm_options, 1);
        negativeVisit nv = nextOf(negativeVisit.class);
        Spinner reasons = nv.findViewById(R.id.seleccionarMotivoVisitaEnBlanco);
        // The reason spinner has three entries; index 1 is chosen.
        assertEquals(3, reasons.getCount());
        reasons.setSelection(1);
        idle();
        ((CheckBox) nv.findViewById(R.id.chkVisitaEnBlanco)).setChecked(false);
        type(nv, R.id.et_comment, "Vuelve el lunes");
        tap(nv.findViewById(R.id.l_send));
        // The second tap while the screen closes must not send again: the server gets one visit
        // and one local order exists.
        tap(nv.findViewById(R.id.l_send));                         // a second tap while it closes
        assertTrue(nv.isFinishing());
        waitFor("the visit", () -> server.visits().size() == 1);
        StubServer.Visit v = server.visits().get(0);
        assertEquals("1001 2 2 Vuelve el lunes", v.customerCode + " " + v.idvisitConcept + " " + v.mode + " " + v.comment);
        // The local order with the visit's guid is marked sent once the server has it.
        waitFor("the sent mark", () -> new ordersRepo(app).GetOrderByGuidInterfaceList(v.guid).getSent() == 1);
        assertEquals("Tel: 3101112233      (En Blanco)", text(board, R.id.t_phone));
        assertEquals(1, new ordersRepo(app).GetAllOrdersInterfaceList().size());

        // Deactivating every reason locally makes the next blank visit fail for lack of a reason.
        visitConceptRepo concepts = new visitConceptRepo(app);            // the office leaves no reason active
        for (visitConcept c : concepts.GetVisitConceptByStatusInterfaceList(1)) {
            c.setStatus(0);
            concepts.update(c);
        }
        waitFor("no active reason", () -> concepts.GetVisitConceptByStatusInterfaceList(1).isEmpty());
        SeekBar seek = board.findViewById(R.id.myseek);
        // Dragging the seek bar to 10 and releasing it is another way into the blank-visit screen.
        seek.setProgress(10);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        negativeVisit nv2 = nextOf(negativeVisit.class);
        // With no active reason the send is refused with a toast, the screen stays open and no
        // order is added.
        tap(nv2.findViewById(R.id.l_send));
        assertEquals(nv2.getString(R.string.debes_seleccionar_motivo), toast());
        assertFalse(nv2.isFinishing());
        assertEquals(1, new ordersRepo(app).GetAllOrdersInterfaceList().size());
    }

    @Test
    public void instalmentsAndHistories() {
        boardForm board = loginToBoard();
        // Ana has paid 5,000 and now stands at 45,000 of 120,000.
        pay(board, "5000");                                     // Ana: 45,000 of 120,000 paid
        tap(board.findViewById(R.id.l_list));
        customerList cl = nextOf(customerList.class);
        // Options 4 to 6 show (9) 45,000, (15) 75,000 and (24) 120,000; the counts 9 + 15 = 24 and
        // the sums 45,000 + 75,000 = 120,000 add up.
        String[] expected = {"(9)  $ 45,000", "(15)  $ 75,000", "(24)  $ 120,000"};
        for (int option = 4; option <= 6; option++) {
            click(cl, R.id.lm_customers, 0);
            click(cl, R.id.lm_options, option);
            invoiceList il = nextOf(invoiceList.class);
            waitFor("instalments", () -> !text(il, R.id.t_title).isEmpty());
            // expected is indexed by option - 4, so option 4 maps to entry 0.
            assertEquals(expected[option - 4], text(il, R.id.t_title));
            assertEquals(View.INVISIBLE, il.findViewById(R.id.panel_loading).getVisibility());
        }
        // Row 4 is Rosa; with no instalments paid, option 4 answers with the no-results toast.
        click(cl, R.id.lm_customers, 4);                        // Rosa has paid nothing yet
        click(cl, R.id.lm_options, 4);
        invoiceList none = nextOf(invoiceList.class);
        String empty = none.getString(R.string.no_hay_resultados_para_mostrar);
        waitFor("the empty answer", () -> empty.equals(toast()));

        click(cl, R.id.lm_customers, 0);
        // Option 3 opens the loan history: one loan of 120,000, whose row leads to its one payment
        // of 5,000.
        click(cl, R.id.lm_options, 3);
        historialLoans hl = nextOf(historialLoans.class);
        waitFor("loans", () -> !rows(hl, R.id.lm_invoices).isEmpty());
        assertEquals("(1)  $ 120,000", text(hl, R.id.t_title));
        click(hl, R.id.lm_invoices, 0);
        historialPayments hp = nextOf(historialPayments.class);
        waitFor("payments", () -> !rows(hp, R.id.lm_invoices).isEmpty());
        assertEquals("(1)  $ 5,000", text(hp, R.id.t_title));
    }

    @Test
    public void listsDropTheLoadingPanelOnNetworkError() {
        boardForm board = loginToBoard();
        tap(board.findViewById(R.id.l_list));
        customerList cl = nextOf(customerList.class);
        click(cl, R.id.lm_customers, 0);
        click(cl, R.id.lm_options, 3);
        historialLoans hl = nextOf(historialLoans.class);
        // The loan list must load first, while the server is still reachable.
        waitFor("loans", () -> !rows(hl, R.id.lm_invoices).isEmpty());
        // Pointing the stored server URL at port 1 on localhost makes every request after this
        // line fail.
        DBHelperAdapter.ActualizarParametroEnBD("urlAsigned", "http://127.0.0.1:1", app);   // nobody listens there
        click(hl, R.id.lm_invoices, 0);
        // Three screens are opened after the failure: payments, loan history and the instalment
        // list from option 6.
        Activity[] screens = {nextOf(historialPayments.class), null, null};
        click(cl, R.id.lm_customers, 0);
        click(cl, R.id.lm_options, 3);
        screens[1] = nextOf(historialLoans.class);
        click(cl, R.id.lm_customers, 0);
        click(cl, R.id.lm_options, 6);
        screens[2] = nextOf(invoiceList.class);
        // Each screen must hide both the loading panel and the translucent panel once its request
        // fails.
        for (Activity a : screens)
            waitFor(a.getLocalClassName() + " after the error", () -> a.findViewById(R.id.panel_loading).getVisibility() == View.INVISIBLE
                    && a.findViewById(R.id.panel_traslucido).getVisibility() == View.INVISIBLE);
        assertEquals("Error de Envío", toast());
    }

    @Test
    public void callAndWhatsApp() {
        boardForm board = loginToBoard();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        tap(board.findViewById(R.id.l_more));
        // Option 0 of the "more" menu dials Ana's phone with ACTION_CALL.
        click(board, R.id.lm_options, 0);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:3101112233", call.getAction() + " " + call.getDataString());

        // The shadow package manager gets a launchable WhatsApp activity, so the app finds it and
        // the tap starts that component.
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(whatsapp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(whatsapp, launcher);
        tap(board.findViewById(R.id.l_whatsapp));
        assertEquals(whatsapp, shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void newCustomerNextAfterThePositionPanelClosedUnchosen() {
        boardForm board = loginToBoard();
        tap(board.findViewById(R.id.l_new));
        click(board, R.id.lm_select, 0);
        newCustomer nc = nextOf(newCustomer.class);
        type(nc, R.id.et_name, "Pedro Salas");
        type(nc, R.id.et_nit, "1020304050");
        type(nc, R.id.et_address, "Calle 1 # 2-3");
        type(nc, R.id.et_phone, "3150001122");
        type(nc, R.id.et_barrio, "Centro");
        tap(nc.findViewById(R.id.t_gender));
        click(nc, R.id.lm_gender, 0);
        tap(nc.findViewById(R.id.t_position));
        // Tapping the translucent backdrop closes the position panel without a choice.
        tap(nc.findViewById(R.id.panel_traslucido));
        assertEquals(View.INVISIBLE, nc.findViewById(R.id.panel_position).getVisibility());
        advance(3000);
        nc.findViewById(R.id.l_next).performClick();
        // With no position chosen, the loan screen still opens and receives position "1000".
        Intent charge = shadowOf(app).getNextStartedActivity();
        assertEquals(newChargue.class.getName(), charge.getComponent().getClassName());
        assertEquals("1000", charge.getStringExtra("position"));
    }

    /**
     * Pays on the board, confirms, then waits until the server holds one more payment and no local
     * payment is left unsent.
     */
    private void pay(boardForm board, String value) {
        int before = server.payments().size();
        payOnBoard(board, value);
        yes();
        waitFor("the payment", () -> server.payments().size() > before
                && new paymentsTwoRepo(app).GetPaymentsTwoNotSendInterfaceCount(0) == 0);
    }

    /**
     * Selects the row at position in the list with the given id.
     */
    private static void click(Activity a, int id, int position) {
        row((ListView) a.findViewById(id), position);
    }

    /**
     * Builds the row view from the adapter without a recycled view and reads the bitmap of its
     * im_opcion image; the drawable must be a BitmapDrawable.
     */
    private static Bitmap icon(Activity a, int id, int position) {
        ListView lv = (ListView) a.findViewById(id);
        ImageView im = lv.getAdapter().getView(position, null, lv).findViewById(R.id.im_opcion);
        return ((BitmapDrawable) im.getDrawable()).getBitmap();
    }

    /**
     * Decodes the female user icon from resources, for comparison with row icons.
     */
    private static Bitmap female(Activity a) {
        return BitmapFactory.decodeResource(a.getResources(), R.drawable.icon_user_female);
    }

    /**
     * Returns the string of each adapter item in order; a list without an adapter gives an empty
     * list.
     */
    private static List<String> rows(Activity a, int id) {
        ListAdapter ad = ((ListView) a.findViewById(id)).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; ad != null && i < ad.getCount(); i++) out.add(String.valueOf(ad.getItem(i)));
        return out;
    }
}
