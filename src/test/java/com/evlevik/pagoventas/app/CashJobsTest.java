/*
 * Each test logs the seeded collector in through the real screens against the StubServer, reaches
 * a cash screen from the board's menu and acts on it as a user does. It then checks up to three
 * sides of the result: what the server recorded, what the local tables hold, and what the screen
 * or latest toast shows. The private helpers row, report, post and longPress build on
 * AppTestBase's navigation and waiting. A fresh server and database instance come from
 * AppTestBase's before and after hooks, so the tests do not share records.
 */
package com.evlevik.pagoventas.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;

import com.evlevik.pagoventas.AppTestBase;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.myInfo;
import com.evlevik.pagoventas.bd.sellerPermission;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.repositories.expensesRepo;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;
import com.evlevik.pagoventas.repositories.myInfoRepo;
import com.evlevik.pagoventas.repositories.sellerPermissionRepo;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Expenses, cash box, day summary and close, and the day's reports, driven from the board. */
public class CashJobsTest extends AppTestBase {

    /** Taps the row whose label is the given text in the screen's list. */
    private static void row(Activity a, int list, String label) {
        // Throws AssertionError when no row's item equals the label.
        row((ListView) a.findViewById(list), label);
    }

    /** Board → main menu → reports → the day's list with that label, once it is loaded. */
    private operationsDayCloud report(boardForm board, int label) {
        reportList rl = fromMenu(board, R.string.menu_reportes, reportList.class);
        row(rl, R.id.lm_principal, rl.getString(label));
        operationsDayCloud od = nextOf(operationsDayCloud.class);
        // waitFor idles the main thread for up to 30 seconds, so the list's network answer can be
        // processed before the title is read.
        waitFor("report", () -> od.findViewById(R.id.panel_loading).getVisibility() != View.VISIBLE);
        return od;
    }

    @Test
    public void expenseAboveTheLimitAsksTheKeyAndIsSentAndListed() {
        boardForm board = loginToBoard();
        expenses ex = fromMenu(board, R.string.gastos, expenses.class);
        ListView types = ex.findViewById(R.id.lm_expenses);
        // The seed has three expense types; with the first selected and no value typed, the first
        // click only gives the incomplete-fields toast.
        assertEquals(3, types.getAdapter().getCount());
        types.performItemClick(null, 0, 0);
        ex.findViewById(R.id.l_value).performClick();
        assertEquals(ex.getString(R.string.campos_incompletos), toast());

        // 60,000 is above the seed's limit of 50,000: the office's key is asked first.
        advance(1100);
        type(ex, R.id.et_value, "60000");
        type(ex, R.id.et_comment, "llantas");
        ex.findViewById(R.id.l_value).performClick();
        assertEquals(View.VISIBLE, ex.findViewById(R.id.panel_confirmation).getVisibility());
        advance(1100);
        type(ex, R.id.et_llave, "7788");
        ex.findViewById(R.id.l_confirm).performClick();
        yes();
        // Only after the key panel and the "SI" answer does the expense reach the server, carrying
        // the typed key.
        waitFor("expense sent", () -> server.expenses().size() == 1);
        JSONObject sent = server.expenses().get(0).body;
        assertEquals("7788", sent.optString("llave"));
        assertEquals("llantas", sent.optString("comment"));
        // The local sent flag turns to 1 once the server's answer is handled on the main thread,
        // hence the wait.
        waitFor("marked sent", () -> new expensesRepo(app).GetExpenseByGuidInterface(sent.optString("guid")).getSent() == 1);
        assertEquals(ex.getString(R.string.registro_enviado), toast());
        // The audit row for the expense is read with raw SQL; moveToFirst is false when no such
        // row was written.
        Cursor c = VolleySingleton.pagoventasDB.getAppDatabase(app).getOpenHelper().getReadableDatabase()
                .query("SELECT comment FROM audit WHERE action = 'Gasto'");
        assertTrue(c.moveToFirst());
        assertTrue(c.getString(0), c.getString(0).contains("Comment: llantas"));

        // A later expense under the limit carries no key.
        advance(1100);
        type(ex, R.id.et_value, "100");
        ex.findViewById(R.id.l_value).performClick();
        yes();
        waitFor("second expense", () -> server.expenses().size() == 2);
        // Under the limit no key panel appears, so yes() answers the confirmation directly and
        // llave goes as "0".
        assertEquals("0", server.expenses().get(1).body.optString("llave"));

        operationsDayCloud od = report(board, R.string.gastos_del_dia);
        // Both expenses are counted and summed: 60,000 + 100 gives "2 Gastos: $60,100".
        waitFor("listed", () -> text(od, R.id.t_title).equals("2 Gastos: $60,100"));
    }

    @Test
    public void cashBoxDepositsAndRefusesAWithdrawalAboveTheBox() throws Exception {
        boxForm box = fromMenu(loginToBoard(), R.string.menu_caja, boxForm.class);
        // The seed's box total is 500,000; a 20,000 deposit must show 520,000.
        waitFor("total", () -> text(box, R.id.t_texto).equals("$ 500,000"));
        tap(box.findViewById(R.id.l_next));
        type(box, R.id.et_value, "20000");
        type(box, R.id.et_comment, "base");
        tap(box.findViewById(R.id.l_value));
        waitFor("deposit", () -> text(box, R.id.t_texto).equals("$ 520,000"));
        // Zero delta: the recorded value must be exactly 20000.
        assertEquals(20000, server.boxMoves().get(0).value, 0);
        assertEquals("base", server.boxMoves().get(0).comment);

        tap(box.findViewById(R.id.l_retirar));
        type(box, R.id.et_value, "600000");
        tap(box.findViewById(R.id.l_value));
        // 600,000 exceeds the 520,000 in the box; the move count staying at 1 shows the withdrawal
        // was not stored.
        waitFor("refusal", () -> "Error, No puedes retirar un valor mayor al de la caja".equals(toast()));
        assertEquals(1, server.boxMoves().size());
        // Any other answer shows the box's total with the error message.
        box.ProcesarRespuestaCaja(new JSONObject().put("estado", "0").put("total", "520000"));
        // Only the toast is checked here, not the total shown.
        assertEquals(box.getString(R.string.error_conexion), toast());
    }

    @Test
    public void daySummaryFollowsThePermissionsAndTheClosedDayRefusesPaymentsAndLoans() {
        boardForm board = loginToBoard();
        // Permission row 1 is read and changed before the summary opens, so the summary is built
        // without the Gastos line asserted below.
        sellerPermission p = sellerPermissionRepo.GetPermissionsByIdInterface(1);
        p.setVisualizacionGastos(0);
        new sellerPermissionRepo(app).update(p);
        settingsForm st = fromMenu(board, R.string.menu_configuracion, settingsForm.class);
        ((ListView) st.findViewById(R.id.lm_options)).performItemClick(null, 2, 2);
        // Position 2 of the settings options opens the day summary.
        cashForm cf = nextOf(cashForm.class);
        waitFor("summary", () -> text(cf, R.id.t_texto).contains("Caja final"));
        String summary = text(cf, R.id.t_texto);
        assertTrue(summary, summary.contains("Ingresos") && summary.contains("Retiros") && summary.contains("Caja inicial"));
        assertFalse(summary, summary.contains("Gastos"));

        // Closing the day needs the confirmation; the wait checks both the server's collector
        // state and the local myInfo row.
        tap(cf.findViewById(R.id.l_next));
        yes();
        waitFor("closed", () -> "close".equals(server.collector().dayState)
                && "close".equals(new myInfoRepo(app).GetMyInfoByIdInterface(1).getCurrentDateState()));
        // The board is finishing but its views still respond; ShadowToast.reset between taps keeps
        // the second assertion from passing on the first toast.
        assertTrue(board.isFinishing());
        tap(board.findViewById(R.id.l_payment));
        assertEquals("El dia se encuentra Cerrado", toast());
        ShadowToast.reset();
        tap(board.findViewById(R.id.l_new));
        assertEquals("El dia se encuentra Cerrado", toast());
    }

    /** A POST to the stand-in, as the office's other devices make. */
    private void post(String script, String body) throws Exception {
        // The StubServer answers scripts under /mobile_ws/ with a .php suffix, as the app's own
        // requests do.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/mobile_ws/" + script + ".php").openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the body and waits for the status, which must be 200.
        assertEquals(200, c.getResponseCode());
    }

    /** A finger held on the list's row. */
    private static void longPress(operationsDayCloud od, int position) {
        ListView lv = od.findViewById(R.id.lm_principal);
        // getChildAt counts the rows currently laid out, not adapter positions; the long press
        // opens the update options.
        lv.getChildAt(position).performLongClick();
        idle();
    }

    @Test
    public void reportsModifyAndDeleteWhileTheDayIsOpenAndAllowed() throws Exception {
        // All three records exist on the server before login: a 1,000 withdrawal sent as a
        // negative value, a 3,000 expense and a 5,000 payment for customer 1001.
        post("realizar_movimiento_caja1", "{\"value\":\"-1000\",\"comment\":\"taxi\"}");
        post("registrar_gasto4", "{\"guid\":\"g1\",\"value\":\"3000\",\"idexpenseType\":\"1\"}");
        post("registrar_pago4", "{\"guid\":\"p1\",\"customerCode\":\"1001\",\"value\":\"5000\"}");
        boardForm board = loginToBoard();

        operationsDayCloud op = report(board, R.string.pagos_registrados);
        assertEquals("( 1 ): $5,000", text(op, R.id.t_title));
        longPress(op, 0);
        row(op, R.id.lm_update, op.getString(R.string.modificar));
        type(op, R.id.et_value, "4000");
        tap(op.findViewById(R.id.l_confirm));
        waitFor("payment modified", () -> text(op, R.id.t_title).equals("( 1 ): $4,000"));
        int id = server.payments().get(0).id;
        // The modified payment is found locally by its server id, and the customer's local balance
        // must match the loan balance the server recomputed.
        assertEquals(4000, new paymentsTwoRepo(app).GetPaymentByIdWebInterface(id).getValue(), 0);
        assertEquals(server.loans().get(0).balance, new customersRepo(app).GetCustomerByCustomerCodeInterface("1001").getBalance(), 0);
        tap(op.findViewById(R.id.l_close));

        operationsDayCloud og = report(board, R.string.gastos_del_dia);
        assertEquals("1 Gastos: $3,000", text(og, R.id.t_title));
        longPress(og, 0);
        row(og, R.id.lm_update, og.getString(R.string.eliminar));
        // Deleting marks the expense with status 2 on the server.
        waitFor("deleted", () -> server.expenses().get(0).status == 2);
        waitFor("toast", () -> "Gasto eliminado con éxito".equals(toast()));
        tap(og.findViewById(R.id.l_close));

        operationsDayCloud od = report(board, R.string.retiros);
        assertEquals("1 Retiros: $1,000", text(od, R.id.t_title));
        longPress(od, 0);
        row(od, R.id.lm_update, od.getString(R.string.modificar));
        assertEquals("1000", text(od, R.id.et_value));
        // Non-numeric text is refused with a toast before anything is sent.
        type(od, R.id.et_value, "mil");
        tap(od.findViewById(R.id.l_confirm));
        assertEquals(od.getString(R.string.debe_digitar_cantidad), toast());
        type(od, R.id.et_value, "1500");
        tap(od.findViewById(R.id.l_confirm));
        waitFor("modified", () -> text(od, R.id.t_title).equals("1 Retiros: $1,500"));
        // Withdrawals are stored negative: the new 1,500 becomes -1500.
        assertEquals(-1500, server.boxMoves().get(0).value, 0);

        sellerPermission p = sellerPermissionRepo.GetPermissionsByIdInterface(1);
        p.setEliminarRetiro(0);
        new sellerPermissionRepo(app).update(p);
        longPress(od, 0);
        row(od, R.id.lm_update, od.getString(R.string.eliminar));
        // Without the delete-withdrawal permission the delete is refused.
        assertEquals(od.getString(R.string.sin_permiso), toast());
        myInfo me = new myInfoRepo(app).GetMyInfoByIdInterface(1);
        // The closed state is set only in the local myInfo row, and that alone refuses the
        // modification below.
        me.setCurrentDateState("close");
        new myInfoRepo(app).update(me);
        row(od, R.id.lm_update, od.getString(R.string.modificar));
        assertEquals("El dia se encuentra Cerrado", toast());
        // Status 1 on the server shows that neither refused action changed the withdrawal.
        assertEquals(1, server.boxMoves().get(0).status);
    }
}
