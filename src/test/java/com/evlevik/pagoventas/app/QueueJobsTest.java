package com.evlevik.pagoventas.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.evlevik.pagoventas.AppTestBase;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class QueueJobsTest extends AppTestBase {

    /** Taps the row of the list whose position is given. */
    private static void row(ListView lv, int pos) {
        lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, lv.getAdapter().getItemId(pos));
        idle();
    }

    private static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** board → menu → configuración. */
    private settingsForm settings(boardForm board) {
        tap(board.findViewById(R.id.l_main));
        menuFormSquare menu = nextOf(menuFormSquare.class);
        ListView lv = menu.findViewById(R.id.lm_principal);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (menu.elements.get(i).equals(menu.getString(R.string.menu_configuracion))) {
                row(lv, i);
            }
        }
        return nextOf(settingsForm.class);
    }

    /** A free-amount payment for the board's current customer, confirmed. */
    private void pay(boardForm board, String value) {
        tap(board.findViewById(R.id.l_payment));
        type(board, R.id.et_value, value);
        tap(board.findViewById(R.id.l_confirm));
        yes();
    }

    @Test
    public void queuedPaymentIsResentFromQueueList() {
        boardForm board = loginToBoard();
        settingsForm s = settings(board);
        ListView opts = s.findViewById(R.id.lm_options);
        row(opts, 0);
        pay(board, "20");
        int before = server.payments().size();
        paymentsTwoRepo repo = new paymentsTwoRepo(app);
        assertEquals(1, repo.GetPaymentsTwoNotSendInterfaceCount(0));
        row(opts, 0);
        tap(board.findViewById(R.id.l_queue));
        queueMenu menu = nextOf(queueMenu.class);
        row(menu.findViewById(R.id.lm_principal), 0);
        queueList list = nextOf(queueList.class);
        row(list.findViewById(R.id.lm_principal), 0);
        waitFor("payment sent", () -> repo.GetPaymentsTwoNotSendInterfaceCount(0) == 0);
        assertEquals(before + 1, server.payments().size());
    }
}
