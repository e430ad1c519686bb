/*
 * Builds a plain-text payment receipt and sends it to a Bluetooth printer. The constructor loads
 * the company template, the payment and that payment's customer through the repositories, plus the
 * currency symbol from the parameters table, and stores them in fields. When all three records are
 * found, it starts performTest, which runs doPrintTwo on a new thread. doPrintTwo reads those
 * fields to compose the receipt, then writes it over an RFCOMM socket to the printer address
 * stored under "macPrinter".
 */
package com.evlevik.pagoventas.utils;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Looper;

import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.customers;
import com.evlevik.pagoventas.bd.invoiceTemplate;
import com.evlevik.pagoventas.bd.paymentsTwo;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.repositories.invoiceTemplateRepo;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.UUID;

public class imprimirPayment
{
	/**
	 * When true the receipt prints the computed new balance; when false it prints a "to be
	 * verified" label instead.
	 */
	boolean original;
	String currencySimbol;
	String idPayment;
	invoiceTemplate companyData;
	paymentsTwo paymentData;
	customers customerData;
	Application mApp;
	Context mContext;
	DecimalFormat df_miles;
	invoiceTemplateRepo mInvoiceRepo;
	paymentsTwoRepo mPaymentRepo;
	customersRepo mcustomerRepo;

	/**
	 * Medoto constructor
	 * @param pId Id del pago
	 * @param mcontext Context
	 * @param o Original
	 * @param pApp Aplicacion
	 */
	public imprimirPayment(int pId, Context mcontext, boolean o,Application pApp)
	{
		original = true;
		currencySimbol = "";
		idPayment = "";
		companyData = null;
		paymentData = null;
		customerData = null;
		// Groups thousands and keeps at most two decimals, so 1234567.891 is formatted as
		// 1,234,567.89 with the default locale's separators.
		df_miles = new DecimalFormat("##,###.##");

		this.mContext = mcontext;
		this.mApp = pApp;

		mInvoiceRepo = new invoiceTemplateRepo(pApp);
		mPaymentRepo = new paymentsTwoRepo(pApp);
		mcustomerRepo = new customersRepo(pApp);

		companyData = null;
		paymentData = null;
		customerData = null;
		// The payment id is kept as text only for printing; the lookups below use the int pId.
		idPayment = "" + pId;
		original = o;
		currencySimbol = DBHelperAdapter.ObtenerValorDesdeTablaParametros("currencySimbol",pApp);

		// The company header always comes from the template with id 1.
		companyData = mInvoiceRepo.GetInvoiceTemplateByIdInterface(1);

		paymentData = mPaymentRepo.GetPaymentByIdInterface(pId);
		if(paymentData != null)
		{
			// The customer is found by the payment's customer code, so it can only be looked up
			// once the payment exists.
			customerData = mcustomerRepo.GetCustomerByCustomerCodeInterface(paymentData.getCustomerCode());
		}

		// doPrintTwo dereferences all three records without null checks, so printing starts only
		// when every lookup succeeded.
		if(customerData != null && paymentData != null && companyData != null)
		{
			this.performTest();
		}
	}

	public void performTest()
	{
		// A separate thread keeps the Bluetooth connect and the two-second wait off the caller's
		// thread.
		Thread t = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				Looper.prepare(); //For Preparing Message Pool for the child Thread
				doPrintTwo();
				// quitSafely is requested before loop, so loop handles only messages already due
				// and then returns, letting the thread end.
				Looper.myLooper().quitSafely();
				Looper.loop(); //Loop in the message queue
			}
		});
		t.start();
	}

	/**
	 * Imprimir version 2 desde repo
	 */
	public void doPrintTwo()
	{
		String bt_printer = DBHelperAdapter.ObtenerValorDesdeTablaParametros("macPrinter",mApp);
		// A missing printer address is treated as "none", which skips printing entirely.
		if(bt_printer == null)
		{
			bt_printer = "none";
		}

		if(!bt_printer.equalsIgnoreCase("none"))
		{
			String print_this = companyData.getCompany() + "\n\r";
			print_this += companyData.getNit() + "\n\r";
			print_this += mContext.getResources().getString(R.string.tel) + " " + companyData.getPhone() + "\n\r\n\r";
			print_this += "----------------\n\r";

			utilidades oUtilidades = new utilidades();

			print_this += mContext.getResources().getString(R.string.recibo_numero) + " " + idPayment + "\n\r";
			print_this += mContext.getResources().getString(R.string.fecha) + ": " + oUtilidades.getDateTime() + "\n\r\n\r";
			print_this += mContext.getResources().getString(R.string.recaudado_por) + " " +DBHelperAdapter.ObtenerNombreSeller(mApp) + "\n\r";
			print_this += mContext.getResources().getString(R.string.tel) + " "+ DBHelperAdapter.ObtenerTelefono(mApp) + "\n\r\n\r";
			print_this += mContext.getResources().getString(R.string.cliente) + " " + customerData.getName() + "\n\r";
			print_this += mContext.getResources().getString(R.string.direccion) + " " + customerData.getAddress() + "\n\r";

			print_this += "\n\r---------------\n\r";

			// The stored balance is taken as the balance after this payment; adding the payment
			// back gives the previous balance, e.g. paid 50 with balance 150 prints a previous
			// balance of 200.
			Double lSaldoActual = DBHelperAdapter.SaldoCliente(customerData.getCustomerCode(),mApp);

			BigDecimal bg_value = new BigDecimal(paymentData.getValue());
			BigDecimal bg_balance = new BigDecimal(lSaldoActual);
			BigDecimal bg_anterior = new BigDecimal(paymentData.getValue() + lSaldoActual);

			print_this += mContext.getResources().getString(R.string.valor_pagado) + " " + currencySimbol + df_miles.format(bg_value) + "==\n\r";
			print_this += mContext.getResources().getString(R.string.saldo_anterior) +" " + currencySimbol + df_miles.format(bg_anterior) + "==\n\r";

			if(original)
			{
				print_this += mContext.getResources().getString(R.string.nuevo_saldo) + " " + currencySimbol + df_miles.format(bg_balance) + "==\n\r\n\r\n\r\n\r\n\r\n\r";
			}
			else
			{
				print_this += mContext.getResources().getString(R.string.nuevo_saldo) + ": " + mContext.getResources().getString(R.string.por_verificar) + "\n\r\n\r\n\r\n\r";
			}

			print_this += mContext.getResources().getString(R.string.firma_recaudador) + "__________________\n\r\n\r\n\r";
			print_this += "---= " + mContext.getResources().getString(R.string.comprobante_de_pago) + " =--\n\r\n\r";

			// The stored value must be a valid Bluetooth MAC address string; otherwise
			// getRemoteDevice throws IllegalArgumentException.
			BluetoothDevice printerDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bt_printer);

			if(printerDevice != null)
			{
				// Standard Serial Port Profile UUID, used to open a serial RFCOMM channel to the
				// printer.
				UUID applicationUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
				BluetoothSocket socket = null;
				try
				{
					socket = printerDevice.createRfcommSocketToServiceRecord(applicationUUID);
					socket.connect();

					BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
					BufferedWriter out = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));

					out.write(print_this);
					out.flush();

					// Waits two seconds after flushing so the printer can receive the data before
					// the socket is closed.
					Thread.sleep(2000);

					in.ready();
					in.skip(0);

					in.close();
					socket.close();
					out.close();


				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
				finally
				{
					// Closes the socket even when connect or write threw, so the Bluetooth
					// connection is not left open.
					if(socket != null)
					{
						try
						{
							socket.close();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
}
