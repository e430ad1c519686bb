/*
 * Room DAO for the paymentsTwo table, offering single-row insert, update and delete, full listings
 * ordered by idPayment, and lookups by idPayment, idWeb or guid. It also gives counts and sums
 * filtered by customer, seller, date text, status and send value. The full listing comes both as
 * LiveData and as a plain blocking List.
 */
package com.evlevik.pagoventas.interfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.evlevik.pagoventas.bd.paymentsTwo;

import java.util.List;

@Dao
public interface paymentsTwoInterface {
    @Insert
    void insert(paymentsTwo paymentsTwoTable);

    @Update
    void update(paymentsTwo paymentsTwoTable);

    @Delete
    void delete(paymentsTwo paymentsTwoTable);

    @Query("Select * from paymentsTwo order by idPayment")
    LiveData<List<paymentsTwo>> getAll();

    @Query("Select * from paymentsTwo order by idPayment")
    List<paymentsTwo> getAllPaymentsTwo();

    /**
     * LIKE against an integer compares its text form, and with no wildcards a number acts like
     * equality, so this returns the rows whose idPayment equals the argument.
     */
    @Query("SELECT * FROM paymentsTwo WHERE idPayment LIKE :idPayment")
    List<paymentsTwo> getPaymentsTwoById(int idPayment);

    @Query("SELECT * FROM paymentsTwo WHERE idPayment LIKE :idPayment")
    paymentsTwo getPaymentById(int idPayment);

    @Query("SELECT * FROM paymentsTwo WHERE idWeb LIKE :idPayment")
    paymentsTwo getPaymentByIdWeb(int idPayment);

    /**
     * For strings LIKE ignores ASCII letter case and treats % and _ in guid as wildcards, so a
     * guid differing only in letter case still matches.
     */
    @Query("SELECT * FROM paymentsTwo WHERE guid LIKE :guid")
    paymentsTwo getPaymentByGuid(String guid);

    @Query("SELECT * FROM paymentsTwo WHERE guid LIKE :guid")
    List<paymentsTwo> getPaymentsTwoByGuid(String guid);

    /**
     * Only the first row matching both guid and amount is returned; amount uses = on a double, so
     * it must equal the stored value exactly.
     */
    @Query("SELECT idPayment FROM paymentsTwo WHERE guid LIKE :guid AND amount = :amount LIMIT 1")
    int getIdPayment(String guid, double amount);

    @Query("DELETE FROM paymentsTwo")
    public void nukeTable();

    @Query("SELECT count(*) FROM paymentsTwo")
    public int paymentsTwoCount();

    /**
     * dateTimeString is matched with LIKE, so a % in dateString matches part of the stored date
     * text; rows are also limited to one seller.
     */
    @Query("SELECT customerCode FROM paymentsTwo " +
            "WHERE dateTimeString LIKE :dateString AND idSeller = :seller")
    List<String> getPaymentsTwoByDate(String dateString, int seller);

    @Query("SELECT dateTimeString FROM paymentsTwo " +
            "WHERE customerCode LIKE :customerCode AND dateTimeString LIKE :dateString AND idSeller = :seller LIMIT 1")
    String getDatePayNotSend(String customerCode, String dateString, int seller);

    @Query("SELECT * FROM paymentsTwo WHERE send LIKE :send")
    List<paymentsTwo> getPaymentsTwoBySend(int send);

    /**
     * Counts rows whose send is strictly greater than number; for example, number 1 counts rows
     * with send 2 or more.
     */
    @Query("SELECT count(*) FROM paymentsTwo WHERE send > :number")
    int getCountNotSendPays(int number);

    /**
     * Counts only rows with status 5 for this customer, date pattern and seller.
     */
    @Query("SELECT count(*) FROM paymentsTwo WHERE status = 5 AND customerCode LIKE :customerCode AND dateTimeString LIKE :date AND idSeller = :idSeller")
    int getCustomerAlreadyPay(String customerCode, String date, int idSeller);

    @Query("SELECT count(*) FROM paymentsTwo WHERE customerCode LIKE :customerCode AND idSeller = :idSeller")
    int getVisited(String customerCode, int idSeller);

    /**
     * SQL sum over no matching rows yields NULL, not 0.
     */
    @Query("SELECT sum(amount) FROM paymentsTwo WHERE customerCode LIKE :customerCode AND idSeller = :idSeller")
    double getVisitedValue(String customerCode, int idSeller);

    @Query("SELECT sum(amount) FROM paymentsTwo WHERE customerCode LIKE :customerCode AND visit = :idVisit AND idSeller = :idSeller AND status = 5")
    double getCustomerPays(String customerCode, int idVisit, int idSeller);

    @Query("SELECT sum(amount) FROM paymentsTwo WHERE customerCode LIKE :customerCode AND dateTimeString LIKE :date AND idSeller = :idSeller AND status = 5")
    double getCustomerPaysToday(String customerCode, int idSeller, String date);

    @Query("SELECT idWeb FROM paymentsTwo " +
            "WHERE idPayment = :idPayment LIMIT 1")
    int getIdPaymentSaved(String idPayment, String customerCode, double amount);

    @Query("SELECT idPayment FROM paymentsTwo WHERE send >= 2 AND idSeller = :seller LIMIT 1")
    List<Integer> getNotSendIdsList(int seller, String customerCode, String date);

    @Query("SELECT DISTINCT customerCode FROM paymentsTwo WHERE send >= 2 AND idSeller = :seller")
    List<Integer> getNotSendIdsList2(int seller);

}
