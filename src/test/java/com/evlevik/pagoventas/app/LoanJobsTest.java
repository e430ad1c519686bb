/*
 * Drives new-customer and loan flows through the screens against the stub server. Collector
 * limits, parameters or server data are set before login, then the forms are filled. The tests
 * then assert server loans, local customers, the new-customer queue and pending authorizations.
 * The helpers chain: openNewCustomer opens the form, fillCustomer completes it and moves on to the
 * loan screen, and fillLoan fills the loan and presses next, while newLoanFor runs all three and
 * confirms. payOff edits stub data, so a customer shows as available for a re-loan. Each press of
 * next comes after advance(3100).
 */
package com.evlevik.pagoventas.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.evlevik.pagoventas.AppTestBase;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.customers;
import com.evlevik.pagoventas.bd.newCustomers;
import com.evlevik.pagoventas.bd.pendingCustomers;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.repositories.newCustomersRepo;
import com.evlevik.pagoventas.repositories.pendingCustomersRepo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/** New customer and loan, re-loan, loans awaiting approval, a loan saved offline. */
public class LoanJobsTest extends AppTestBase {

    @Test
    public void newCustomerWithLoanAboveLimitNeedsOfficeKey() {
        // A loan limit of 150000 makes the 200000 loan below need the confirmation key.
        server.collector().limiteprestamo = 150000;
        boardForm board = loginToBoard();
        newCustomer form = openNewCustomer(board);
        type(form, R.id.et_name, "Pedro Nieto");
        // With only the name filled, the name keeps its normal background, the NIT and gender turn
        // red, and no screen starts.
        form.findViewById(R.id.l_next).performClick();
        assertEquals(app.getString(R.string.campos_incompletos), toast());
        assertEquals(R.drawable.custom_select, background(form, R.id.et_name));
        assertEquals(R.drawable.custom_select_red, background(form, R.id.et_nit));
        assertEquals(R.drawable.custom_select_red, background(form, R.id.t_gender));
        assertNull(shadowOf(app).peekNextStartedActivity());
        fillCustomer(form, "Pedro Nieto", "52100200");             // Ana Gomez's NIT
        assertEquals("Esta identificación ya pertenece a un cliente inactivo", toast());
        type(form, R.id.et_nit, "1010");
        advance(3100);
        form.findViewById(R.id.l_next).performClick();
        newChargue loan = nextOf(newChargue.class);

        // Row 1 places the customer before Luis. 200000 becomes 240000 total, and 240000 / 30 days
        // gives 8000 a day.
        fillLoan(loan, "200000", "30", 1);                         // before Luis Perez (2000)
        assertEquals("240000.00", text(loan, R.id.et_prestamo));
        assertEquals("8000.00", text(loan, R.id.et_cuota));
        assertEquals(View.VISIBLE, loan.findViewById(R.id.panel_confirmation).getVisibility());
        // The wrong key "1234" gives a toast containing "Llave"; nothing is stored and the server
        // keeps its five loans.
        confirmKey(loan, "1234");
        waitFor("wrong key", () -> String.valueOf(toast()).contains("Llave"));
        assertFalse(loan.isFinishing());
        assertEquals(0, news().size());
        assertEquals(5, server.loans().size());

        advance(3100);
        loan.findViewById(R.id.l_next).performClick();
        // Key 7788 is accepted; the loan becomes the sixth on the server (index 5).
        confirmKey(loan, "7788");
        waitFor("customer stored", () -> customer("1006") != null);
        StubServer.Loan l = server.loans().get(5);
        assertEquals(240000, l.prestamo, 0.001);
        assertEquals(8000, l.quota, 0.001);
        // Placed before Luis, the new customer 1006 takes his former position 2000.
        assertEquals(2000, customer("1006").getPosition());
        assertEquals(240000, customer("1006").getBalance(), 0.001);
        // The new-customer row is marked sent and carries the code the server assigned.
        newCustomers row = news().get(0);
        assertEquals(1, row.getSent());
        assertEquals("1006", row.getCustomerCode());
        assertTrue(loan.isFinishing() && form.isFinishing());
    }

    @Test
    public void reLoanForCustomerWithoutActiveLoan() {
        // Before login, Rosa (1005) and Marta (1003) are paid off, and Rosa gets a second phone on
        // the server.
        payOff("1005").phoneNumber2 = "6019990000";
        payOff("1003");
        boardForm board = loginToBoard();
        newChargue loan = openAvailable(board, "Rosa Vega");
        fillLoan(loan, "100000", "20", -1);                        // al final
        yes();
        waitFor("re-loan stored", () -> customer("1005").getStatus() == 1);
        // 100000 becomes a balance of 120000, the same 1.2 factor as 200000 to 240000.
        assertEquals(120000, customer("1005").getBalance(), 0.001);
        assertEquals(6, server.loans().size());
        newCustomers row = news().get(0);
        // A re-loan queues a "modify" row that carries the second phone from the server.
        assertEquals("modify", row.getMode());
        assertEquals("6019990000", row.getPhoneNumber2());

        // The office reopened Marta Diaz's loan meanwhile: the server answers 7 with the active loan.
        StubServer.Loan reopened = server.loans().get(2);
        reopened.status = 1;
        reopened.balance = 300000;
        loan = openAvailable(board, "Marta Diaz");
        fillLoan(loan, "50000", "10", 0);
        yes();
        // The customer turns active with the server's balance of 300000, and no seventh loan is
        // created.
        waitFor("active loan shown", () -> customer("1003").getStatus() == 1);
        assertEquals("El cliente ya tiene un préstamo activo", toast());
        assertEquals(300000, customer("1003").getBalance(), 0.001);
        assertEquals(6, server.loans().size());
    }

    @Test
    public void loansAwaitingApprovalAreListedAndTheApprovedOneRegistered() {
        // When authorization is required, new loans wait in the pending table instead of reaching
        // the server.
        server.collector().prestamorequiereautorizacion = 1;
        boardForm board = loginToBoard();
        newLoanFor(board, "Pedro Nieto", "1010");
        waitFor("first pending", () -> pendings().size() == 1);
        assertEquals("Prestamo en cola de autorizaciones", toast());
        newLoanFor(board, "Sara Mora", "1020");
        waitFor("second pending", () -> pendings().size() == 2);
        assertEquals(1, pendings().get(0).getStatus());
        assertEquals(5, server.loans().size());
        // The first pending goes to status 2 and the second to 3; below, 2 shows on the approved
        // tab and 3 on the rejected tab.
        server.setPendingStatus(pendings().get(0).getGuid(), 2);
        server.setPendingStatus(pendings().get(1).getGuid(), 3);

        tap(board.findViewById(R.id.l_pendients));
        pendientsList list = nextOf(pendientsList.class);
        // The default tab lists neither of them.
        assertEquals(0, rows(list));
        tap(list.findViewById(R.id.l_rechazados));
        assertEquals(1, rows(list));
        type(list, R.id.et_search, "Sar");                         // the search stays on the tab shown
        assertEquals(1, rows(list));
        assertEquals(app.getString(R.string.lista_prestamos_rechazados), text(list, R.id.t_title));
        type(list, R.id.et_search, "");
        tap(list.findViewById(R.id.l_aprobados));
        assertEquals(1, rows(list));
        ((ListView) list.findViewById(R.id.lm_customers)).performItemClick(null, 0, 0);
        yes();
        waitFor("approved loan registered", () -> pendings().get(0).getStatus() == 4);
        assertEquals(6, server.loans().size());
        assertEquals(1, customer("1006").getStatus());
        assertEquals(0, rows(list));
    }

    @Test
    public void refusedInstalmentCountStopsTheLoanUntilCorrected() {
        boardForm board = loginToBoard();
        fillCustomer(openNewCustomer(board), "Pedro Nieto", "1010");
        newChargue loan = nextOf(newChargue.class);
        Dialog before = ShadowDialog.getLatestDialog();
        // 12345 instalments is refused with a toast, and no confirmation dialog opens.
        fillLoan(loan, "100000", "12345", -1);
        assertEquals("Valor de cuotas no valido", toast());
        assertSame(before, ShadowDialog.getLatestDialog());
        // With 12 instalments the loan goes through, and the server stores numCuotas 12.
        type(loan, R.id.et_dias, "12");
        advance(3100);
        loan.findViewById(R.id.l_next).performClick();
        yes();
        waitFor("loan stored", () -> customer("1006") != null);
        assertEquals(12, server.loans().get(5).numCuotas);
    }

    @Test
    public void weeklyLoanNeedsItsDayAndAnAmountInThousandsMeetsTheLimit() throws Exception {
        // With a multiplier of 1000 the amount is typed in thousands, so 200 means 200000.
        server.collector().params.put("multiplier", "1000");
        server.collector().limiteprestamo = 150000;
        boardForm board = loginToBoard();
        fillCustomer(openNewCustomer(board), "Pedro Nieto", "1010");
        newChargue loan = nextOf(newChargue.class);
        tap(loan.findViewById(R.id.t_modalidad));
        // Row 1 is weekly; without a day the day field turns red and no dialog opens.
        pick(loan, R.id.lm_modalidad, 1);                          // semanal, no day picked
        Dialog before = ShadowDialog.getLatestDialog();
        fillLoan(loan, "100", "30", -1);
        assertEquals(R.drawable.custom_select_red, background(loan, R.id.t_day));
        assertSame(before, ShadowDialog.getLatestDialog());
        tap(loan.findViewById(R.id.t_day));
        pick(loan, R.id.lm_day, 0);                                // lunes
        // 200 × 1000 = 200000, which gives 240000 total and exceeds the 150000 limit, so the key
        // is asked for.
        fillLoan(loan, "200", "30", -1);                           // 200 thousand
        assertEquals("240000.00", text(loan, R.id.et_prestamo));
        assertEquals(View.VISIBLE, loan.findViewById(R.id.panel_confirmation).getVisibility());
        confirmKey(loan, "7788");
        waitFor("loan stored", () -> customer("1006") != null);
        // Monday, row 0, is stored on the server as day 1.
        assertEquals(1, server.loans().get(5).dia);
    }

    @Test
    public void loanSavedOfflineWaitsInTheQueue() {
        boardForm board = loginToBoard();
        // Option 0 of settings turns the airplaneMode parameter to "true".
        pick(fromMenu(board, R.string.menu_configuracion, settingsForm.class), R.id.lm_options, 0);
        assertEquals("true", param("airplaneMode"));

        // Offline, the loan screen closes with the connection-error toast, the row stays unsent
        // and the queue button shows.
        newChargue loan = newLoanFor(board, "Pedro Nieto", "1010");
        assertTrue(loan.isFinishing());
        assertEquals(app.getString(R.string.error_conexion), toast());
        assertEquals(0, news().get(0).getSent());
        assertEquals(5, server.loans().size());
        assertEquals(View.VISIBLE, board.findViewById(R.id.l_queue).getVisibility());
    }

    // ---- steps through the screens ----

    private newCustomer openNewCustomer(boardForm board) {
        // Row 0 of the board's select list opens the new-customer form.
        tap(board.findViewById(R.id.l_new));
        pick(board, R.id.lm_select, 0);
        return nextOf(newCustomer.class);
    }

    /**
     * Fills every required field, picks gender row 0, and presses next after the 3100 ms advance.
     */
    private void fillCustomer(newCustomer form, String name, String nit) {
        type(form, R.id.et_name, name);
        type(form, R.id.et_nit, nit);
        type(form, R.id.et_barrio, "Suba");
        type(form, R.id.et_phone, "3150001122");
        type(form, R.id.et_address, "Calle 1 # 2-3");
        tap(form.findViewById(R.id.t_gender));
        pick(form, R.id.lm_gender, 0);
        advance(3100);
        form.findViewById(R.id.l_next).performClick();
    }

    /** New customer with a loan of 100000 at 20 days, placed at the end (row -1), confirmed. */
    private newChargue newLoanFor(boardForm board, String name, String nit) {
        fillCustomer(openNewCustomer(board), name, nit);
        newChargue loan = nextOf(newChargue.class);
        fillLoan(loan, "100000", "20", -1);
        yes();
        return loan;
    }

    /**
     * Row 1 of the select list opens the list of available customers. It is scanned until a row
     * contains the name, so the caller must pass a listed name.
     */
    private newChargue openAvailable(boardForm board, String name) {
        tap(board.findViewById(R.id.l_new));
        pick(board, R.id.lm_select, 1);
        Activity list = nextOf(customerList.class);
        ListView lv = list.findViewById(R.id.lm_customers);
        int row = 0;
        while (!String.valueOf(lv.getAdapter().getItem(row)).contains(name)) row++;
        lv.performItemClick(null, row, 0);
        return nextOf(newChargue.class);
    }

    private void fillLoan(newChargue loan, String value, String days, int positionRow) {
        type(loan, R.id.et_value, value);
        type(loan, R.id.et_dias, days);
        tap(loan.findViewById(R.id.t_position));
        ListView positions = loan.findViewById(R.id.lm_position);
        // A negative positionRow picks the last row of the position list.
        pick(loan, R.id.lm_position, positionRow < 0 ? positions.getAdapter().getCount() - 1 : positionRow);
        advance(3100);
        loan.findViewById(R.id.l_next).performClick();
        // idle() lets the work queued by the next press run before the caller checks results.
        idle();
    }

    private static void pick(Activity a, int listId, int row) {
        row((ListView) a.findViewById(listId), row);
    }

    private static int background(Activity a, int id) {
        // Returns the resource id the view's background drawable was created from.
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static int rows(Activity a) {
        ListView lv = a.findViewById(R.id.lm_customers);
        // Counts the lm_customers rows, or 0 when the list has no adapter.
        return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount();
    }

    /** Server side: the customer's loan is paid off, so the route lists the customer as available. */
    private StubServer.Customer payOff(String code) {
        // Every loan of the code is zeroed and closed with status 2, and the first matching
        // customer is returned, or null if none.
        for (StubServer.Loan l : server.loans()) {
            if (l.customerCode.equals(code)) {
                l.balance = 0;
                l.status = 2;
            }
        }
        for (StubServer.Customer c : server.customers()) {
            if (c.customerCode.equals(code)) {
                c.status = 2;
                return c;
            }
        }
        return null;
    }

    /**
     * Each call reads fresh from a new repository, so waits see rows written after the call
     * started.
     */
    private customers customer(String code) {
        return new customersRepo(app).GetCustomerByCustomerCodeInterface(code);
    }

    private List<newCustomers> news() {
        return new newCustomersRepo(app).GetAllNewCustomersInterfaceList();
    }

    private List<pendingCustomers> pendings() {
        return new pendingCustomersRepo(app).GetAllPendingCustomersInterfaceList();
    }
}
