/*
 * Drives the payment screens end to end under Robolectric. Each test logs in to boardForm, enters
 * an amount on the board or on customerList, and answers the confirmation with yes(). It then
 * checks three records that must agree: the local paymentsTwo rows, the customer balance in the
 * local customers table, and the payments the StubServer recorded. Sending runs asynchronously, so
 * anything that depends on a sent row is read only after waitFor sees sent == 1 or a server count.
 * Server-side state, such as a loan balance or a collector parameter, is changed before the step
 * that reads it.
 */
package com.evlevik.pagoventas.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import com.evlevik.pagoventas.AppTestBase;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.myInfo;
import com.evlevik.pagoventas.bd.paymentsTwo;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.repositories.myInfoRepo;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;
import com.evlevik.pagoventas.services.LocationSender;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import stubserver.StubServer;

/** Recording payments from the board and from the customer list, against the stand-in. */
public class PaymentJobsTest extends AppTestBase {

    /** Drags the board's ball to the right end and lets it go. */
    private void slideRight(boardForm b) {
        SeekBar sb = b.findViewById(R.id.myseek);
        // x is one pixel inside the right edge, so the touch lands at the bar's maximum, and y is
        // its vertical middle, so the touch stays inside the bar.
        float x = sb.getWidth() - 1, y = sb.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart, move the ball there and release it.
        // idle() then runs the posted UI work, so et_value is filled before the caller reads it.
        sb.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        sb.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** customerList: the customer's row, then option 0 "realizar pago". */
    private void openPayment(customerList l, int row) {
        ((ListView) l.findViewById(R.id.lm_customers)).performItemClick(null, row, 0);
        ((ListView) l.findViewById(R.id.lm_options)).performItemClick(null, 0, 0);
    }

    /**
     * The repository is queried again on every call, so rows written after a screen acted are
     * seen.
     */
    private List<paymentsTwo> stored() {
        return new paymentsTwoRepo(app).GetAllPaymentsTwoInterfaceList();
    }

    /**
     * last() takes the final element as the newest payment.
     */
    private paymentsTwo last() {
        List<paymentsTwo> all = stored();
        // On an empty table this throws, which is why the waitFor conditions check
        // !stored().isEmpty() before calling last().
        return all.get(all.size() - 1);
    }

    /**
     * Indexes follow the order in which the server received the payments, so received(1) is the
     * second payment sent in a test.
     */
    private StubServer.Payment received(int i) {
        return server.payments().get(i);
    }

    /**
     * Reads the balance from the local customers table, so it shows what the app wrote after the
     * server answered.
     */
    private double balance(String code) {
        return new customersRepo(app).GetCustomerByCustomerCodeInterface(code).getBalance();
    }


    // Payment on the board: one instalment from the ball, +/- instalments, above the limit the office's key; the key is
    // not carried by the next payment.
    @Test
    public void instalmentsFromTheBoardAboveTheLimitTakeTheOfficeKey() throws Exception {
        boardForm b = loginToBoard();                      // Ana Gomez: quota 5,000, balance 80,000
        slideRight(b);
        assertEquals("5000.00", text(b, R.id.et_value));
        // Six taps on plus and one on minus give 1 + 6 − 1 = 6 instalments, and 6 × 5,000 =
        // 30,000, read back as 30000.00 and as "6 cuotas".
        for (int i = 0; i < 6; i++) tap(b.findViewById(R.id.btd_plus));
        tap(b.findViewById(R.id.btd_less));
        assertEquals("30000.00", text(b, R.id.et_value));
        assertTrue(text(b, R.id.t_value).endsWith("6 cuotas"));
        tap(b.findViewById(R.id.l_confirm));               // 6 instalments today > refinanciacion 5
        // The panel opens while nothing has been sent, so above the limit the payment waits for
        // the key instead of being saved.
        assertEquals(View.VISIBLE, b.findViewById(R.id.panel_confirmation).getVisibility());
        assertTrue(server.payments().isEmpty());
        type(b, R.id.et_llave, "7788");
        b.findViewById(R.id.l_confirm2).performClick();
        yes();
        // The isEmpty guard keeps last() from failing before the row is written.
        waitFor("payment sent", () -> !stored().isEmpty() && last().getSent() == 1);
        StubServer.Payment p = received(0);
        assertEquals("1001", p.customerCode);
        assertEquals(30000, p.value, 0);
        assertEquals("7788", p.body.getString("llave"));
        // The server's id for the payment is written back onto the local row, which links the two.
        assertEquals(p.id, last().getIdPaymentServer());
        // 80,000 − 30,000 = 50,000, and the same figure appears in the stored payment, the
        // customer row and the toast.
        assertEquals(50000, last().getBalance(), 0);
        assertEquals(50000, balance("1001"), 0);
        assertEquals("Su nuevo saldo es $50,000", toast());
        // The counter drops from 5 customers to 4 because the paid customer has left the pending
        // list.
        assertEquals("Luis Perez", text(b, R.id.t_name));   // paid today: off the pending list
        assertEquals("1 de 4", text(b, R.id.t_counter));

        // This amount is within the limit, so yes() alone sends it, and the body's llave field
        // holds "0" for a payment sent without a typed key.
        payOnBoard(b, "10000");
        yes();
        waitFor("second payment", () -> server.payments().size() == 2);
        assertEquals("0", received(1).body.getString("llave"));
    }

    // The board's refusals: empty and zero amounts, an amount above the balance (its key is not sent with
    // the next payment), a closed day.
    @Test
    public void boardRefusesEmptyZeroAboveBalanceAndClosedDay() throws Exception {
        boardForm b = loginToBoard();
        // An empty amount and a zero amount are refused with different messages before any key is
        // asked for.
        payOnBoard(b, "");
        assertEquals("Debe digitar una cantidad", toast());
        payOnBoard(b, "0");
        assertEquals("Valor de abono no valido", toast());
        payOnBoard(b, "80001");                            // needs the key first, then the balance check
        type(b, R.id.et_llave, "7788");
        b.findViewById(R.id.l_confirm2).performClick();
        yes();
        // 80,001 is one above the 80,000 balance, so the balance check refuses it even though the
        // key was given.
        assertEquals("Valor a pagar mayor a saldo pendiente", toast());
        payOnBoard(b, "80000");                            // a key too long to be read
        // An amount equal to the balance passes the amount check, so this refusal comes from
        // saving with this key. The final count of 1 stored payment shows nothing was saved here.
        type(b, R.id.et_llave, "99999999999");
        b.findViewById(R.id.l_confirm2).performClick();
        yes();
        assertEquals("No se logró guardar el pago", toast());
        // Its llave is "0", so neither refused key was kept for this payment.
        payOnBoard(b, "5000");
        yes();
        waitFor("payment sent", () -> server.payments().size() == 1);
        assertEquals("0", received(0).body.getString("llave"));

        slideRight(b);                                     // the day closes while the amount is open
        myInfoRepo infos = new myInfoRepo(app);
        myInfo info = infos.GetMyInfoByIdInterfaceList(1).get(0);
        // The day state is written to myInfo row 1 through the repository, and the board reads it
        // at confirm time rather than only when the amount was opened.
        info.setCurrentDateState("close");
        infos.update(info);
        tap(b.findViewById(R.id.l_confirm));
        yes();
        assertEquals("El dia se encuentra cerrado", toast());
        // Opening a new payment is refused as well, with a message capitalised differently, so
        // each text is asserted exactly.
        tap(b.findViewById(R.id.l_payment));
        assertEquals("El dia se encuentra Cerrado", toast());
        idle();
        // Only the 5,000 payment exists, both locally and on the server, so none of the refusals
        // stored or sent a row.
        assertEquals(1, stored().size());
        assertEquals(1, server.payments().size());
    }

    // Payment on the board: the server's balance differs from the app's (a payment taken at the office), so the app
    // asks for the balance and keeps the server's.
    @Test
    public void differingServerBalanceIsRequestedAndKept() {
        boardForm b = loginToBoard();
        // Lowers the server's balance for customer 1001 by 10,000, from 80,000 to 70,000, while
        // the app still holds 80,000.
        for (StubServer.Loan l : server.loans()) if (l.customerCode.equals("1001")) l.balance -= 10000;
        payOnBoard(b, "5000");
        yes();
        waitFor("balance request answered", () -> !stored().isEmpty() && last().getSent() == 1);
        // 70,000 − 5,000 = 65,000, so the app kept the server's balance rather than its own 80,000
        // − 5,000 = 75,000.
        assertEquals(65000, last().getBalance(), 0);
        assertEquals(65000, balance("1001"), 0);
    }

    // Payment on the board offline, with the receipt printed on the chosen printer.
    @Test
    public void offlinePaymentIsQueuedAndItsReceiptPrinted() throws Exception {
        boardForm b = loginToBoard();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A bonded device whose address is stored as macPrinter is the printer the app prints to.
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        DBHelperAdapter.ActualizarParametroEnBD("macPrinter", printer.getAddress(), app);
        // A pipe with a 64 KiB buffer: whatever the app writes to the socket's output stream can
        // be read back from sink.
        PipedInputStream sink = new PipedInputStream(1 << 16);
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        shadowOf(socket).setOutputStream(new PipedOutputStream(sink));
        DBHelperAdapter.ActualizarParametroEnBD("airplaneMode", "true", app);   // as settingsForm switches it
        // After the stored parameter changes, the board already on screen is switched as well, so
        // both agree on offline mode.
        b.EstablecerModoFueraDeLinea();

        payOnBoard(b, "5000");
        yes();
        ByteArrayOutputStream receipt = new ByteArrayOutputStream();
        // Each poll drains the bytes that have arrived so far and stops waiting only once the last
        // receipt line is present, so a partly written receipt is not checked.
        waitFor("receipt", () -> {
            try {
                while (sink.available() > 0) receipt.write(sink.read());
            } catch (java.io.IOException e) {
                // The condition cannot throw IOException, so the exception is wrapped in an
                // unchecked one to fail the test.
                throw new RuntimeException(e);
            }
            return receipt.toString(StandardCharsets.UTF_8).contains("Nuevo saldo");
        });
        String text = receipt.toString(StandardCharsets.UTF_8);
        assertTrue(text, text.contains("Cliente: Ana Gomez"));
        assertTrue(text, text.contains("Valor pagado: $5,000"));
        assertTrue(text, text.contains("Saldo anterior: $80,000"));
        // 80,000 − 5,000 = 75,000 is worked out locally, because nothing reaches the server while
        // offline.
        assertTrue(text, text.contains("Nuevo saldo $75,000"));
        // sent = 0 and a visible l_queue show that the payment is waiting in the queue.
        assertEquals(0, last().getSent());
        assertEquals(View.VISIBLE, b.findViewById(R.id.l_queue).getVisibility());
        assertTrue(server.payments().isEmpty());
    }

    // Payment from the customer list, with its balance comparison and its key, and its rule of one
    // unsent payment per customer and day.
    @Test
    public void paymentsFromTheCustomerList() throws Exception {
        boardForm b = loginToBoard();
        tap(b.findViewById(R.id.l_list));
        customerList l = nextOf(customerList.class);
        openPayment(l, 1);                                 // Luis Perez: quota 10,000, balance 190,000
        // 70,000 against a 10,000 quota is seven instalments, more than five, so Confirm asks for
        // a key before yes().
        type(l, R.id.et_value, "70000");
        tap(l.findViewById(R.id.l_confirm));
        type(l, R.id.et_llave, "9911");
        l.findViewById(R.id.l_confirm2).performClick();
        yes();
        waitFor("payment sent", () -> !stored().isEmpty() && last().getSent() == 1);
        assertEquals("9911", received(0).body.getString("llave"));
        assertEquals(received(0).id, last().getIdPaymentServer());
        // 190,000 − 70,000 = 120,000.
        assertEquals(120000, balance("1002"), 0);
        assertEquals("Su nuevo saldo es $120,000", toast());

        openPayment(l, 2);                                 // Marta Diaz: a wrong key for too much
        type(l, R.id.et_value, "400000");
        tap(l.findViewById(R.id.l_confirm));
        type(l, R.id.et_llave, "2468");
        l.findViewById(R.id.l_confirm2).performClick();
        yes();
        // 400,000 is above her balance, so the balance check refuses it even with a key.
        assertEquals("Valor a pagar mayor a saldo pendiente", toast());
        openPayment(l, 2);                                 // then her ordinary payment, with no key
        // The refused attempt leaves no key behind, so this keyless payment's llave is "0".
        type(l, R.id.et_value, "30000");
        tap(l.findViewById(R.id.l_confirm));
        yes();
        waitFor("second payment", () -> server.payments().size() == 2);
        assertEquals("0", received(1).body.getString("llave"));

        // The list is closed and a fresh one opened after offline mode is stored, so the new list
        // reads the new setting.
        tap(l.findViewById(R.id.l_close));
        DBHelperAdapter.ActualizarParametroEnBD("airplaneMode", "true", app);
        tap(b.findViewById(R.id.l_list));
        l = nextOf(customerList.class);
        openPayment(l, 0);                                 // Ana Gomez, offline: stored unsent
        type(l, R.id.et_value, "5000");
        tap(l.findViewById(R.id.l_confirm));
        yes();
        assertEquals(0, last().getSent());
        tap(b.findViewById(R.id.l_list));
        l = nextOf(customerList.class);
        // A second payment for the same customer on the same day is blocked while the first is
        // unsent: a toast appears and panel_value stays hidden.
        openPayment(l, 0);
        assertEquals("El cliente posee un pago en cola", toast());
        assertEquals(View.INVISIBLE, l.findViewById(R.id.panel_value).getVisibility());
        // The count is still 2, because the offline payment never reached the server.
        assertEquals(2, server.payments().size());
    }

    // Typed amounts are in display units (multiplier 1000): the board's +/- and customerList's Confirm.
    @Test
    public void multiplierScalesBoardInstalmentsAndListConfirm() throws Exception {
        // Set before login so that the app loads the multiplier with the collector's parameters.
        server.collector().params.put("multiplier", "1000");
        boardForm b = loginToBoard();
        slideRight(b);
        // The 5,000 quota is shown divided by 1,000 as 5.00. One plus makes two quotas, 10.00,
        // which is sent as 10 × 1,000 = 10,000.
        assertEquals("5.00", text(b, R.id.et_value));
        tap(b.findViewById(R.id.btd_plus));
        assertEquals("10.00", text(b, R.id.et_value));
        tap(b.findViewById(R.id.l_confirm));
        yes();
        waitFor("board payment", () -> !stored().isEmpty() && last().getSent() == 1);
        assertEquals(10000, received(0).value, 0);

        tap(b.findViewById(R.id.l_list));
        customerList l = nextOf(customerList.class);
        openPayment(l, 1);
        // The 20 typed on the list is sent as 20 × 1,000 = 20,000.
        type(l, R.id.et_value, "20");
        tap(l.findViewById(R.id.l_confirm));
        yes();
        waitFor("list payment", () -> server.payments().size() == 2);
        assertEquals(20000, received(1).value, 0);
    }

    // The board's carousel: arrows and volume keys move through the customers, wrapping at both ends.
    @Test
    public void carouselMovesWithArrowsAndVolumeKeys() {
        boardForm b = loginToBoard();
        assertEquals("1 de 5", text(b, R.id.t_counter));
        tap(b.findViewById(R.id.bt_navr));
        assertEquals("Luis Perez", text(b, R.id.t_name));
        assertEquals("2 de 5", text(b, R.id.t_counter));
        // From position 2, two steps left go to 1 and then wrap around to 5.
        tap(b.findViewById(R.id.bt_navl));
        tap(b.findViewById(R.id.bt_navl));
        assertEquals("Rosa Vega", text(b, R.id.t_name));
        assertEquals("5 de 5", text(b, R.id.t_counter));
        // Volume up moves forward, so from 5 it wraps to 1.
        b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals("Ana Gomez", text(b, R.id.t_name));
        // Volume down moves back, so from 1 it wraps to 5.
        b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals("5 de 5", text(b, R.id.t_counter));
    }

    // The device's location reaches the server and the next payment.
    @Test
    public void paymentCarriesTheDeviceLocation() throws Exception {
        boardForm b = loginToBoard();
        Intent started;
        // Started services are taken in order, and any other service is skipped until the
        // LocationSender intent comes up.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started.getComponent() == null || !started.getComponent().getClassName().equals(LocationSender.class.getName()));
        // Robolectric does not run started services by itself, so the service is built here and
        // given its start command.
        Robolectric.buildService(LocationSender.class, started).create().startCommand(0, 1);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(4.6097);
        here.setLongitude(-74.0817);
        here.setAccuracy(8);
        here.setTime(System.currentTimeMillis());
        // A location simulated on the shadow LocationManager is delivered to the listeners the
        // service registered.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        waitFor("location posted", () -> !server.locations().isEmpty());

        payOnBoard(b, "5000");
        yes();
        waitFor("payment", () -> server.payments().size() == 1);
        // The body carries the coordinates as strings with the same digits, and the stored payment
        // keeps the latitude too.
        assertEquals("4.6097", received(0).body.getString("latitude"));
        assertEquals("-74.0817", received(0).body.getString("longitude"));
        assertEquals("4.6097", last().getLatitude());
    }
}
