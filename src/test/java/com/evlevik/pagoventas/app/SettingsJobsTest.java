/*
 * Exercises the settings and menu features after a login: offline mode, sending a copy of the
 * database, the reviewer defining the day's box with and without the server, choosing a Bluetooth
 * printer, and which menu rows open which screens. Settings rows are chosen by index: 0 for
 * offline mode, 3 for sending the database and 5 for the reviewer. Results are checked in stored
 * parameters, in myInfo row 1, in the StubServer's backups and collector, and in the bytes written
 * to the printer socket.
 */
package com.evlevik.pagoventas.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;

import com.evlevik.pagoventas.AppTestBase;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.sellerPermission;
import com.evlevik.pagoventas.repositories.myInfoRepo;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;
import com.evlevik.pagoventas.repositories.sellerPermissionRepo;

import org.junit.Test;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;

import stubserver.StubServer;

public class SettingsJobsTest extends AppTestBase {

    private menuFormSquare menu(boardForm board) {
        tap(board.findViewById(R.id.l_main));
        return nextOf(menuFormSquare.class);
    }

    private ListView list(Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    private settingsForm settings(boardForm board) {
        return fromMenu(board, R.string.menu_configuracion, settingsForm.class);
    }

    /**
     * After the upload from settings this is 1, and after the upload at the next start it is 0.
     */
    private int envioDB() {
        return new myInfoRepo(app).GetMyInfoByIdInterfaceList(1).get(0).getEnvioDB();
    }

    @Test
    public void offlineModeShowsBannerAndKeepsPaymentsUnsent() {
        boardForm board = loginToBoard();
        settingsForm s = settings(board);
        // The first tap stores "true" and shows the banner, and the second stores "false" and
        // hides it.
        row(list(s, R.id.lm_options), 0);
        assertEquals("true", param("airplaneMode"));
        assertEquals("Modo fuera de línea activado", toast());
        assertEquals(View.VISIBLE, board.findViewById(R.id.t_airplane).getVisibility());

        payOnBoard(board, "5000");
        yes();
        waitFor("payment queued", () -> new paymentsTwoRepo(app).GetPaymentsTwoNotSendInterfaceCount(0) == 1);
        assertTrue(server.payments().isEmpty());

        row(list(s, R.id.lm_options), 0);
        assertEquals("false", param("airplaneMode"));
        assertEquals(View.INVISIBLE, board.findViewById(R.id.t_airplane).getVisibility());
    }

    /** What the query counts in the database copy that the stand-in stored. */
    private long count(StubServer.Backup b, String sql) throws Exception {
        // The bytes go to a temp file because SQLiteDatabase opens files by path, and it is opened
        // read-only so the copy is not changed.
        File f = File.createTempFile("copy", ".db");
        Files.write(f.toPath(), b.data);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            // longForQuery returns the first column of the first row, here the count.
            return DatabaseUtils.longForQuery(db, sql, null);
        } finally {
            db.close();
        }
    }

    @Test
    public void sendDatabaseUploadsCopyAndAgainAtNextStart() throws Exception {
        boardForm board = loginToBoard();
        payOnBoard(board, "5000");
        yes();
        waitFor("payment sent", () -> new paymentsTwoRepo(app).GetPaymentsTwoNotSendInterfaceCount(0) == 0);
        settingsForm s = settings(board);
        row(list(s, R.id.lm_options), 3);
        waitFor("backup upload", () -> server.backups().size() == 1);
        StubServer.Backup b = server.backups().get(0);
        // The name starts with 101 and 14 digits, and the first copy ends in _PREV.
        assertTrue(b.name, b.name.matches("101_\\d{14}_pagoventasDB_PREV"));
        // A SQLite file starts with this header text, so the upload is the raw database file.
        assertEquals("SQLite format 3", new String(b.data, 0, 15));
        assertEquals(5, count(b, "SELECT count(*) FROM customers"));
        // The copy was taken after the payment was marked sent, so it shows one sent row.
        assertEquals(1, count(b, "SELECT count(*) FROM paymentsTwo WHERE sent = 1"));

        // Answering yes closes both settings and the board.
        yes();
        assertTrue(s.isFinishing());
        assertTrue(board.isFinishing());
        assertEquals(1, envioDB());

        // The next start: the protocol stays as switched at the first one.
        startApp();
        // The clock is moved past each timed start-up step so that Splash and then Login appear in
        // turn.
        advance(2100);
        nextOf(Splash.class);
        advance(2100);
        Login login = nextOf(Login.class);
        type(login, R.id.et_password, "clave123");
        tap(login.findViewById(R.id.l_login));
        nextOf(boardForm.class);
        waitFor("second upload", () -> server.backups().size() == 2);
        // At the next start the name no longer ends in _PREV, and envioDB returns to 0.
        assertTrue(server.backups().get(1).name.matches("101_\\d{14}_pagoventasDB"));
        assertEquals(0, envioDB());
    }

    @Test
    public void reviewerDefinesTheBox() {
        boardForm board = loginToBoard();
        row(list(settings(board), R.id.lm_options), 5);
        validate_revisor v = nextOf(validate_revisor.class);
        type(v, R.id.et_identification, "revisor1");
        type(v, R.id.et_password, "mala");
        tap(v.findViewById(R.id.l_validate));
        // The answer arrives asynchronously, so the refusal toast is polled for.
        waitFor("refusal", () -> "Usuario o contraseña de revisor incorrectos".equals(toast()));

        type(v, R.id.et_password, "revisa456");
        tap(v.findViewById(R.id.l_validate));
        input_box box = nextOf(input_box.class);
        assertEquals("Revisador: revisor1", text(box, R.id.ShowRevisador));
        type(box, R.id.et_valor, "320000");
        tap(box.findViewById(R.id.l_definir));
        nextOf(boardForm.class);
        // The collector's initial box on the server takes the typed 320,000.
        assertEquals(320000, server.collector().cajaInicial, 0);
    }

    @Test
    public void withoutServerTheStoredCredentialsAreChecked() {
        boardForm board = loginToBoard();
        row(list(settings(board), R.id.lm_options), 5);
        validate_revisor v = nextOf(validate_revisor.class);
        type(v, R.id.et_identification, "revisor1");
        type(v, R.id.et_password, "revisa456");
        tap(v.findViewById(R.id.l_validate));
        input_box box = nextOf(input_box.class);

        // With the server stopped, defining the box still returns to the board and closes
        // input_box.
        server.stop();
        type(box, R.id.et_valor, "320000");
        tap(box.findViewById(R.id.l_definir));
        nextOf(boardForm.class);
        assertTrue(box.isFinishing());

        row(list(settings(board), R.id.lm_options), 5);
        validate_revisor v2 = nextOf(validate_revisor.class);
        // Without the server, the seller's stored identification is checked: a wrong password
        // gives "Datos incorrectos" and the right one returns to the board.
        type(v2, R.id.et_identification, "cobrador1");
        type(v2, R.id.et_password, "mala");
        tap(v2.findViewById(R.id.l_validate));
        waitFor("refusal", () -> "Datos incorrectos".equals(toast()));
        type(v2, R.id.et_password, "clave123");
        tap(v2.findViewById(R.id.l_validate));
        nextOf(boardForm.class);
        assertTrue(v2.isFinishing());
    }

    @Test
    public void chosenPrinterIsStoredAndPrintsReceipts() throws Exception {
        // The device is bonded before login, so devicesForm finds it when it lists printers.
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("ZQ320");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        boardForm board = loginToBoard();
        devicesForm d = fromMenu(board, R.string.menu_impresora, devicesForm.class);
        ListView l = list(d, R.id.lm_devices);
        // The list fills asynchronously, so the test waits for its one row, which is shown by
        // address.
        waitFor("printer listed", () -> l.getAdapter() != null && l.getAdapter().getCount() == 1);
        assertEquals("00:11:22:33:44:55", l.getAdapter().getItem(0));
        row(l, 0);
        // Choosing the row stores its address as macPrinter and closes the screen.
        assertEquals("00:11:22:33:44:55", param("macPrinter"));
        assertTrue(d.isFinishing());

        // The shadow hands every RFCOMM socket out as one; its sink gets what the app writes.
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        // The bytes the app writes to the socket are read from this stream as they arrive.
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        payOnBoard(board, "5000");
        yes();
        StringBuilder receipt = new StringBuilder();
        waitFor("receipt printed", () -> {
            try {
                while (sink.available() > 0) {
                    receipt.append((char) sink.read());
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // The line of underscores marks the end of the receipt, so polling stops once it has
            // been read.
            return receipt.toString().contains("__________________");
        });
        assertTrue(receipt.toString(), receipt.toString().contains("5,000"));
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        boardForm board = loginToBoard();
        menuFormSquare m = menu(board);
        ListView l = list(m, R.id.lm_principal);
        String[] rows = {"Caja", "Gastos", "Reportes", "Sincronizar", "Sincronizar todo", "Impresora", "Configuración"};
        Class<?>[] screens = {boxForm.class, expenses.class, reportList.class, activityCloud.class, activityCloud.class,
                devicesForm.class, settingsForm.class};
        String[] operations = {null, null, null, "simple", "all", null, null};
        assertEquals(rows.length, l.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) {
            // Each row must start the expected class with its operation extra, or with none where
            // the table has null.
            row(l, rows[i]);
            // Started activities are taken in order, so each row's intent is read before the next
            // row is tapped.
            Intent it = shadowOf(m).getNextStartedActivity();
            assertEquals(rows[i], screens[i].getName(), it.getComponent().getClassName());
            assertEquals(rows[i], operations[i], it.getStringExtra("operation"));
        }

        sellerPermissionRepo r = new sellerPermissionRepo(app);
        sellerPermission p = sellerPermissionRepo.GetPermissionsByIdInterface(1);
        // With gestionarGastos off, a freshly opened menu has six rows and none of them is Gastos.
        p.setGestionarGastos(0);
        r.update(p);
        ListView l2 = list(menu(board), R.id.lm_principal);
        assertEquals(6, l2.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            assertFalse("Gastos".equals(l2.getAdapter().getItem(i)));
        }
    }
}
