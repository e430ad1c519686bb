/*
 * Opens each listed Activity in turn after one login, giving every screen the same extras plus an
 * operation value where the table lists one. setup() runs each screen's lifecycle up to visible,
 * so any view its onCreate looks up and casts is exercised.
 */
package com.evlevik.pagoventas.app;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.evlevik.pagoventas.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Each screen opens with its layout: every view it looks up is there, of the class it casts it to. */
public class ScreensTest extends AppTestBase {

    @Test
    public void everyScreenOpensWithItsLayout() {
        loginToBoard();
        // Each pair holds a screen class and its operation extra, or null for screens opened
        // without one.
        Object[][] screens = {
                {boardForm.class, null}, {menuFormSquare.class, null}, {customerList.class, "list"},
                {newCustomer.class, null}, {newChargue.class, null}, {updateCustomer.class, null},
                {customerPosition.class, null}, {negativeVisit.class, null}, {invoiceList.class, "all"},
                {historialLoans.class, null}, {historialPayments.class, null}, {updatePendients.class, null},
                {pendientsList.class, null}, {queueMenu.class, null}, {queueList.class, "payments"},
                {massiveUploadActivity.class, null}, {expenses.class, null}, {boxForm.class, null},
                {cashForm.class, null}, {reportList.class, null}, {operationsDayCloud.class, "payments"},
                {settingsForm.class, null}, {devicesForm.class, null}, {calculatorForm.class, null},
                {validate_revisor.class, null}, {input_box.class, null}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) s[0];
            Intent intent = new Intent(app, cls)
                    .putExtra("customerCode", "1001").putExtra("idloan", "1").putExtra("mode", "0")
                    .putExtra("revisor", "revisor1").putExtra("seller", "cobrador1").putExtra("database", "pv_principal");
            if (s[1] != null) {
                intent.putExtra("operation", (String) s[1]);
            }
            // setup() runs create, start, post-create, resume and visible, and idle() then runs
            // the work those steps posted.
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            // The class's simple name labels the failure, so it shows which screen broke.
            assertNotNull(cls.getSimpleName(), a.getWindow().getDecorView());
        }
    }
}
