/*
 * Checks that work saved in offline mode is sent later by three routes: the queue screens
 * (queueMenu, then queueList), the mass upload screen, and the periodic SynchronizationService.
 * Each test turns offline mode on with settings row 0 and records a payment, expense or new loan.
 * It then turns offline mode off with the same row and triggers a resend. Success is read on both
 * sides: the repositories' not-sent counts fall to zero or the new customer's sent flag becomes 1,
 * and the StubServer's lists grow.
 */
package com.evlevik.pagoventas.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evlevik.pagoventas.AppTestBase;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.newCustomers;
import com.evlevik.pagoventas.repositories.expensesRepo;
import com.evlevik.pagoventas.repositories.newCustomersRepo;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;
import com.evlevik.pagoventas.services.SynchronizationService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The queue screens, the mass upload and the background sync send what was saved offline. */
public class QueueJobsTest extends AppTestBase {

    @Test
    public void queuedPaymentIsResentFromQueueList() {
        boardForm board = loginToBoard();
        ListView opts = settings(board);
        // Row 0 toggles offline mode: the first tap turns it on so the payment stays queued, and
        // the second turns it off before the resend.
        row(opts, 0);
        payOnBoard(board, "20");
        yes();
        paymentsTwoRepo repo = new paymentsTwoRepo(app);
        // One payment is waiting and the server has none yet.
        assertEquals(1, repo.GetPaymentsTwoNotSendInterfaceCount(0));
        assertEquals(0, server.payments().size());
        row(opts, 0);
        tap(board.findViewById(R.id.l_queue));
        queueMenu menu = nextOf(queueMenu.class);
        // Row 0 of the queue menu opens the payments queue, and tapping its only row resends that
        // payment.
        row(menu.findViewById(R.id.lm_principal), 0);
        queueList list = nextOf(queueList.class);
        row(list.findViewById(R.id.lm_principal), 0);
        waitFor("payment sent", () -> repo.GetPaymentsTwoNotSendInterfaceCount(0) == 0);
        assertEquals(20, server.payments().get(0).value, 0.001);
    }

    @Test
    public void queuedExpenseIsMarkedInTheMenuAndListedForItsDate() {
        boardForm board = loginToBoard();
        ListView opts = settings(board);
        row(opts, 0);
        spend(board, "15");
        row(opts, 0);
        tap(board.findViewById(R.id.l_queue));
        ListView kinds = nextOf(queueMenu.class).findViewById(R.id.lm_principal);
        // icon() reads the resource each row's bitmap was made from: row 1 shows m_reports and row
        // 2, which has the queued expense, shows ico_cancel.
        assertEquals(R.drawable.m_reports, icon(kinds, 1));
        assertEquals(R.drawable.ico_cancel, icon(kinds, 2));
        row(kinds, 2);
        queueList list = nextOf(queueList.class);
        ListView lv = list.findViewById(R.id.lm_principal);
        // The list opens on today's date, shown as year-month-day.
        String today = text(list, R.id.t_date);
        // Months are zero-based in DatePickerDialog, so 0 is January, shown as 2020-01-05, a date
        // with no expense.
        pickDate(list, 2020, 0, 5);
        assertEquals("2020-01-05", text(list, R.id.t_date));
        assertEquals(0, lv.getAdapter().getCount());
        String[] d = today.split("-");
        // Today's text is parsed back and 1 is taken off the month, which restores today's list
        // with its one expense.
        pickDate(list, Integer.parseInt(d[0]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2]));
        assertEquals(1, lv.getAdapter().getCount());
        row(lv, 0);
        expensesRepo repo = new expensesRepo(app);
        waitFor("expense sent", () -> repo.GetExpensesNotSendInterfaceCount(0) == 0);
        assertEquals(15, server.expenses().get(0).value, 0.001);
    }

    @Test
    public void queuedLoanIsListedByItsNameAndResent() {
        boardForm board = loginToBoard();
        ListView opts = settings(board);
        row(opts, 0);
        loan(board, "Pedro Nieto", "1010");
        row(opts, 0);
        tap(board.findViewById(R.id.l_queue));
        queueMenu menu = nextOf(queueMenu.class);
        row(menu.findViewById(R.id.lm_principal), 1);
        queueList list = nextOf(queueList.class);
        ListView lv = list.findViewById(R.id.lm_principal);
        // A queued loan is listed by the customer's name.
        assertEquals("Pedro Nieto", ((TextView) lv.getAdapter().getView(0, null, lv)
                .findViewById(R.id.t_opcion)).getText().toString());
        row(lv, 0);
        waitFor("loan sent", () -> loanRow().getSent() == 1);
        // The server had five loans, so this one becomes the sixth, and the local row takes the
        // customer code the server returned.
        assertEquals("1006", loanRow().getCustomerCode());
        assertEquals(6, server.loans().size());
        assertEquals(1400000, server.loans().get(5).value, 0.001);
    }

    @Test
    public void massUploadSendsTheDaysQueueAndCountsIt() {
        boardForm board = loginToBoard();
        ListView opts = settings(board);
        row(opts, 0);
        payOnBoard(board, "20");
        yes();
        loan(board, "Pedro Nieto", "1010");
        row(opts, 0);
        row(opts, 4);
        massiveUploadActivity mu = nextOf(massiveUploadActivity.class);
        ((ViewGroup) mu.findViewById(R.id.lblFechaSel).getParent()).getChildAt(1).performClick();
        idle();
        controller.recreate();                             // turned with the picker open: it closes, to be opened again
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        mu = (massiveUploadActivity) controller.get();
        ((ViewGroup) mu.findViewById(R.id.lblFechaSel).getParent()).getChildAt(1).performClick();
        idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ((CheckBox) mu.findViewById(R.id.chkPrestamos)).setChecked(true);
        ((CheckBox) mu.findViewById(R.id.chkPagos)).setChecked(true);
        mu.findViewById(R.id.btnSubirMasivamente).performClick();
        paymentsTwoRepo payments = new paymentsTwoRepo(app);
        waitFor("queue sent", () -> loanRow().getSent() == 1 && payments.GetPaymentsTwoNotSendInterfaceCount(0) == 0);
        // Advancing 6 s lets the delayed toast appear, and it counts the two items sent, the
        // payment and the loan.
        advance(6000);
        assertEquals("2 Datos subidos correctamente", toast());
        assertEquals("1006", loanRow().getCustomerCode());
        // The server holds one payment, the queued one.
        assertEquals(1, server.payments().size());
    }

    @Test
    public void serviceResendsTheQueueEveryFiveMinutes() {
        boardForm board = loginToBoard();
        ListView opts = settings(board);
        row(opts, 0);
        spend(board, "15");
        loan(board, "Pedro Nieto", "1010");
        row(opts, 0);
        // Creating the service starts its schedule. At 4 minutes nothing has been sent, and after
        // 61 s more, past 5 minutes, the queue goes out.
        Robolectric.buildService(SynchronizationService.class, shadowOf(app).getNextStartedService()).create();
        expensesRepo expenses = new expensesRepo(app);
        advance(4 * 60 * 1000);
        assertEquals(0, server.expenses().size());
        advance(61 * 1000);
        waitFor("queue sent", () -> loanRow().getSent() == 1 && expenses.GetExpensesNotSendInterfaceCount(0) == 0);
        assertEquals(1, server.expenses().size());
        assertEquals("1006", loanRow().getCustomerCode());
    }

    // ---- steps through the screens ----

    private static int icon(ListView lv, int pos) {
        // getView builds the row afresh, and the bitmap's shadow keeps the resource id it was
        // created from, so the result compares with R.drawable values.
        ImageView iv = lv.getAdapter().getView(pos, null, lv).findViewById(R.id.im_opcion);
        return shadowOf(((BitmapDrawable) iv.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    private static void pickDate(queueList list, int y, int m, int d) {
        tap(list.findViewById(R.id.l_date));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // m is zero-based, as DatePickerDialog expects.
        dialog.updateDate(y, m, d);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Opens configuración; its rows: 0 offline mode, 4 mass upload. */
    private ListView settings(boardForm board) {
        return fromMenu(board, R.string.menu_configuracion, settingsForm.class).findViewById(R.id.lm_options);
    }

    private void spend(boardForm board, String value) {
        // Row 0 of the expense list is the kind used, and the amount is confirmed with l_value and
        // then yes().
        expenses ex = fromMenu(board, R.string.gastos, expenses.class);
        row(ex.findViewById(R.id.lm_expenses), 0);
        type(ex, R.id.et_value, value);
        ex.findViewById(R.id.l_value).performClick();
        yes();
    }

    /** A new customer with a loan of 1400000 (over the limit: the office's key) at 20 days, placed at the end of the route. */
    private void loan(boardForm board, String name, String nit) {
        // l_new, followed by row 0 of lm_select, opens newCustomer.
        tap(board.findViewById(R.id.l_new));
        row(board.findViewById(R.id.lm_select), 0);
        Activity form = nextOf(newCustomer.class);
        type(form, R.id.et_name, name);
        type(form, R.id.et_nit, nit);
        type(form, R.id.et_barrio, "Suba");
        type(form, R.id.et_phone, "3150001122");
        type(form, R.id.et_address, "Calle 1 # 2-3");
        tap(form.findViewById(R.id.t_gender));
        row(form.findViewById(R.id.lm_gender), 0);
        advance(3100);
        form.findViewById(R.id.l_next).performClick();
        newChargue loan = nextOf(newChargue.class);
        type(loan, R.id.et_value, "1400000");
        type(loan, R.id.et_dias, "20");
        tap(loan.findViewById(R.id.t_position));
        row(loan.findViewById(R.id.lm_position), 5);
        advance(3100);
        loan.findViewById(R.id.l_next).performClick();
        confirmKey(loan, "7788");
    }

    private newCustomers loanRow() {
        // Each test that calls loan() creates one new customer, so row 0 is that loan.
        return new newCustomersRepo(app).GetAllNewCustomersInterfaceList().get(0);
    }
}
