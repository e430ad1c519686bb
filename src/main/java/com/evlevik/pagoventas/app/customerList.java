/*
 * Lists the seller's customers by tab or by search text, opens an options panel for a tapped
 * customer, and records a payment locally before posting it to the server. A customer tap calls
 * showOptions. The "pay" option opens the amount panel, and the confirm button or Enter key checks
 * the amount and ValidarRefinanciacion before showing the confirmar dialog. onDialogPositiveClick
 * runs validarDatos, savePayment stores the row, and sendPayment posts it unless airplane mode is
 * on. ProcesarRespuesta compares the server balance with lSaldoActual and either marks the row
 * sent or asks for the web balance through RealizarSolicitudDeSaldo and ProcesarRespuestaSaldo.
 * Fields such as customers, currentCustomer, valorPagado, llave and lSaldoActual carry state
 * between these steps, so the list must be loaded and a customer tapped before any payment step
 * runs.
 */
package com.evlevik.pagoventas.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.adapter.ad_menu2c2;
import com.evlevik.pagoventas.adapter.ad_menu4d4;
import com.evlevik.pagoventas.adapter.ad_menu4d4_id;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.audit;
import com.evlevik.pagoventas.bd.customers;
import com.evlevik.pagoventas.bd.paymentsTwo;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.constantes;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.repositories.auditRepo;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.repositories.newCustomersRepo;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;
import com.evlevik.pagoventas.repositories.pendingCustomersRepo;
import com.evlevik.pagoventas.utils.confirmar;
import com.evlevik.pagoventas.utils.utilidades;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the item-click listener for both list views and as the listener for the confirmar
 * dialog, so the server callbacks and dialog results all land in this one instance. The static
 * oCustomerList lets callbacks reach whichever instance is live.
 */
public class customerList extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener , confirmar.NoticeDialogListener {
		
		/**
		 * Both lists share onItemClick, which tells them apart by comparing the AdapterView's id
		 * with each list's id.
		 */
		ListView op_customers, op_options;
		ad_menu4d4 adapterCustomers;
        /**
         * This is the adapter actually set on op_customers by loadCustomers. It is kept so the
         * rows can be cleared when a query returns null.
         */
        ad_menu4d4_id adapterCustomers_id;
		ad_menu2c2 adapterOptions;
		
		EditText et_value, et_llave, et_search;
		TextView t_value, t_title, text_customer;
		
		Context mContext;
		/**
		 * panel_traslucido is the overlay shown behind the value, options and confirmation panels.
		 * The close, cancel, back and overlay handlers hide it together with whichever panel is
		 * open.
		 */
		LinearLayout l_todos, l_visitados, l_pendientes, panel_options, panel_value, panel_loading, panel_traslucido, l_close,    panel_confirmation;
		LinearLayout l_cancel, l_confirm;
		/**
		 * Filled in getCustomers with today's payments and handed to customersRepo as
		 * mMovementCustomers before each query.
		 */
		List<String> mPaymentsCustomers;
		LinearLayout l_confirm2;
		/**
		 * Read once in onCreate. Only the stored text "true" sets it. When it is set, a saved
		 * payment is not posted and the activity finishes instead.
		 */
		boolean airplaneMode = false;
		/**
		 * onValue and onOptions record which panel is open, so back and close decide between
		 * closing that panel and finishing. While onLoading is true, the confirm button and the
		 * Enter key ignore the amount.
		 */
		boolean onValue = false, onLoading = false, onOptions = false;
		paymentsTwo payment = null;
		customersRepo mCustomersRepo;
		paymentsTwoRepo mPaymentsTwoRepo;
        newCustomersRepo mNewCustomersRepo;
        pendingCustomersRepo mPendingCustomersRepo;
		auditRepo mAuditRepo;
		/**
		 * operation comes from the launching intent. Its value "disponibles" changes what a
		 * customer tap does. searchParam is the current search text used by getCustomers.
		 */
		String operation = "", currencySimbol = "", sellerCode = "", searchParam = "";
		/**
		 * currentOperation holds the tab passed to getCustomers: 0 all, 1 pending, 2 visited, 3
		 * the "reprogramados" list, 4 the "disponibles" list. multiplier scales each typed amount
		 * before it becomes valorPagado.
		 */
		int currentOperation = 0, currentCustomer = 0, multiplier = 1;
		/**
		 * Amount in the same units as the stored balances, after scaling by multiplier. It is read
		 * by the dialog text, validarDatos, ValidarRefinanciacion and savePayment.
		 */
		double valorPagado = 0;
		/**
		 * Rows of op_customers in order. A list position and currentCustomer both index this list,
		 * so it must not change between a tap and the payment steps that follow.
		 */
		List<customers> customers;
		
		/**
		 * Set in onCreate and cleared in onDestroy only while it still points at the instance
		 * being destroyed.
		 */
		public static customerList oCustomerList;
		
		/**
		 * Compared as strings with the reply's "estado" in the switch in ProcesarRespuesta.
		 */
		private final String EXITO = "1", DUPLICADO = "2";
		/**
		 * One dialog instance is reused. Every caller checks isVisible first, so a second tap
		 * while it is up does not show it twice.
		 */
		confirmar mensajeConfirmacion = new confirmar();
		ArrayList<String> dataLoan;
		/**
		 * Reset to 0 in savePayment. It is not read anywhere else in this class.
		 */
		double lSaldoWeb;
		/**
		 * Last balance reported by the server. It is shown in the "nuevo saldo" toast.
		 */
		double mNuevosaldo = 0;
		/**
		 * Local balance read when the amount panel opens, then reduced by the payment in
		 * savePayment. ProcesarRespuesta compares it with the server balance, and
		 * RealizarSolicitudDeSaldo sends it as balanceMobile.
		 */
		double lSaldoActual;
		String lGuid;
		Application mApp;
		/**
		 * Loan id from the last payment reply, or 0 when the reply had none.
		 * RealizarSolicitudDeSaldo sends it.
		 */
		int mIdLoanTemp = 0;
		/**
		 * Key typed in the confirmation panel. ValidarRefinanciacion resets it to null, l_confirm2
		 * sets it, and savePayment stores it on the payment when it is not empty.
		 */
		String llave;
		int valor=0;

	    /**
	     * At most two decimals and thousands grouping, so 12345.678 prints as "12,345.68" and
	     * 1500.0 as "1,500".
	     */
	    DecimalFormat formateador2 = new DecimalFormat("##,###.##");

		/**
		 * Guid of the payment being sent. It tags the log entries written by sendPayment and
		 * ProcesarRespuesta.
		 */
		String mGuidMovimiento;
		String mDatosMovimiento;
		utilidades mUtilidades= new utilidades();
    /**
     * Hour at which the confirm button was tapped. It is prefixed to that tap's log line.
     */
    String lhoraPago="";


		/**
		 * Creates the repositories, reads seller and parameter values, wires the touch handlers,
		 * then loads the list chosen by the intent extras. The repositories must exist before any
		 * loadCustomers call, because getCustomers uses them directly.
		 */
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.customer_list);
			mContext = this.getApplicationContext();
			mApp = getApplication();
            mCustomersRepo = new customersRepo(getApplication());
            mPaymentsTwoRepo =  new paymentsTwoRepo(getApplication());
            mNewCustomersRepo =  new newCustomersRepo(getApplication());
            mPendingCustomersRepo =  new pendingCustomersRepo(getApplication());
            mAuditRepo =  new auditRepo(getApplication());
			// Set early so server replies routed through ActualizarListaClientes find this
			// instance.
			oCustomerList = this;
			// Paired with ApplicationLock.activityStopped in onPause. onRestart and onResume call
			// it again.
			ApplicationLock.activityStarted();
					
			t_title = (TextView)findViewById(R.id.t_title);
			t_value = (TextView)findViewById(R.id.t_value);
			
			// The lookup is repeated up to two more times while it returns null. If all three
			// calls return null, sellerCode stays null.
			sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
			if(sellerCode==null) {
				sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
			}
			if(sellerCode==null)
				sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());			
			
			String aMode = DBHelperAdapter.ObtenerValorDesdeTablaParametros("airplaneMode",getApplication());
			if(aMode.equals("true"))
				airplaneMode = true;
			
			currencySimbol = DBHelperAdapter.ObtenerValorDesdeTablaParametros("currencySimbol",getApplication());
			// The stored value must be integer text. For example, "1000" turns a typed 25 into a
			// valorPagado of 25000.
			multiplier = Integer.parseInt(DBHelperAdapter.ObtenerValorDesdeTablaParametros("multiplier",getApplication()));
			
			panel_traslucido = (LinearLayout)findViewById(R.id.panel_traslucido);
			panel_loading = (LinearLayout) findViewById(R.id.panel_loading);
			panel_value = (LinearLayout)findViewById(R.id.panel_value);
			panel_options = (LinearLayout)findViewById(R.id.panel_options);
			panel_confirmation = (LinearLayout)findViewById(R.id.panel_confirmation);
			l_todos = (LinearLayout)findViewById(R.id.l_todos);
			l_visitados = (LinearLayout)findViewById(R.id.l_visitados);
			l_pendientes = (LinearLayout)findViewById(R.id.l_pendientes);
			et_value = (EditText)findViewById(R.id.et_value);
			et_llave = (EditText)findViewById(R.id.et_llave);
			text_customer = (TextView)findViewById(R.id.text_customer);
			l_close = (LinearLayout)findViewById(R.id.l_close);
			l_close.setOnClickListener(this);
			// Returning true consumes every event, so the view's own click handling and the
			// onClick registered just above do not run. All behaviour lives here: ACTION_DOWN
			// highlights the button, and ACTION_UP restores it and acts.
			l_close.setOnTouchListener(new View.OnTouchListener() {
		        @SuppressLint("NewApi") 
				public boolean onTouch(View v, MotionEvent event) {
		        	switch (event.getAction()) {
			            case MotionEvent.ACTION_DOWN:
			                // View.setBackground exists only from API 16, so older devices skip
			                // the highlight but still get the action.
			                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			                	l_close.setBackground(getResources().getDrawable(R.drawable.selected_true));
			                }
			                break;
			            case MotionEvent.ACTION_UP:
			            {
			                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			                	l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
			                }
			                // With the amount panel open, the first tap only closes the overlay
			                // panels. A later tap, with no value panel open, finishes the activity
			                // with the slide-out animation.
			                if (onValue) {
			            		onValue = false;
			            		panel_value.setVisibility(View.INVISIBLE);
			            		panel_traslucido.setVisibility(View.INVISIBLE);
			            		panel_confirmation.setVisibility(View.INVISIBLE);
			            	} else {
		    					finish();
		    					overridePendingTransition(R.anim.right_in, R.anim.right_out);
			            	}
			                break;
			            }
			            case MotionEvent.ACTION_CANCEL:
			            case MotionEvent.ACTION_OUTSIDE: {
			                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			                	l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
			                }
			            }
			        }
		            return true;
		        }  
		    });

			et_search = (EditText)findViewById(R.id.et_search);
			// Reloads the current tab whenever the text is longer than two characters or is
			// cleared. One or two characters leave the list as it was. Typing "ana" reloads only
			// on the third letter, and deleting it all reloads the unfiltered list.
			et_search.addTextChangedListener(new TextWatcher() {
				public void afterTextChanged( Editable s ) {
				}
			   
			    public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
			        // No haremos nada aqui
			    }
			 
			    public void onTextChanged( CharSequence s, int start, int before, int count ) {
					// Reads the field rather than the callback's sequence. Both hold the same text
					// at this point.
					searchParam = et_search.getText().toString();
					if(searchParam.length() > 2) {
						loadCustomers(currentOperation);
					} else if(searchParam.length() == 0) {
						loadCustomers(currentOperation);
					}
			    }
			});
			
			l_cancel = (LinearLayout)findViewById(R.id.l_cancel);
	        l_cancel.setOnClickListener(this);
	        // Closes the amount and key panels and hides the keyboard. valorPagado keeps whatever
	        // value it had.
	        l_cancel.setOnTouchListener(new View.OnTouchListener() {
		        @SuppressLint("NewApi") 
				public boolean onTouch(View v, MotionEvent event) {
		            switch (event.getAction()) {
			            case MotionEvent.ACTION_DOWN: {
			                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			                	l_cancel.setBackground(getResources().getDrawable(R.drawable.button_blue1));
			                }
			                break;
			            }
			            case MotionEvent.ACTION_UP: {
			                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			                	l_cancel.setBackground(getResources().getDrawable(R.drawable.button_blue0));
			                }
			            	onValue = false;
		            		panel_traslucido.setVisibility(View.INVISIBLE);
		            		panel_value.setVisibility(View.INVISIBLE);
		            		panel_confirmation.setVisibility(View.INVISIBLE);
							InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(et_value.getWindowToken(), 0);
			                break;
			            }
			            case MotionEvent.ACTION_CANCEL:
			            case MotionEvent.ACTION_OUTSIDE: {
			                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			                	l_cancel.setBackground(getResources().getDrawable(R.drawable.button_blue0));
			                }
			            }
		            }  
		            return true;
		        }  
		    });
	        l_confirm = (LinearLayout)findViewById(R.id.l_confirm);
	        l_confirm.setOnClickListener(this);
	        // Its ACTION_UP runs the payment checks. The Enter-key listener on et_value runs the
	        // same checks.
	        l_confirm.setOnTouchListener(new View.OnTouchListener() {
		        @SuppressLint("NewApi") 
				public boolean onTouch(View v, MotionEvent event) {
			        switch (event.getAction()) {
			            case MotionEvent.ACTION_DOWN: {
			                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			                	l_confirm.setBackground(getResources().getDrawable(R.drawable.button_blue1));
			                }
			                break;
			            }
			            case MotionEvent.ACTION_UP: {
			                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			                	l_confirm.setBackground(getResources().getDrawable(R.drawable.button_blue0));
			                }
			    			if (onLoading) {

			    			}
			    			else {
		                		// These are the same checks as the Enter key below. Here the
		                		// amount is scaled by multiplier as well, and the hour of
		                		// the tap is kept for the log.
		                		if (et_value.getText().toString().length( ) > 0 && utilidades.isNumeric(et_value.getText().toString())) {
		                			// Empty or non-numeric text does nothing at all, with no
		                			// message. Numeric text of zero or less, such as "0", reopens
		                			// the keyboard and shows the "debe digitar" message.
		                			if (Double.parseDouble(et_value.getText().toString()) > 0) {
				                		// The panels are hidden before the refinancing checks, so
				                		// a failed check can reopen the overlay with the key panel
				                		// on its own.
				                		onValue = false;
					            		panel_value.setVisibility(View.INVISIBLE);
					            		panel_traslucido.setVisibility(View.INVISIBLE);
					            		panel_confirmation.setVisibility(View.INVISIBLE);
					            		// For example, "25.5" with a multiplier of 1000 gives
					            		// 25500.0. A multiplier of zero or less makes the next
					            		// check fail and show "Valor de abono no valido".
					            		valorPagado = Double.parseDouble(et_value.getText().toString()) * multiplier;
					            		lhoraPago=mUtilidades.getHoraSinFormato();
					                	if(valorPagado > 0) {
					                		boolean lContinuar=ValidarRefinanciacion();
					                		if(lContinuar) {
                                                mDatosMovimiento = "";
                                                // Uses the customer chosen in onItemClick. The log
                                                // line joins the code and the scaled amount.
                                                String lCustomerCode=customers.get(currentCustomer).getCustomerCode();
                                                mDatosMovimiento = "CustomerCode:" + lCustomerCode + " | Valor Pagado: " + valorPagado;
                                                String lRegistrarLog = lhoraPago+"B Presionó boton de aceptar pago " + mDatosMovimiento;
                                                mUtilidades.RegistrarLog("N.A", "AceptarPago:", lRegistrarLog, mApp);
                                                if (!mensajeConfirmacion.isVisible()) {
                                                    // This path tags the dialog with option 1. The
                                                    // Enter-key path uses 2, and the key panel uses 1.
                                                    mensajeConfirmacion.setOpcion(1);
                                                    mensajeConfirmacion.setTitulo("Confirmar El Pago");
                                                    mensajeConfirmacion.setMensaje("Desea Aceptar el pago por: $" + valorPagado);
                                                    mensajeConfirmacion.show(getFragmentManager(), null);
                                                }
                                            }
					                	} else {
					                		Toast.makeText(getBaseContext(), "Valor de abono no valido", Toast.LENGTH_SHORT).show();
					                	}
		                			} else {
							    		InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
							    		imm.showSoftInput(et_value, InputMethodManager.SHOW_IMPLICIT);
							    		et_value.requestFocus();
							    		Toast.makeText(getBaseContext(), mContext.getResources().getString(R.string.debe_digitar_cantidad), Toast.LENGTH_SHORT).show();
			                		}
		                		}
			    			}
			                break;
			            }
			            case MotionEvent.ACTION_CANCEL:
			            case MotionEvent.ACTION_OUTSIDE: {
			                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			                	l_confirm.setBackground(getResources().getDrawable(R.drawable.button_blue0));
			                }
			            } 
		            }  
		            return true;
		        }  
		    });

	        // Only an Enter key press is consumed here. Every other key, and every key release,
	        // returns false, so ordinary typing reaches the field. Unlike the confirm button, this
	        // path writes no log line and keeps no tap hour.
	        et_value.setOnKeyListener(new View.OnKeyListener() {
	            @Override
	            public boolean onKey(View v, int keyCode, KeyEvent event) {
	                if (event.getAction() == KeyEvent.ACTION_DOWN) {
	                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
	                		if (onLoading) {

			    			}
			    			else {
		                		if (et_value.getText().toString().length( ) > 0 && utilidades.isNumeric(et_value.getText().toString())) {
		                			if (Double.parseDouble(et_value.getText().toString()) > 0) {
				                		onValue = false;
					            		panel_value.setVisibility(View.INVISIBLE);
					            		panel_traslucido.setVisibility(View.INVISIBLE);
					            		panel_confirmation.setVisibility(View.INVISIBLE);
					            		valorPagado = Double.parseDouble(et_value.getText().toString()) * multiplier;
					                	if(valorPagado > 0) {
					                		if(ValidarRefinanciacion()) {
                                                if (!mensajeConfirmacion.isVisible()) {
                                                    mensajeConfirmacion.setOpcion(2);
                                                    mensajeConfirmacion.setTitulo("Confirmar El Pago");
                                                    mensajeConfirmacion.setMensaje("Desea Aceptar el pago por: $" + valorPagado);
                                                    mensajeConfirmacion.show(getFragmentManager(), null);
                                                }
                                            }
					                	} else {
					                		Toast.makeText(getBaseContext(), "Valor de abono no valido", Toast.LENGTH_SHORT).show();
					                	}
		                			} else {
							    		InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
							    		imm.showSoftInput(et_value, InputMethodManager.SHOW_IMPLICIT);
							    		et_value.requestFocus();
							    		Toast.makeText(getBaseContext(), mContext.getResources().getString(R.string.debe_digitar_cantidad), Toast.LENGTH_SHORT).show();
			                		}
		                		}
			    			}
                    		// Consuming Enter keeps the key from reaching the field's default
                    		// handling once it has been processed here.
                    		return true;
                    	}
                    }
					return false;
	            }
	        });
	        
	        panel_traslucido.setOnClickListener(this);
	        // Only ACTION_DOWN with the amount panel open does anything. The listener still
	        // returns true for every event, so taps on the overlay never reach the list behind it,
	        // even while the options panel is open.
	        panel_traslucido.setOnTouchListener( new View.OnTouchListener() {
		        @SuppressLint("NewApi") 
				public boolean onTouch(View v, MotionEvent event) {
		        	switch (event.getAction()) {
			            case MotionEvent.ACTION_DOWN:
			            {
			            	if (onValue) {
			            		onValue = false;
			            		panel_traslucido.setVisibility(View.INVISIBLE);
			            		panel_value.setVisibility(View.INVISIBLE);
			            		panel_confirmation.setVisibility(View.INVISIBLE);
			            		InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			            		imm.hideSoftInputFromWindow(et_value.getWindowToken(), 0);
			            	}
			                break;
			            }
		            }
		            return true;
		        }
		    });
	        
	        l_confirm2 = (LinearLayout)findViewById(R.id.l_confirm2);
	        // Confirms a payment that failed ValidarRefinanciacion. The key must be non-empty
	        // numeric text. The amount already in valorPagado is reused without running the
	        // refinancing checks again. The field is cleared only when the dialog is actually
	        // shown.
	        l_confirm2.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
									if (et_llave.getText().toString().length( ) > 0 && utilidades.isNumeric(et_llave.getText().toString())) {
										llave = et_llave.getText().toString();
										// A cast to int truncates, so 25500.75 becomes 25500.
										valor = (int)valorPagado;
										panel_traslucido.setVisibility(View.INVISIBLE);
										panel_confirmation.setVisibility(View.INVISIBLE);
										if (!mensajeConfirmacion.isVisible()) {
											mensajeConfirmacion.setOpcion(1);
											mensajeConfirmacion.setTitulo("Confirmar El Pago");
											mensajeConfirmacion.setMensaje("Desea Aceptar el pago por: $" + valorPagado);
											mensajeConfirmacion.show(getFragmentManager(), null);
											et_llave.setText("");
										}
									} else {
										Toast.makeText(mContext, "" + getResources().getString(R.string.campos_incompletos), Toast.LENGTH_SHORT).show();
									}
	                return;
	            }
	        });
	        
	        op_options = (ListView) findViewById(R.id.lm_options);
			op_options.setOnItemClickListener(this);
			
			// These are the same views fetched earlier in onCreate. Each tab marks itself selected
			// on ACTION_DOWN and loads its list on ACTION_UP.
			l_todos = (LinearLayout)findViewById(R.id.l_todos);
	        l_todos.setOnClickListener(this);
	        l_todos.setOnTouchListener(new View.OnTouchListener() {
		        @SuppressLint("NewApi") 
				public boolean onTouch(View v, MotionEvent event) {
		            switch (event.getAction()) {
			            case MotionEvent.ACTION_DOWN: {
				            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			                	l_todos.setBackground(getResources().getDrawable(R.drawable.selected_true));
				            	l_pendientes.setBackground(getResources().getDrawable(R.drawable.selected_false));
								l_visitados.setBackground(getResources().getDrawable(R.drawable.selected_false));
				            }
				            break;
			            }
			            case MotionEvent.ACTION_UP: {
			                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			                }
			                // Stored so later search edits and ActualizarListaClientes reload this
			                // same tab.
			                currentOperation = 0;
			                loadCustomers(0);
			                break;
			            }
			            case MotionEvent.ACTION_OUTSIDE: {
			                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			                }
			            }
		            }
		            return true;
		        }  
		    });
	        l_pendientes = (LinearLayout)findViewById(R.id.l_pendientes);
	        l_pendientes.setOnClickListener(this);
	        l_pendientes.setOnTouchListener(new View.OnTouchListener() {
		        @SuppressLint("NewApi") 
				public boolean onTouch(View v, MotionEvent event) {
		            switch (event.getAction()) {
			            case MotionEvent.ACTION_DOWN: {
				            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			                	l_pendientes.setBackground(getResources().getDrawable(R.drawable.selected_true));
								l_todos.setBackground(getResources().getDrawable(R.drawable.selected_false));
								l_visitados.setBackground(getResources().getDrawable(R.drawable.selected_false));
				            }
				            break;
			            }
			            case MotionEvent.ACTION_UP: {
			                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			                }
			                currentOperation = 1;
			                loadCustomers(1);
			                break;
			            }
			            case MotionEvent.ACTION_OUTSIDE: {
			                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			                }
			            }
		            }
		            return true;
		        }  
		    });
			l_visitados = (LinearLayout)findViewById(R.id.l_visitados);
	        l_visitados.setOnClickListener(this);
	        l_visitados.setOnTouchListener(new View.OnTouchListener() {
		        @SuppressLint("NewApi") 
				public boolean onTouch(View v, MotionEvent event) {
		            switch (event.getAction()) {
			            case MotionEvent.ACTION_DOWN: {
				            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			                	l_visitados.setBackground(getResources().getDrawable(R.drawable.selected_true));
								l_pendientes.setBackground(getResources().getDrawable(R.drawable.selected_false));
								l_todos.setBackground(getResources().getDrawable(R.drawable.selected_false));
				            }
				            break;
			            }
			            case MotionEvent.ACTION_UP: {
			                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			                }
			                currentOperation = 2;
			                loadCustomers(2);
			                break;
			            }
			            case MotionEvent.ACTION_OUTSIDE: {
			                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			                }
			            } 
		            }
		            return true;
		        }  
		    });
		    
	        op_customers = (ListView)findViewById(R.id.lm_customers);
	        op_customers.setOnItemClickListener(this);
			registerForContextMenu(op_customers);
			
			// Without extras, nothing is loaded here. The list stays empty until a tab tap or a
			// search triggers loadCustomers.
			Bundle extras = getIntent().getExtras();
			if(extras != null) {
				operation = (String)extras.get("operation");
				
				// Both special modes hide the three tabs, because their lists come from tabs 3 and
				// 4, which have no buttons.
				if(operation.equals("reprogramados")) {
					t_title.setText(""+getResources().getString(R.string.clientes_reprogramados));
					l_pendientes.setVisibility(View.INVISIBLE);
					l_visitados.setVisibility(View.INVISIBLE);
					l_todos.setVisibility(View.INVISIBLE);
					currentOperation = 3;
					loadCustomers(3);
				} else if (operation.equals("disponibles")) {
					t_title.setText(""+getResources().getString(R.string.clientes_disponibles));
					l_pendientes.setVisibility(View.INVISIBLE);
					l_visitados.setVisibility(View.INVISIBLE);
					l_todos.setVisibility(View.INVISIBLE);
					currentOperation = 4;
					loadCustomers(4);
				} else {
					loadCustomers(0);
				}
				
				// A finder extra loads tab 0 filtered by this text, replacing whatever list was
				// loaded just above, while currentOperation keeps the value set above.
				String finder = (String)extras.get("finder");
				if(finder != null) {
					searchParam = finder;
					loadCustomers(0);
				}
			}
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			
		}
		
		/**
		 * Turns the customers from getCustomers into parallel string lists, one entry per
		 * customer, plus an icon array, and builds a new ad_menu4d4_id from them. The value 100 is
		 * read as tab 0. A null result clears the existing adapter, if there is one, instead of
		 * building a new one.
		 */
		public void loadCustomers(int ind) {
			
			if(ind == 100)
				ind = 0;
			customers = getCustomers(ind);
			utilidades oUtilidades= new utilidades();
			if (customers != null) {
				int i = 0;
				ArrayList<String> principal_field = new ArrayList<String>(customers.size());
				ArrayList<String> second_field = new ArrayList<String>(customers.size());
				ArrayList<String> third_field = new ArrayList<String>(customers.size());
				ArrayList<String> four_field = new ArrayList<String>(customers.size());
				ArrayList<String> five_field = new ArrayList<String>(customers.size());
				ArrayList<String> six_field = new ArrayList<String>(customers.size());
				ArrayList<String> seven_field = new ArrayList<String>(customers.size());
				ArrayList<String> eigth_field = new ArrayList<String>(customers.size());
				ArrayList<String> nine_field = new ArrayList<String>(customers.size());
				ArrayList<String> colors = new ArrayList<String>(customers.size());
	
				// One icon per row. The two bitmaps below are decoded once and shared by every
				// row.
				Bitmap[] images = new Bitmap[customers.size()];
	
				Bitmap ico_user_female = BitmapFactory.decodeResource(getResources(),R.drawable.icon_user_female);
				Bitmap ico_user_male = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_male);
	
				while(i < customers.size()){
	
					// The ""+ prefix turns a null name or alias into the text "null" instead of
					// failing.
					principal_field.add(""+customers.get(i).getName());
					seven_field.add(""+customers.get(i).getAlias());
					nine_field.add("ID CLIENTE: " + customers.get(i).getCustomerCode());

					// Addresses longer than 20 characters are cut to their first 20. A null second
					// address shows only its label.
					if(customers.get(i).getAddress().length()>20){
						second_field.add("Dirección: " + customers.get(i).getAddress().substring(0, 20));
					} else {
						second_field.add("Dirección: " + customers.get(i).getAddress());
					}
					if(customers.get(i).getAddress2()!=null) {
						if(customers.get(i).getAddress2().length()>20){
							eigth_field.add("Dirección 2: "+customers.get(i).getAddress2().substring(0, 20));
						} else {
							eigth_field.add("Dirección 2: "+customers.get(i).getAddress2());
						}
					} else {
						eigth_field.add("Dirección 2: ");
					}
					third_field.add(""+utilidades.GetModalidad(customers.get(i).getModalidad()));
					// new BigDecimal(double) keeps the double's exact binary value, and
					// formateador2 rounds it for display. A quota of 1500.0 with the symbol "$"
					// prints "$1,500".
					BigDecimal bg = new BigDecimal(customers.get(i).getQuota());
					four_field.add(currencySimbol+formateador2.format(bg));
					five_field.add("Saldo");
                    // The balance shown comes from DBHelperAdapter.SaldoCliente, one lookup per
                    // row, not from the customer object.
                    BigDecimal bd = new BigDecimal(DBHelperAdapter.SaldoCliente (customers.get(i).getCustomerCode(), getApplication()));
					six_field.add(currencySimbol+formateador2.format(bd));
					// Gender 2 gets the female icon, and any other value the male one.
					if(customers.get(i).getGender() == 2) {
						images[i] = ico_user_female;
					} else {
						images[i] = ico_user_male;
					}
					// A row is tinted when the repository's count for this customer and today's
					// date is above zero. Otherwise it is white.
					String[] lData = { customers.get(i).getCustomerCode(), oUtilidades.getDate() };
					int CustomerAlreadyPay = mPaymentsTwoRepo.GetCustomerAlreadyPayInterfaceCount(lData);
					if(CustomerAlreadyPay>0)
						colors.add("#B9F7CF"); //Verde
					else
						colors.add("#FFFFFF");
					i++;
				}
				// A fresh adapter is built on every load and replaces the previous one on the
				// list.
				adapterCustomers_id = new ad_menu4d4_id(this, android.R.layout.simple_list_item_1, principal_field, second_field, third_field, four_field, five_field, six_field, seven_field, eigth_field, nine_field, colors, images);
				op_customers.setAdapter(adapterCustomers_id);
			} else {
				if(adapterCustomers_id != null) 
					adapterCustomers_id.clearAdapter();
			}
		}
	
	/**
	 * Sets the repository's shared mMovementCustomers field, then runs one query chosen by tab and
	 * by whether a search is active. Tabs 0 and 4 clear that field before querying, while tabs 1
	 * to 3 query with it set. Any tab number outside 0 to 4 returns null, which makes
	 * loadCustomers clear the list.
	 */
	public List<customers> getCustomers(int ind) {
		List<customers> retorno = null;
		utilidades oUtilidades = new utilidades();
		// Today's payments, as the repository returns them for today's date.
		mPaymentsCustomers = mPaymentsTwoRepo.GetPaymentsTwoByDateInterfaceList(oUtilidades.getDate());
		List<String> lMovements;
		if (mPaymentsCustomers.size() > 0) {
			lMovements = mPaymentsCustomers;
		} else {
			// An empty result is swapped for a one-element list holding an empty string, so
			// lMovements is never empty here.
			lMovements = Collections.singletonList("");
		}

		mCustomersRepo.mMovementCustomers = lMovements;

		// The text is trimmed only here, while the watcher counts untrimmed text. Typing "ab "
		// reloads the list, but this method then runs the unfiltered query because "ab" has only
		// two characters.
		if (searchParam.trim().length() > 2) {
			if(ind == 0){
				String[] lData = {"1", searchParam};
				mCustomersRepo.mMovementCustomers = null;
				retorno = mCustomersRepo.GetCustomersByStatusWithLikeInterfaceList(lData);
			}else if(ind == 1){
				String[] lData = {"1", searchParam};
				retorno = mCustomersRepo.GetCustomersByStatusWithLikeInterfaceList(lData);
			}else if(ind == 2){
				String[] lData = {"2", searchParam};
				retorno = mCustomersRepo.GetCustomersByStatusWithPaysAndLikeInterfaceListVisitados(lData);
			}else if(ind == 3){
				String[] lData = {"1", searchParam};
				retorno = mCustomersRepo.GetCustomersByStatusWithPaysAndLikeInterfaceList(lData);
			}else if(ind == 4){
				String[] lData = {"2", searchParam};
				mCustomersRepo.mMovementCustomers = null;
				retorno = mCustomersRepo.GetCustomersByStatusWithLikeInterfaceList(lData);
			}
		} else {
			if(ind == 0){
				mCustomersRepo.mMovementCustomers = null;
				retorno = mCustomersRepo.GetCustomersByStatusInterfaceList(1);
			}else if(ind == 1){
				retorno = mCustomersRepo.GetCustomersByStatusInterfaceList(1);
			}else if(ind == 2){
				{
					String[] lData = {"2"};
					retorno = mCustomersRepo.GetCustomersByStatusWithPaysAndLikeInterfaceListVisitados(lData);
				}
			}else if(ind == 3){
				String[] lData = {"1"};
				retorno = mCustomersRepo.GetCustomersByStatusWithPaysAndLikeInterfaceList(lData);
			}else if(ind == 4){
				mCustomersRepo.mMovementCustomers = null;
				retorno = mCustomersRepo.GetCustomersByStatusInterfaceList(2);
			}
		}
		return retorno;
	}
		
		/**
		 * Records the tapped position in currentCustomer, closes any amount panel and shows the
		 * options panel with seven fixed entries. Positions 0 to 6 of this list are the branches
		 * in onItemClick: pay, payments made, modify customer, loan history, paid, pending and all
		 * instalments. Reordering entries here needs the same change there.
		 */
		public void showOptions(int position) {
			currentCustomer = position;
			text_customer.setText(""+customers.get(currentCustomer).getName()+":");
			onValue = false;
			panel_value.setVisibility(View.INVISIBLE);
			panel_traslucido.setVisibility(View.INVISIBLE);
			panel_confirmation.setVisibility(View.INVISIBLE);
			panel_options.setVisibility(View.VISIBLE);
			panel_traslucido.setVisibility(View.VISIBLE);
			// Fallback for a list that was not yet bound. onCreate normally binds it already.
			if(op_options == null) {
				op_options = (ListView) findViewById(R.id.lm_options);
				op_options.setOnItemClickListener(this);
			}
			int i = 0;
	
			// Capacity 7 matches the seven entries below. The images array has a fixed size of 7,
			// so an eighth entry needs a larger array.
			ArrayList<String> op_item = new ArrayList<String>(7);
			ArrayList<String> op_subItem = new ArrayList<String>(7);
			ArrayList<String> colors = new ArrayList<String>(7);
			Bitmap[] images = new Bitmap[7];
	
			op_item.add(""+getResources().getString(R.string.realizar_pago));
			op_subItem.add(""+getResources().getString(R.string.seleccionar));
			colors.add("#FF7373");
			images[i++] = BitmapFactory.decodeResource(getResources(),R.drawable.ico_pago);
	
			op_item.add(getResources().getString(R.string.pagos_realizados));
			op_subItem.add(""+getResources().getString(R.string.seleccionar));
			colors.add("#FF4000");
			images[i++] = BitmapFactory.decodeResource(getResources(), R.drawable.ico_pagos);
			
			op_item.add(getResources().getString(R.string.modificacion_cliente));
			op_subItem.add(""+getResources().getString(R.string.seleccionar));
			colors.add("#EF9423");
			images[i++] = BitmapFactory.decodeResource(getResources(), R.drawable.m_customers);
			
			op_item.add(getResources().getString(R.string.historial_prestamos));
			op_subItem.add(""+getResources().getString(R.string.seleccionar));
			colors.add("#3551CE");
			images[i++] = BitmapFactory.decodeResource(getResources(), R.drawable.m_oportunity);
			
			op_item.add(getResources().getString(R.string.cuotas_pagadas));
			op_subItem.add(""+getResources().getString(R.string.seleccionar));
			colors.add("#B4D500");
			images[i++] = BitmapFactory.decodeResource(getResources(), R.drawable.ico_ok);
	
			op_item.add(getResources().getString(R.string.cuotas_pendientes));
			op_subItem.add(""+getResources().getString(R.string.seleccionar));
			colors.add("#FFCA00");
			images[i++] = BitmapFactory.decodeResource(getResources(), R.drawable.ico_wait);
			
			op_item.add(getResources().getString(R.string.todas_las_cuotas)); 
			op_subItem.add(""+getResources().getString(R.string.seleccionar));
			colors.add("#BDC3C7");
			images[i++] = BitmapFactory.decodeResource(getResources(), R.drawable.ico_all);
			
			adapterOptions = new ad_menu2c2(this, android.R.layout.simple_list_item_1, op_item, op_subItem, colors, images);
	    	op_options.setAdapter(adapterOptions);
	    	onOptions = true;
		}
		
		/**
		 * Several views register this listener, but their touch listeners consume every event, so
		 * this method does not receive those clicks.
		 */
		public void onClick(View v) {
		}

	/**
	 * Customer taps either open the options panel or, in "disponibles" mode, start newChargue in
	 * modify mode. Option taps act on the customer stored in currentCustomer and then close the
	 * options panel.
	 */
	@Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
    	
    	if(arg0.getId() == op_customers.getId()) {
    		currentCustomer = position;
    			if(!operation.equals("disponibles")) {
    				showOptions(position);
				}

				else{
                    // newChargue opens only when the customer has no unsent new-customer row and
                    // no pending-customer row. Otherwise a toast reports a loan still waiting to
                    // be sent.
                    if(mNewCustomersRepo.GetNewCustomersNotSendByCustomerCodeInterfaceCount(customers.get(position).getCustomerCode())==0
							&&mPendingCustomersRepo.GetPendingCustomersInterfaceCount(customers.get(position).getCustomerCode())==0) {
					Intent intent = new Intent(this, newChargue.class);
					intent.putExtra("customerCode","" + customers.get(position).getCustomerCode());
					intent.putExtra("name","" + customers.get(position).getName());
					intent.putExtra("nit","" + customers.get(position).getNit());
					intent.putExtra("phone","" + customers.get(position).getPhoneNumber());
					intent.putExtra("address","" + customers.get(position).getAddress());
					intent.putExtra("barrio", ""+ customers.get(position).getBarrio());
					intent.putExtra("position", "");
					intent.putExtra("gender","" + customers.get(position).getGender());	

					intent.putExtra("alias","" + customers.get(position).getAlias());	
					intent.putExtra("address2","" + customers.get(position).getAddress2());	
					intent.putExtra("phone2","" + customers.get(position).getPhoneNumber2());	
					
					intent.putExtra("mode", "modify");
					startActivity(intent);
					// Finishing right after starting newChargue removes this list from the back
					// stack.
					finish();
					overridePendingTransition(R.anim.left_in, R.anim.left_out);
					}
					else
					Toast.makeText(mContext, "El cliente posee un préstamo pendiente por enviar", Toast.LENGTH_SHORT).show();



				}
    	} else if(arg0.getId() == op_options.getId()) {
			if(position == 0) {
					utilidades oUtilidades = new utilidades();
					// Solo se permite registrar el pago si el cliente no tiene un pago en cola
					String[] lData = { customers.get(currentCustomer).getCustomerCode(), oUtilidades.getDate() };

					// Payment is allowed only when the repository returns null for this customer
					// and today's date.
					if(mPaymentsTwoRepo.GetDatePayNotSendInterfaceCount(lData)==null) {
						// The local balance read here is what savePayment later reduces, and what
						// ProcesarRespuesta compares with the server's figure.
						lSaldoActual = DBHelperAdapter.SaldoCliente (customers.get(currentCustomer).getCustomerCode(), getApplication());
					    BigDecimal bd = new BigDecimal(lSaldoActual);
					    // The label shows name, formatted balance and the amount prompt on
					    // separate lines.
					    t_value.setText(""+customers.get(currentCustomer).getName()+"\n"+getResources().getString(R.string.saldo)+" "+currencySimbol+formateador2.format(bd) + "\n\n" + getResources().getString(R.string.valor_a_pagar));
					    et_value.setText("");
					    onValue = true;
					    panel_value.setVisibility(View.VISIBLE);
						panel_traslucido.setVisibility(View.VISIBLE);
						InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
						imm.showSoftInput(et_value, InputMethodManager.SHOW_IMPLICIT);
						et_value.requestFocus();
					} else {
						Toast.makeText(mContext, "El cliente posee un pago en cola", Toast.LENGTH_SHORT).show();
					}
			} else if(position == 4){
					// Options 4, 5 and 6 open invoiceList with "paid", "pending" or "all" for this
					// customer, and "0" as value.
					Intent intent = new Intent(this, invoiceList.class);
					intent.putExtra("operation", "paid");
					intent.putExtra("customerCode", customers.get(currentCustomer).getCustomerCode());
					intent.putExtra("value", "0");
					startActivity(intent);
					overridePendingTransition(R.anim.left_in, R.anim.left_out);
			} else if(position == 5){
					Intent intent = new Intent(this, invoiceList.class);
					intent.putExtra("operation", "pending");
					intent.putExtra("customerCode", customers.get(currentCustomer).getCustomerCode());
					intent.putExtra("value", "0");
					startActivity(intent);
					overridePendingTransition(R.anim.left_in, R.anim.left_out);
			} else if(position == 6){
					Intent intent = new Intent(this, invoiceList.class);
					intent.putExtra("operation", "all");
					intent.putExtra("customerCode", customers.get(currentCustomer).getCustomerCode());
					intent.putExtra("value", "0");
					startActivity(intent);
					overridePendingTransition(R.anim.left_in, R.anim.left_out);
			} else if(position == 1){
					// Option 1 opens operationsDayCloud in its per-customer payments mode.
					Intent intent = new Intent(this, operationsDayCloud.class);
					intent.putExtra("operation", "paymentsCustomer");
					intent.putExtra("customerCode", customers.get(currentCustomer).getCustomerCode());
					startActivity(intent);
					overridePendingTransition(R.anim.left_in, R.anim.left_out);
			} else if(position == 2){
					// Modifying a customer depends on the MODIFICAR_CLIENTE permission. Without
					// it, only a toast is shown.
					boolean permission = DBHelperAdapter.VerifyPermission(constantes.MODIFICAR_CLIENTE, mApp);
					if(permission) {
						Intent intent = new Intent(this, updateCustomer.class);
					    intent.putExtra("customerCode", customers.get(currentCustomer).getCustomerCode());
					    startActivity(intent);
					    overridePendingTransition(R.anim.left_in, R.anim.left_out);
					} else {
						Toast.makeText(mContext, "Permiso no Habilitado", Toast.LENGTH_SHORT).show();
					}
			} else if(position == 3){
					Intent intent = new Intent(this, historialLoans.class);
				    intent.putExtra("customerCode", customers.get(currentCustomer).getCustomerCode());
				    startActivity(intent);
				    overridePendingTransition(R.anim.left_in, R.anim.left_out);
			}
			
			// Runs after every option, including pay, so onOptions is cleared and the options
			// panel is hidden.
			onOptions = false;
			panel_traslucido.setVisibility(View.INVISIBLE);
			panel_options.setVisibility(View.INVISIBLE);
			panel_confirmation.setVisibility(View.INVISIBLE);
    	}
    }
	
	/**
	 * Reads the saved payment by id, sends every field as text in a JSON body to
	 * urls.registrarPago through the shared Volley queue, and logs the send. A reply goes to
	 * ProcesarRespuesta. A network error writes a log, stores a message on the payment row and
	 * refreshes the board. Any exception while building the request shows a connection toast and
	 * logs it.
	 */
	public void sendPayment(String idPayment) {
		utilidades oUtilidades = new utilidades();
		mGuidMovimiento="";
		mDatosMovimiento="";
		try {
			payment = mPaymentsTwoRepo.GetPaymentByIdInterface(Integer.parseInt(idPayment));
			// When no payment is found for the id, nothing is sent and no message is shown.
			if (payment != null) {
				urls lUrl = new urls();
				
				JsonObjectRequest request;
				HashMap<String, String> parametros = new HashMap<String, String>();
				mGuidMovimiento=payment.getGuid();
				// A final copy for the error callback. mGuidMovimiento is a field that the next
				// send overwrites, possibly before this request fails.
				final String lGuidPago = mGuidMovimiento;

				String lSellerCode=payment.getSellerCode();
				String lCustomerCode=payment.getCustomerCode();
	    		String timezone = DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone",getApplication());

				// Each value is turned into text with ""+, so a null value is sent as "null".
				parametros.put("mobilePayment",""+payment.getIdpaymentsTwo()); //Payment Two
				parametros.put("mobileDate",""+payment.getDate()); // Payment Two
				parametros.put("verifyDate",""+payment.getVerifyDate()); // Payment Two
				parametros.put("value",""+payment.getValue()); // Payment Two
				parametros.put("sellerCode",""+lSellerCode); // Payment Two
				parametros.put("customerCode",""+lCustomerCode); // Payment Two
				parametros.put("idinvoicesTwo",""+payment.getIdinvoicesTwo()); // Payment Two
				parametros.put("balance",""+payment.getBalance()); // Payment Two
				parametros.put("latitude",""+payment.getLatitude()); // Payment Two
				parametros.put("longitude",""+payment.getLongitude()); // Payment Two
				parametros.put("address",""+payment.getAddress()); // Payment Two
				parametros.put("accuracy",""+payment.getAccuracy()); // Payment Two
				parametros.put("timeLocation",""+payment.getTimeLocation()); // Payment Two
				parametros.put("imei",""+payment.getImei()); // Payment Two
				parametros.put("gpsEnabled",""+payment.getGpsEnabled()); // Payment Two
				parametros.put("networkEnabled",""+payment.getNetworkEnabled()); // Payment Two
				parametros.put("batteryLevel",""+payment.getBatteryLevel()); // Payment Two
				parametros.put("idvisitConcept",""+payment.getIdvisitConcept()); // Payment Two
				parametros.put("guid",""+payment.getGuid()); // Payment Two
				parametros.put("llave",""+payment.getLkey()); // Payment Two
				parametros.put("timezone",""+timezone);
				// The server database name comes from the local parameter table and goes with
				// every payment.
				parametros.put("database",""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer",getApplication()));

				mDatosMovimiento="Guid: " + mGuidMovimiento + " SellerCode: " + lSellerCode +" CustomerCode:" + lCustomerCode + " value: " + payment.getValue() + " mobileDate: " + payment.getDate() + " timezone: " + timezone;
				String lRegistrarLog = "Envio Pago, Datos del movimiento: " +mDatosMovimiento;
				oUtilidades.RegistrarLog(mGuidMovimiento, "EnviaPago", lRegistrarLog, mApp);

				request = new JsonObjectRequest( 
						Request.Method.POST,
						lUrl.registrarPago,
						new JSONObject(parametros),
						new Response.Listener<JSONObject>() {

							@Override
							public void onResponse(JSONObject response) {
								ProcesarRespuesta(response);
							}

						},
						new Response.ErrorListener() {
							@Override
							public void onErrorResponse(VolleyError error) {
								String lRespuestaServidor = "No se logro enviar al servidor";

								// The stored message notes whether a connection existed when the
								// send failed, for example "No se logro enviar al servidor ( No
								// internet )".
								boolean verificaConexion = oUtilidades.HayConexionInternet();
								if (verificaConexion) {
									lRespuestaServidor += " ( Si internet )";
								} else {
									lRespuestaServidor += " ( No internet )";
								}
								String lRegistrarLog = lRespuestaServidor + ", Datos del movimiento: pago " +mDatosMovimiento;
								oUtilidades.RegistrarLog(lGuidPago, "ErroEnviarPago", lRegistrarLog, mApp);
								// Only the server-response text on the row changes. Its sent flag
								// stays as savePayment set it.
								ActualizarRegistroPagoEnviadoConError(lGuidPago,lRespuestaServidor);

								ActualizarClientes();
								Toast.makeText(mContext, ""+getResources().getString(R.string.error_servidor), Toast.LENGTH_SHORT).show();
							}

						}
				);
				VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
			}
		} catch(Exception e) {
			ActualizarClientes();
			Toast.makeText(mContext, ""+getResources().getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
			String lRegistrarLog = "Exception " + e + ", Datos del movimiento: pago" + mDatosMovimiento;
			oUtilidades.RegistrarLog(mGuidMovimiento, "ExceptionEnviarPago", lRegistrarLog, mApp);
		}
	}
	
	/**
	 * Reads "estado" as an integer. Values below 5 mean the payment was taken, 12 means a wrong
	 * key, and anything else shows the reply's "Error" text. ActualizarClientes runs after every
	 * branch, unless a JSON field is missing, which ends in the catch.
	 */
	private void ProcesarRespuesta(JSONObject response) {
		try {		
			String estado = response.getString("estado");
			
			// Both EXITO "1" and DUPLICADO "2" land here. A "3" or "4" also enters, matches
			// neither case, and still goes through the balance check below.
			if (Integer.parseInt(estado) < 5) { // Agregar Pagos
				String lGuid = response.getString("guid");
				String lIdWeb = response.getString("idWeb");
				String lBalance = response.getString("balance");
				// For DUPLICADO it comes from the local payment with the reply's guid, and it is
				// passed to the balance request and the audit comment below.
				paymentsTwo lSentPayment = mPaymentsTwoRepo.GetPaymentByGuidInterface(lGuid);
				String lCustomerCode = lSentPayment != null ? lSentPayment.getCustomerCode() : "";
				// optInt gives 0 when the reply has no idLoan. The EXITO case replaces it with the
				// required value.
				mIdLoanTemp = response.optInt("idLoan", 0);


				// The switch compares the raw text, so a reply of "01" parses below 5 but matches
				// no case.
				switch (estado) {
					case EXITO:
						// On EXITO, the customer code comes from the reply, and the local customer
						// gets the reply's balance and pending figures.
						lCustomerCode = response.getString("customerCode");
						String lPendients = response.getString("pendients");
						String lBalancePendient = response.getString("balancePendient");
						String lPendientsDays = response.getString("pendientsDays");
						mIdLoanTemp = response.getInt("idLoan");

						Toast.makeText(mContext, "" + getResources().getString(R.string.registro_enviado), Toast.LENGTH_SHORT).show();
						updateCustomer(lCustomerCode, lBalance, lPendients, lBalancePendient, lPendientsDays);
						break;
					case DUPLICADO:
						Toast.makeText(mContext, "Registro Actualizado", Toast.LENGTH_SHORT).show();
						break;
				}
				// Exact double comparison with the locally reduced balance. With a balance of 1000
				// and a payment of 200, lSaldoActual is 800: a reply "800" marks the row sent,
				// while "750" asks for the web balance and writes an audit row.
				if(Double.parseDouble(lBalance) == lSaldoActual ) {
					ActualizarRegistroPagoEnviado(lGuid, lIdWeb, lBalance);
				} else {
					RealizarSolicitudDeSaldo(lGuid, lCustomerCode);
					audit lAudit = new audit();

					utilidades oUtilidades = new utilidades();
					lAudit.setDate(oUtilidades.getDate());
					lAudit.setIdentifier(lGuid);
					lAudit.setAction("AgregarPago");
					lAudit.setComment("Se ha solicitado el saldo web por que no concuerda con el saldo actual en el móvil del cliente" + lCustomerCode);
					mAuditRepo.insert(lAudit);
				}
			} else if(Integer.parseInt(estado) == 12 ) {
				String lGuid = response.getString("guid");	
				utilidades oUtilidades = new utilidades();
				String lRegistrarLog = "Se intentó registrar un pago con una llave erronea o inexistente: " + response.getString("customerCode") + " SellerCode: " + response.getString("sellerCode");
				oUtilidades.RegistrarLog(mGuidMovimiento , "LlaveErronea" , lRegistrarLog, mApp);
				MostrarMensajeAdvertencia("Pago NO guardado / Llave incorrecta o NO existente");

				String lError = "No se logró enviar el pago: \n" + response.getString("Error");
				Toast.makeText(mContext, lError, Toast.LENGTH_LONG).show();

				paymentsTwo lPayment = mPaymentsTwoRepo.GetPaymentByGuidInterface(lGuid);
				mPaymentsTwoRepo.delete(lPayment);
			} else {
				String lError = response.getString("Error");
				Toast.makeText(mContext, lError, Toast.LENGTH_SHORT).show();
			}
	    	ActualizarClientes();
    	} catch (JSONException e) {
			e.printStackTrace();
		}
	}		
	
	/**
	 * Marks the payment with this guid as sent and stores the server id and balance. Any exception
	 * leaves the row as it was, but the toast and list reload still run, so the toast then shows
	 * mNuevosaldo as it stood before this call.
	 */
	public void ActualizarRegistroPagoEnviado(String pGuid, String id_server, String balance) {
		try {
            paymentsTwo lPayment=mPaymentsTwoRepo.GetPaymentByGuidInterface(pGuid);
            mNuevosaldo = Double.parseDouble(balance);
            lPayment.setSent(constantes.SEND);

            lPayment.setIdPaymentServer(Integer.parseInt(id_server));
            lPayment.setBalance(mNuevosaldo);
            mPaymentsTwoRepo.update(lPayment);
		} catch (Exception e) { }
		Toast.makeText(mContext, "Su nuevo saldo es $" + formateador2.format(mNuevosaldo), Toast.LENGTH_LONG).show();
		ActualizarListaClientes();
	}
	
	/**
	 * Copies the server's balance and pending figures onto the local customer. A balance of zero
	 * or less sets status 2 and zeroes pending and quota. Tabs 2 and 4 query status 2. Any
	 * exception, such as an unknown code or unparsable text, leaves the customer unchanged.
	 */
	public void updateCustomer(String customerCode, String balance, String pending, String pBalancePending, String pPendientsDays) {
		try {
            customers lCustomer=mCustomersRepo.GetCustomerByCustomerCodeInterface(customerCode);
            lCustomer.setBalance(Double.parseDouble(balance));
            lCustomer.setPending(Integer.parseInt(pending));
            lCustomer.setBalancePendient(Double.parseDouble(pBalancePending));
            lCustomer.setPendientsDays(Integer.parseInt(pPendientsDays));


			if(Double.parseDouble(balance) <= 0) {
                lCustomer.setStatus(2);
				lCustomer.setPending(0);
				lCustomer.setQuota(0);
			}
            mCustomersRepo.update(lCustomer);
		} catch (Exception e) { }
	}
	
	/**
	 * A single "Aceptar" button with no listener, which only dismisses the dialog.
	 */
	private void MostrarMensajeAdvertencia(String pMensaje){
		AlertDialog dialogMensaje; 
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(pMensaje);						
		builder.setTitle("Atención");
		builder.setPositiveButton("Aceptar", null);
		dialogMensaje = builder.create();
		dialogMensaje.show();
	}

	/**
	 * Builds a paymentsTwo row from the chosen customer, the amount, a new guid and the location
	 * values stored in the parameter table, and inserts it as not sent. It returns the new row's
	 * id, or 0 when a matching date and value already exist or an exception occurs.
	 * onDialogPositiveClick sends only when the id is above 0.
	 */
	public int savePayment(Double value) {
		int idPayment = 0;

        // The balance shown when the panel opened, less this payment, is what the server's reply
        // is compared with.
        lSaldoActual=lSaldoActual-value;
        lSaldoWeb=0;
	    // This local value hides the field of the same name. The lookup is done again here instead
	    // of reusing onCreate's result.
	    String sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());

	    String latitude = DBHelperAdapter.ObtenerValorDesdeTablaParametros("latitude",getApplication());
	    String longitude = DBHelperAdapter.ObtenerValorDesdeTablaParametros("longitude",getApplication());
	    String address = DBHelperAdapter.ObtenerValorDesdeTablaParametros("address",getApplication());
	    String gpsEnabled = DBHelperAdapter.ObtenerValorDesdeTablaParametros("gpsEnabled",getApplication());
	    String networkEnabled = DBHelperAdapter.ObtenerValorDesdeTablaParametros("networkEnabled",getApplication());
	    String timeLocation = DBHelperAdapter.ObtenerValorDesdeTablaParametros("timeLocation",getApplication());
	    String accuracy = DBHelperAdapter.ObtenerValorDesdeTablaParametros("accuracy",getApplication());
	    String batteryLevel = DBHelperAdapter.ObtenerValorDesdeTablaParametros("batteryLevel",getApplication());
	    
	    utilidades oUtilidades = new utilidades();
		// The guid is also kept in the field lGuid. Server replies carry it back and are matched
		// to the row by it.
		lGuid=oUtilidades.GenerarGuid();
		
		String lFechaHora=oUtilidades.getDateTime();


	    try {
            paymentsTwo lPayment=new paymentsTwo();

	        // Date holds date and time, and verifyDate holds only the date used by the per-day
	        // queries.
	        lPayment.setDate(lFechaHora);
			lPayment.setVerifyDate(oUtilidades.getDate());
			lPayment.setValue(value);
			lPayment.setIdPaymentServer(0);
			lPayment.setPaymentNumber("0");
			lPayment.setSellerCode(sellerCode);
			lPayment.setCustomerCode(customers.get(currentCustomer).getCustomerCode());
			lPayment.setIdinvoicesTwo(0);
			lPayment.setBalance(0);
			// The row stays NOT_SEND until ActualizarRegistroPagoEnviado or ProcesarRespuestaSaldo
			// marks it sent.
			lPayment.setSent(constantes.NOT_SEND);
			lPayment.setStatus(1);
			lPayment.setLatitude(latitude);
			lPayment.setLongitude(longitude);
			lPayment.setAddress(address);
			// timeLocation, accuracy and batteryLevel are parsed from stored text. An unparsable
			// value throws, the catch below shows a message, and no payment is saved.
			lPayment.setTimeLocation(Double.parseDouble(timeLocation));
			lPayment.setGpsEnabled(gpsEnabled);
			lPayment.setNetworkEnabled(networkEnabled);
			lPayment.setAccuracy(Double.parseDouble(accuracy));
			lPayment.setImei(DBHelperAdapter.ObtenerValorDesdeTablaParametros("imei",getApplication()));
			lPayment.setBatteryLevel(Integer.parseInt(batteryLevel));
			lPayment.setIdvisitConcept(1);
			lPayment.setGuid(lGuid); // Guid

			// A key is stored only after the key panel set one. A key that is not integer text
			// throws here, and the payment is not saved.
			if(llave != null) {
				if (!llave.isEmpty())
					lPayment.setLkey(Integer.parseInt(llave));
			}

			
			// When this check reports a duplicate of date and value, nothing is inserted,
			// idPayment stays 0, and no message is shown.
			boolean verify = DBHelperAdapter.VerifyIfPaymentTimeDuplicated(lPayment.getDate(), lPayment.getValue(), mPaymentsTwoRepo);
			if (!verify) {
				mPaymentsTwoRepo.insert(lPayment);

                String[] lData={lPayment.getDate(), lPayment.getCustomerCode(), ""+lPayment.getValue()};
                // The insert returns no id here, so the id is looked up again by date, customer
                // code and the amount's text.
                idPayment=mPaymentsTwoRepo.GetIdPaymentSavedInterface(lData);

				Toast.makeText(this, "" + getResources().getString(R.string.registro_guardado), Toast.LENGTH_SHORT).show();
			}
	    } catch (Exception e) {
	    	Toast.makeText(this, "No se logró guardar el pago", Toast.LENGTH_LONG).show();
	    }
		
	    return idPayment;
	}
	
	/**
	 * Sends the mobile balance, the loan id from the last payment reply and the guid. The reply is
	 * handled by ProcesarRespuestaSaldo.
	 */
	void RealizarSolicitudDeSaldo(String pGuid,String pCustomerCode) {
    	try {
			urls lUrl = new urls();
			JsonObjectRequest request;
			HashMap<String, String> parametros = new HashMap<String, String>();
			parametros.put("sellerCode", ""+DBHelperAdapter.ObtenerSellerCode(getApplication()));
			parametros.put("idLoan", ""+mIdLoanTemp);
			parametros.put("customerCode", ""+pCustomerCode);
			// This is the balance after this payment was deducted in savePayment, so the server
			// can compare it with its own.
			parametros.put("balanceMobile", "" + lSaldoActual);
			parametros.put("appVersion","" + utilidades.versionApp(mContext));
			parametros.put("imei",""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("imei",getApplication()));
			parametros.put("guid", ""+pGuid);
			parametros.put("database",""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer",getApplication()));
			request = new JsonObjectRequest( 
					Request.Method.POST,
					lUrl.solicitarSaldoWeb,
					new JSONObject(parametros),
    				new Response.Listener<JSONObject>() {
    					@Override
    					public void onResponse(JSONObject response) {
    						ProcesarRespuestaSaldo(response);

    					}
    				},
					new Response.ErrorListener() {
						// On failure, only the board is refreshed. The payment row keeps its
						// NOT_SEND state.
						@Override
						public void onErrorResponse(VolleyError error) {
							ActualizarClientes();
							Toast.makeText(mContext, ""+getResources().getString(R.string.error_servidor), Toast.LENGTH_SHORT).show();

						}
					}
	        );
			VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    	} catch(Exception e) {
    		ActualizarClientes();
    		Toast.makeText(mContext, ""+getResources().getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
    	}
    }
	
	/**
	 * On an estado below 5, the reply's web balance becomes the customer's balance, closing the
	 * customer at zero or less as updateCustomer does. The payment with the reply's guid is then
	 * marked sent with that balance, but no server id is stored on it. Other estados show the
	 * reply's "Error" text.
	 */
	private void ProcesarRespuestaSaldo(JSONObject response) {
		try {		
			String estado = response.getString("estado");
			if(Integer.parseInt(estado)<5) {
				String lBalanceWeb = response.getString("lBalanceWeb");
				String lCustomerCode = response.getString("customerCode");
				String lGuid = response.getString("guid");
                customers lCustomer=mCustomersRepo.GetCustomerByCustomerCodeInterface(lCustomerCode);
                lCustomer.setBalance(Double.parseDouble(lBalanceWeb));

                if (Double.parseDouble(lBalanceWeb) <= 0) {
                    lCustomer.setStatus(2);
					lCustomer.setPending(0);
					lCustomer.setQuota(0);
				}
                mCustomersRepo.update(lCustomer);
                paymentsTwo lPayment=mPaymentsTwoRepo.GetPaymentByGuidInterface(lGuid);
                mNuevosaldo = Double.parseDouble(lBalanceWeb);
                lPayment.setSent(constantes.SEND);
                lPayment.setBalance(mNuevosaldo);
                mPaymentsTwoRepo.update(lPayment);
				Toast.makeText(mContext, "Su nuevo saldo es $" + formateador2.format(mNuevosaldo), Toast.LENGTH_LONG).show();
				ActualizarListaClientes();
			} else {
				String lError = response.getString("Error");
				Toast.makeText(mContext, lError, Toast.LENGTH_SHORT).show();
			}
	    	ActualizarClientes();
    	} catch (JSONException e) {
			e.printStackTrace();
		}
	}		
	
	/**
	 * Closes the amount panel first, then the options panel, and finishes only when neither is
	 * open.
	 */
	@Override
	public void onBackPressed() {
		if (onValue){
			onValue = false;
			panel_value.setVisibility(View.INVISIBLE);
			panel_traslucido.setVisibility(View.INVISIBLE);
			panel_confirmation.setVisibility(View.INVISIBLE);
		} else if (onOptions){
			onOptions = false;
			panel_traslucido.setVisibility(View.INVISIBLE);
			panel_options.setVisibility(View.INVISIBLE);
			panel_confirmation.setVisibility(View.INVISIBLE);
		} else {
			finish();
			overridePendingTransition(R.anim.right_in, R.anim.right_out);
		}
	}

	/**
	 * Shows the confirmar dialog without calling setOpcion.
	 */
	private void MostrarMensajeConfirmacion() {
		if(!mensajeConfirmacion.isVisible()){
			mensajeConfirmacion.setTitulo("Confirmar El Pago");
			mensajeConfirmacion.setMensaje("Desea Aceptar el pago por: $" + valorPagado);
			mensajeConfirmacion.show(this.getFragmentManager(), null);
		}			
	}

	/**
	 * Stores the failure text on the payment with this guid. Any exception leaves the row
	 * unchanged.
	 */
	public void ActualizarRegistroPagoEnviadoConError(String pGuid, String pRespuestaServidor) {
		try {
            paymentsTwo lPayment=mPaymentsTwoRepo.GetPaymentByGuidInterface(pGuid);
            lPayment.setRespuestaServidor(pRespuestaServidor);
            mPaymentsTwoRepo.update(lPayment);
		} catch (Exception e) { }
	}

	/**
	 * Both checks always run, so a closed day and an amount above the balance show two toasts. The
	 * result is false when either check fails.
	 */
	private boolean validarDatos(){
		int bandera = 0;
		boolean lReturn = true;

		if(!mUtilidades.VerificarDiaAbierto(getApplication())){
			bandera ++;
			Toast.makeText(mContext, "El dia se encuentra cerrado", Toast.LENGTH_SHORT).show();
		}

		if(!mUtilidades.verificarPagoMenorASaldo(valorPagado, customers.get(currentCustomer).getCustomerCode(), getApplication())){
			bandera ++;
			Toast.makeText(mContext, "Valor a pagar mayor a saldo pendiente", Toast.LENGTH_SHORT).show();
		}

		if(bandera>0) lReturn=false;

		return lReturn;
	}

	/**
	 * Validates the amount, saves it, and then either posts it or, in airplane mode, finishes with
	 * the row left unsent. A save that returns 0 stops here. The keyboard is hidden only when
	 * validation passes.
	 */
	@Override
	public void onDialogPositiveClick(DialogInterface dialog) {
		if(validarDatos()) {
			long idPayment = savePayment(valorPagado);
			if (idPayment > 0L) {
				if (!airplaneMode) {
					sendPayment("" + idPayment);
				} else {
					finish();
					overridePendingTransition(R.anim.right_in, R.anim.right_out);
				}
			}
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(et_value.getWindowToken(), 0);
		}
	}

	/**
	 * Nothing happens on cancel. The panels are already hidden, and valorPagado keeps the amount.
	 */
	@Override
	public void onDialogNegativeClick(DialogInterface dialog) {
	}
	
	/**
	 * Both refinancing checks run even when the first one fails. On failure the key panel opens
	 * instead of the confirmation dialog, and l_confirm2 then reads the key and opens the dialog
	 * itself. A new amount drops the key given for an earlier one.
	 */
	private boolean ValidarRefinanciacion() {
		boolean lReturn=true;
		// Clearing the key here means a key typed for an earlier amount is not saved with a new
		// one.
		llave = null;
		// Both checks take the scaled amount, the customer code and the customer's quota.
		if(!mUtilidades.verificarRefinanciacion(valorPagado, customers.get(currentCustomer).getCustomerCode(), customers.get(currentCustomer).getQuota(), mApp)) {
			Toast.makeText(mContext, "Este cliente aun no puede ser refinanciado.",Toast.LENGTH_SHORT).show();
			lReturn=false;
			panel_traslucido.setVisibility(View.VISIBLE);
			panel_confirmation.setVisibility(View.VISIBLE);
		}
		if(!mUtilidades.verificarRefinanciacion2(valorPagado, customers.get(currentCustomer).getCustomerCode(), customers.get(currentCustomer).getQuota(), mApp)) {
			Toast.makeText(mContext, "Este cliente aun no puede ser refinanciado.",Toast.LENGTH_SHORT).show();
			lReturn=false;
			panel_traslucido.setVisibility(View.VISIBLE);
			panel_confirmation.setVisibility(View.VISIBLE);
		}
		return lReturn;
	}
	
	/**
	 * Refreshes the customers, the queue notice and the amount due on the board screen, through
	 * its static instance when one exists.
	 */
	void ActualizarClientes() {
    	if (boardForm.oBoardForm != null) {
    		boardForm.oBoardForm.updateCustomers();
    		boardForm.oBoardForm.setQueueNotify();
    		boardForm.oBoardForm.ActualizarDebidoCobrar();
		}
	}
	
	/**
	 * Goes through the static instance rather than this, so a reply that arrives after this
	 * activity was replaced reloads the live list, and does nothing when none exists.
	 */
	void ActualizarListaClientes() {
		if (customerList.oCustomerList != null)
			customerList.oCustomerList.loadCustomers(customerList.oCustomerList.currentOperation);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		ApplicationLock.activityStarted();
	}

	/**
	 * Hands the lock the application context before marking the activity stopped.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		ApplicationLock.setContext(mContext, getApplication());
		ApplicationLock.activityStopped();
	}

    @Override  
    public void onRestart() {  
        super.onRestart();  
		ApplicationLock.activityStarted();
    }  

	/**
	 * The static reference is cleared only while it still points here, so destroying an old
	 * instance does not drop a newer one.
	 */
	@Override
	protected void onDestroy() {
		if (oCustomerList == this) {
			oCustomerList = null;
		}
		super.onDestroy();
	}

}
