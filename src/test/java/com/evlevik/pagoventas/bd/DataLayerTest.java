/*
 * Checks the Room tables through the repository classes, writing rows as the screens and sync do
 * and reading them back through the same queries. Each test inserts its own rows, and the @After
 * hook closes and discards the shared database instance, so the next test opens it anew rather
 * than reusing an open one. The customer status queries also read the repository's public
 * mMovementCustomers list, so each filter test sets that list before it queries.
 */
package com.evlevik.pagoventas.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.SpannableStringBuilder;

import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.repositories.expensesRepo;
import com.evlevik.pagoventas.repositories.myInfoRepo;
import com.evlevik.pagoventas.repositories.newCustomersRepo;
import com.evlevik.pagoventas.repositories.paramsRepo;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;
import com.evlevik.pagoventas.repositories.visitConceptRepo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The Room layer as the screens and jobs call it: through the repositories. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Date columns hold yyyy-MM-dd HH:mm:ss text, so today plus a time builds a value that today's
     * date queries and day ranges match.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @After
    public void closeDb() {
        // Without both calls the singleton would hand the next test the database this test has
        // already opened.
        VolleySingleton.pagoventasDB.getAppDatabase(app).close();
        VolleySingleton.pagoventasDB.destroyInstance();
    }

    /**
     * Sets only code, name, nit, status and route position; every other field keeps its default.
     */
    private customers customer(String code, String name, String nit, int status, int position) {
        customers c = new customers();
        c.setCustomerCode(code);
        c.setName(name);
        c.setNit(nit);
        c.setStatus(status);
        c.setPosition(position);
        return c;
    }

    /**
     * Reducing results to codes lets one assertEquals check both membership and order.
     */
    private List<String> codes(List<customers> list) {
        List<String> out = new ArrayList<>();
        for (customers c : list) out.add(c.getCustomerCode());
        return out;
    }

    // Login/activityCloud upsert of visit concepts, then negativeVisit and the day report read them.
    @Test
    public void rowsWrittenThroughRepositoriesReadBack() {
        visitConceptRepo lConcepts = new visitConceptRepo(app);
        visitConcept v = new visitConcept();
        // The concept is inserted with an explicit id 7, then the fetched row is renamed and
        // written back by that key.
        v.setIdvisitConcept(7);
        v.setName("No estaba");
        v.setStatus(1);
        lConcepts.insert(v);
        visitConcept stored = lConcepts.GetVisitConceptByIdInterfaceList(7).get(0);
        stored.setName("Cerrado");
        lConcepts.update(stored);
        assertEquals("Cerrado", lConcepts.GetVisitConceptByStatusInterfaceList(1).get(0).getName());
        // Lookups work both ways: id from name through a static call, and name from id.
        assertEquals(7, visitConceptRepo.GetVisitConceptIdByNameInterface("Cerrado"));
        assertEquals("Cerrado", lConcepts.GetVisitConceptNameByIdInterface(7));

        // Customer sync: insert, then update the row found by code.
        customersRepo lCustomers = new customersRepo(app);
        customers c = customer("C1", "Ana", "900", 1, 1);
        c.setBalance(250.5);
        c.setLatest("2024-05-02 10:00:00");
        lCustomers.insert(c);
        // The row read by code is changed and updated in place, so C1 still has exactly one row.
        customers back = lCustomers.GetCustomerByCustomerCodeInterface("C1");
        back.setBalance(100);
        lCustomers.update(back);
        assertEquals(100, lCustomers.GetCustomerByCustomerCodeInterface("C1").getBalance(), 0);
        assertEquals(1, lCustomers.GetCustomersByCustomerCodeInterfaceList("C1").size());
        // The nit lookup takes a CharSequence such as an EditText's text, here a
        // SpannableStringBuilder.
        assertEquals("Ana", lCustomers.GetCustomerByNitInterface(new SpannableStringBuilder("900")).getName());
        // Despite its name, this returns the latest timestamp as a single string.
        assertEquals("2024-05-02 10:00:00", lCustomers.GetLatestInterfaceList());
    }

    // customerList tabs and boardForm: pending leaves out today's paid customers; search by any part.
    @Test
    public void customersRouteFilters() {
        customersRepo lCustomers = new customersRepo(app);
        paymentsTwoRepo lPayments = new paymentsTwoRepo(app);
        // Inserted out of position order, yet the status query returns C1, C2, C3 by position, and
        // C4 with status 2 stays out.
        lCustomers.insert(customer("C3", "Carla Ruiz", "111", 1, 3));
        lCustomers.insert(customer("C1", "Ana Gomez", "222", 1, 1));
        lCustomers.insert(customer("C2", "Berta Diaz", "345", 1, 2));
        lCustomers.insert(customer("C4", "Dora Gomez", "444", 2, 4));

        // A single empty string excludes no customer code.
        lCustomers.mMovementCustomers = Collections.singletonList("");
        assertEquals(List.of("C1", "C2", "C3"), codes(lCustomers.GetCustomersByStatusInterfaceList(1)));

        paymentsTwo p = new paymentsTwo();
        p.setCustomerCode("C2");
        p.setDate(today + " 09:30:00");
        p.setValue(50.0);
        p.setStatus(1);
        lPayments.insert(p);
        List<String> paid = lPayments.GetPaymentsTwoByDateInterfaceList(today);
        assertEquals(List.of("C2"), paid);

        // Once C2 has paid today it leaves the pending list, and the WithPays query returns only
        // the paid customers.
        lCustomers.mMovementCustomers = paid;
        assertEquals(List.of("C1", "C3"), codes(lCustomers.GetCustomersByStatusInterfaceList(1)));
        assertEquals(List.of("C2"), codes(lCustomers.GetCustomersByStatusWithPaysAndLikeInterfaceList(new String[]{"1"})));

        // With no exclusions, the like term matches name ("gom" finds Ana Gomez whatever the
        // case), nit ("34" finds 345) or code; Dora Gomez has status 2 and is left out.
        lCustomers.mMovementCustomers = null;
        assertEquals(List.of("C1"), codes(lCustomers.GetCustomersByStatusWithLikeInterfaceList(new String[]{"1", "gom"})));
        assertEquals(List.of("C2"), codes(lCustomers.GetCustomersByStatusWithLikeInterfaceList(new String[]{"1", "34"})));
        assertEquals(List.of("C3"), codes(lCustomers.GetCustomersByStatusWithLikeInterfaceList(new String[]{"1", "C3"})));
        assertEquals(List.of("C4"), codes(lCustomers.GetCustomersByStatusInterfaceList(2)));
    }

    // Payments, loans and expenses: saved unsent, the id read back by the saved values, then acked.
    @Test
    public void notSentCountsAndIdReadBack() {
        paymentsTwoRepo lPayments = new paymentsTwoRepo(app);
        paymentsTwo p = new paymentsTwo();
        p.setDate(today + " 10:15:00");
        p.setCustomerCode("C1");
        p.setValue(150.0);
        p.setStatus(1);
        lPayments.insert(p);
        // The new id is found by the saved date, customer and value; "" + 150.0 passes the value
        // as "150.0".
        int idPayment = lPayments.GetIdPaymentSavedInterface(new String[]{p.getDate(), p.getCustomerCode(), "" + p.getValue()});
        assertTrue(idPayment > 0);
        // After sent is set to 1 and written back, the count for 0 drops from 1 to 0.
        assertEquals(1, lPayments.GetPaymentsTwoNotSendInterfaceCount(0));
        paymentsTwo sent = lPayments.GetPaymentByIdInterface(idPayment);
        sent.setSent(1);
        lPayments.update(sent);
        assertEquals(0, lPayments.GetPaymentsTwoNotSendInterfaceCount(0));

        newCustomersRepo lLoans = new newCustomersRepo(app);
        newCustomers n = new newCustomers();
        n.setDate(today + " 11:00:00");
        n.setName("Eva");
        n.setAddress("Calle 1");
        n.setBarrio("Centro");
        n.setPhoneNumber("555");
        n.setNit("77");
        n.setAlias("E");
        n.setValue(1200.0);
        n.setPrestamo(1000.0);
        n.setStatus(1);
        n.setGuid("g-1");
        lLoans.insert(n);
        int idLoan = lLoans.GetIdNewCustomerSavedInterface(new String[]{n.getDate(), n.getName(), "" + n.getValue(), "" + n.getPrestamo()});
        assertTrue(idLoan > 0);
        assertEquals(idLoan, lLoans.GetNewCustomerByGuidInterface("g-1").getIdnewCustomer());
        // A second entry five minutes later with the same details counts as already saved, with
        // value and loan passed as 1200 and 1000.
        assertTrue(lLoans.GetIdNewCustomerAlreadySavedInterface(new String[]{today + " 11:05:00", "Eva", "Calle 1", "Centro", "555", "77", "E", "1200", "1000"}));
        assertEquals(1, lLoans.GetNewCustomersNotSendInterfaceCount(0));
        // Only unsent ids dated within today, from 00:00:00 to 23:59:59, are listed.
        assertEquals(List.of(idLoan), lLoans.GetNotSendIdsInterfaceList(new String[]{"0", today + " 00:00:00", today + " 23:59:59"}));

        expensesRepo lExpenses = new expensesRepo(app);
        expense e = new expense();
        e.setDate(today + " 12:00:00");
        e.setIdexpenseType(3);
        e.setValue(20.0);
        lExpenses.insert(e);
        // The expense id is read back by date, type and value, then listed as unsent.
        int idExpense = lExpenses.GetExpenseIdSavedInterface(new String[]{e.getDate(), "" + e.getIdexpenseType(), "" + e.getValue()});
        assertTrue(idExpense > 0);
        assertEquals(1, lExpenses.GetExpensesNotSendInterfaceCount(0));
        assertEquals(List.of(idExpense), lExpenses.GetNotSendIdsInterfaceList2(0));
    }

    // Settings and sync read and update params through DBHelperAdapter; urlAsigned takes myInfo's protocol.
    @Test
    public void paramsReadAndUpdateThroughDBHelperAdapter() {
        paramsRepo lParams = new paramsRepo(app);
        params p = new params();
        p.setName("databaseServer");
        p.setValue("db1");
        lParams.insert(p);
        params u = new params();
        u.setName("urlAsigned");
        u.setValue("https://cobros.example.test/ws");
        lParams.insert(u);
        myInfo m = new myInfo();
        m.setId_myInfo(1);
        m.setSellerCode("V9");
        m.setUrlProtocol("http://");
        new myInfoRepo(app).insert(m);

        assertEquals("db1", DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", app));
        DBHelperAdapter.ActualizarParametroEnBD("databaseServer", "db2", app);
        assertEquals("db2", DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", app));
        assertEquals("http://cobros.example.test/ws", DBHelperAdapter.ObtenerValorDesdeTablaParametros("urlAsigned", app));
        // The seller code comes from the myInfo row inserted above.
        assertEquals("V9", DBHelperAdapter.ObtenerSellerCode(app));
    }
}
