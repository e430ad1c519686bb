/*
 * Cash box screen: on open it asks the server for the current box total, and it lets the user post
 * a withdrawal or a deposit with an amount and a comment. A withdrawal or deposit button sets the
 * sign in operation and opens the amount panel. The value button validates the amount and calls
 * sendBox, which scales the amount, posts it and, on success, reloads the total through getBox.
 * Both requests show a translucent loading overlay that ProcesarRespuestaCaja or the error
 * handlers hide again. Lifecycle methods report start and stop to ApplicationLock.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.constantes;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.utils.utilidades;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class boxForm extends Activity implements View.OnClickListener{
	Context mContext;	
	Application mApp;	
	EditText et_value,et_comment;
	TextView t_texto;
	LinearLayout panel_traslucido,panel_value,panel_loading,l_close,l_retirar,l_next,l_value;
	
	String sellerCode = "";
	String currencySimbol = "";
	/**
	 * Read before sending and on back press; while true, the value button sends nothing and back
	 * does not close the screen.
	 */
	boolean onLoading = false;
	/**
	 * True while the amount panel is open; back then only closes the panel instead of leaving the
	 * screen.
	 */
	boolean onValue = false;
	
    /**
     * Sign applied to the amount before sending: -1 for withdrawal, 1 for the other button, 0
     * until a button has been pressed.
     */
    int operation=0;
    /**
     * Scale factor from the parameters table; the typed amount is multiplied by it in sendBox.
     */
    int multiplier = 1;
    
    /**
     * Groups thousands and keeps at most two decimals; in an English locale 1234.567 becomes
     * "1,234.57".
     */
    DecimalFormat formateador0 = new DecimalFormat("##,###.##");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.box_form);
        
        mContext = getApplicationContext();
        mApp = getApplication();
        // LockApp
        ApplicationLock.activityStarted();
        
        panel_traslucido = (LinearLayout) findViewById(R.id.panel_traslucido);
		panel_value = (LinearLayout)findViewById(R.id.panel_value);
		panel_loading = (LinearLayout)findViewById(R.id.panel_loading);
		
		t_texto = (TextView) findViewById(R.id.t_texto);
		
		et_value = (EditText)findViewById(R.id.et_value);
		et_comment = (EditText)findViewById(R.id.et_comment);
		
		sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
		currencySimbol = DBHelperAdapter.ObtenerValorDesdeTablaParametros("currencySimbol", getApplication());
    	// Read once at creation, so later changes to the stored multiplier apply only when the
    	// screen is reopened.
    	multiplier = Integer.parseInt(DBHelperAdapter.ObtenerValorDesdeTablaParametros("multiplier", getApplication()));
		
		// Second attempt at reading the seller code if the first read returned null.
		if(sellerCode == null){sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());}
		
		l_close = (LinearLayout) findViewById(R.id.l_close);
		l_close.setOnClickListener(this);
        // Each button does its work on ACTION_UP and returns true, so the event is consumed and
        // the empty onClick is never needed.
        l_close.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent e){
            	switch(e.getAction())
                {
                case MotionEvent.ACTION_DOWN:
                	// setBackground requires API 16, so older devices skip the pressed highlight
                	// but still get the action.
                	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){l_close.setBackground(getResources().getDrawable( R.drawable.selected_true ));}
                    break;
                case MotionEvent.ACTION_UP:
                	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){l_close.setBackground(getResources().getDrawable( R.drawable.selected_false ));}
                	finish();
    				overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    break;
                 case MotionEvent.ACTION_CANCEL:
                 case MotionEvent.ACTION_OUTSIDE:
                	 if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){l_close.setBackground(getResources().getDrawable( R.drawable.selected_false ));}
                    break;
                }
                return true;
            }
        });
        
        l_retirar = (LinearLayout) findViewById(R.id.l_retirar);
        l_retirar.setOnClickListener(this);
        l_retirar.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent e){
            	switch(e.getAction())
                {
                case MotionEvent.ACTION_DOWN:
                	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){l_retirar.setBackground(getResources().getDrawable( R.drawable.selected_true ));}
                    break;
                case MotionEvent.ACTION_UP:
                	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){l_retirar.setBackground(getResources().getDrawable( R.drawable.selected_false ));}
                	// Withdrawal: sets the negative sign, clears previous input and shows the
                	// amount panel over the overlay.
                	operation = -1;
                	onValue = true;
                	et_comment.setText(""); 
                	et_value.setText("");
                    panel_traslucido.setVisibility(View.VISIBLE);
                    panel_value.setVisibility(View.VISIBLE);
                    break;
                 case MotionEvent.ACTION_CANCEL:
                 case MotionEvent.ACTION_OUTSIDE:
                	 if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){l_retirar.setBackground(getResources().getDrawable( R.drawable.selected_false ));}
                    break;
                }
                return true;
            }
        });
        
        l_next = (LinearLayout) findViewById(R.id.l_next);
        l_next.setOnClickListener(this);
        l_next.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent e){
            	switch(e.getAction())
                {
                case MotionEvent.ACTION_DOWN:
                	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){l_next.setBackground(getResources().getDrawable( R.drawable.selected_true ));}
                    break;
                case MotionEvent.ACTION_UP:
                	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){l_next.setBackground(getResources().getDrawable( R.drawable.selected_false ));}
                	// Same as the withdrawal button but with a positive sign.
                	operation = 1;
                	et_comment.setText(""); 
                	et_value.setText("");
                	onValue = true;
                    panel_traslucido.setVisibility(View.VISIBLE);
                    panel_value.setVisibility(View.VISIBLE);
                    break;
                 case MotionEvent.ACTION_CANCEL:
                 case MotionEvent.ACTION_OUTSIDE:
                	 if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){l_next.setBackground(getResources().getDrawable( R.drawable.selected_false ));}
                    break;
                }
                return true;
            }
        });
        
        l_value = (LinearLayout) findViewById(R.id.l_value);
        l_value.setOnClickListener(this);
        l_value.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent e){
            	switch(e.getAction())
                {
                case MotionEvent.ACTION_DOWN:
                	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){l_value.setBackground(getResources().getDrawable( R.drawable.selected_true ));}
                    break;
                case MotionEvent.ACTION_UP:
                	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){l_value.setBackground(getResources().getDrawable( R.drawable.selected_false ));}
                	
                	// A blank or non-numeric amount leaves 0.0, which the check below rejects with
                	// the incomplete-fields message.
                	double valorMovimiento = 0.0;
                	try{valorMovimiento = Double.parseDouble(et_value.getText().toString());}catch (Exception e2) {}
                	
                	if(valorMovimiento > 0 ){
                		if(onLoading == false){
                			// Withdrawals call getCurrentBox.updateBoxValue before sending;
                			// deposits go straight to sendBox. Both hide the amount panel first.
                			if(operation<0){
                    			getCurrentBox lCurrentBox = new getCurrentBox();
                        		lCurrentBox.updateBoxValue(mContext,mApp);
                        		onValue = false;
                        		panel_value.setVisibility(View.INVISIBLE);
                        		sendBox(); 
                    		}else{
                    			onValue = false;
                        		panel_value.setVisibility(View.INVISIBLE);
                        		sendBox();
                    		}
                		}
                		
                	}else{
                		Toast.makeText(mContext, ""+getResources().getString(R.string.campos_incompletos), Toast.LENGTH_SHORT).show();
                	}                	
                    break;
                 case MotionEvent.ACTION_CANCEL:
                 case MotionEvent.ACTION_OUTSIDE:
                	 if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){l_value.setBackground(getResources().getDrawable( R.drawable.selected_false ));}
                    break;
                }
                return true;
            }
        });
		
        panel_traslucido.setOnClickListener(this);
        // Consume the touches so the views behind the overlay don't receive them
        panel_traslucido.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent e){
            	switch(e.getAction())
                {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_UP:
                	break;
                 case MotionEvent.ACTION_OUTSIDE:
                	 if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){}
                	 break;
                }
                return true;
            }
        });
    	
    	
    	
    	// Runs last so that the views, sellerCode and multiplier are set before the request is
    	// built.
    	getBox();
	}
	
	/**
	 * Loads the box total: shows the loading overlay, posts seller code, timezone, database and
	 * two permission flags to actualizarCaja, and hands the reply to ProcesarRespuestaCaja, which
	 * hides the overlay.
	 */
	public void getBox(){
    	try{
    		panel_loading.setVisibility(View.VISIBLE);
    		panel_traslucido.setVisibility(View.VISIBLE);
    		urls lUrl = new urls();
    		HashMap<String, String> parametros = new HashMap<String, String>();
   		 	parametros.put("sellerCode", ""+sellerCode);
   		 	parametros.put("timezone", ""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication()));
   		 	parametros.put("database", ""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
   		 	// Permission results are sent as their string form through the "" + concatenation.
   		 	parametros.put("visualizarIngresosRetiros", ""+DBHelperAdapter.VerifyPermission(constantes.VISUALIZAR_INGRESOS_RETIROS,getApplication()));
   		 	parametros.put("visualizarGastos", ""+DBHelperAdapter.VerifyPermission(constantes.VISUALIZAR_GASTOS,getApplication()));
   		 	
   		 	// The request is queued and this method returns at once; the overlay stays visible
   		 	// until a Volley callback runs on the main thread.
   		 	VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(
	            new JsonObjectRequest(
	                Method.POST,
	                lUrl.actualizarCaja, new JSONObject(parametros),
	                    new Response.Listener<JSONObject>() {
	                        @Override
	                        public void onResponse(JSONObject response) {		 
	                        	ProcesarRespuestaCaja(response);		
	                        }
	                    },
	                    new Response.ErrorListener() {
	                        @Override
	                        public void onErrorResponse(VolleyError error) {
	                        	Toast.makeText(mContext, "Error de Envío" , Toast.LENGTH_SHORT).show();
	                			panel_loading.setVisibility(View.INVISIBLE);
	                			panel_traslucido.setVisibility(View.INVISIBLE);
	                        }
	                    }
	            )
	        );
    		
    		
	    }catch (Exception e) {	   	
	    	// Reached only if building or queuing the request throws, not on a network failure,
	    	// which goes to onErrorResponse.
	    	Toast.makeText(mContext, "Error de Conexión" , Toast.LENGTH_SHORT).show();
    		panel_loading.setVisibility(View.INVISIBLE);
    		panel_traslucido.setVisibility(View.INVISIBLE);
	    }
	}
	
	/**
	 * Posts one cash movement. For example, an input of 50, multiplier 100 and operation -1 give
	 * -5000.0, sent as "value" = "-5000.0".
	 */
	public void sendBox(){
		try{
	    	panel_loading.setVisibility(View.VISIBLE);
    		panel_traslucido.setVisibility(View.VISIBLE);
    		urls lUrl = new urls();
			double value = 0;
	    	
			try{
				value = Double.parseDouble(et_value.getText().toString());	
				value = value*multiplier;
				value = value * operation;
			}
			catch (Exception ex) {
		    	// A parse failure hides the overlay and returns before anything is logged or sent.
		    	Toast.makeText(mContext, "Error de Conexión" , Toast.LENGTH_SHORT).show();
		    	panel_loading.setVisibility(View.INVISIBLE);
	    		panel_traslucido.setVisibility(View.INVISIBLE);
		    	return;
			}
    		
    		try{
    			utilidades oUtilidades = new utilidades();
    			// Writes a local log entry with the signed, scaled value and the comment before
    			// the request is queued.
    			String lRegistrarLog = "Valor: " + value + " | comment: " + et_comment.getText().toString();
     		    oUtilidades.RegistrarLog("N.A","Caja", lRegistrarLog, getApplication());
    		    
    			 HashMap<String, String> parametros = new HashMap<String, String>();
	    		 parametros.put("sellerCode", ""+sellerCode);
	    		 parametros.put("value", ""+value);
	    		 parametros.put("comment", ""+et_comment.getText().toString());
	    		 parametros.put("timezone", ""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication()));
	    		 parametros.put("database", ""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));

	    		 VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(
	    		            new JsonObjectRequest(
	    		                Method.POST,
	    		                lUrl.realizarMovimientoCaja, new JSONObject(parametros),
	    		                    new Response.Listener<JSONObject>() {
	    		                        @Override
	    		                        public void onResponse(JSONObject response) {		                        
	    		                        	// Processing this reply hides the overlay, then getBox
	    		                        	// shows it again and fetches a fresh total.
	    		                        	ProcesarRespuestaCaja(response);
	    		                        	getBox();
	    		                        }
	    		                    },
	    		                    new Response.ErrorListener() {
	    		                        @Override
	    		                        public void onErrorResponse(VolleyError error) {
	    		                        	Toast.makeText(mContext, "Error de Envío" , Toast.LENGTH_SHORT).show();
	    		                			panel_loading.setVisibility(View.INVISIBLE);
	    		                			panel_traslucido.setVisibility(View.INVISIBLE);
	    		                        }
	    		                    }
	    		            )
	    		        );
		    }catch (Exception ex) {
		    	Toast.makeText(mContext, "Error de Conexión" , Toast.LENGTH_SHORT).show();
		    	panel_loading.setVisibility(View.INVISIBLE);
	    		panel_traslucido.setVisibility(View.INVISIBLE);
		    }
    		
    	}catch (Exception e) {	   	
    		Toast.makeText(mContext, "Error de Conexión" , Toast.LENGTH_SHORT).show();
    		panel_loading.setVisibility(View.INVISIBLE);
    		panel_traslucido.setVisibility(View.INVISIBLE);
	    }
	}
	

	/**
	 * Shows the returned total for any estado. "3" adds a message that the withdrawal exceeds the
	 * box, and any value other than "1" or "3" adds a connection error message. For example, total
	 * "1234.5" with symbol "$" displays "$ 1,234.5".
	 */
	public void ProcesarRespuestaCaja(JSONObject response){
    	 try {					
    		if(response.getString("estado").equals("1")){
    				// The total is parsed as a double and wrapped in BigDecimal; the formatter
    				// then rounds it to two decimals.
    				BigDecimal bg = new BigDecimal (Double.parseDouble(response.getString("total")));					
 					t_texto.setText(currencySimbol+" " + formateador0.format(bg));
 				} 
    		else if(response.getString("estado").equals("3")){
					BigDecimal bg = new BigDecimal (Double.parseDouble(response.getString("total")));					
 					t_texto.setText(currencySimbol+" " + formateador0.format(bg));
 					Toast.makeText(mContext, "Error, No puedes retirar un valor mayor al de la caja" , Toast.LENGTH_SHORT).show();
 				}  else {
 					BigDecimal bg = new BigDecimal (Double.parseDouble(response.getString("total")));					
 					t_texto.setText(currencySimbol+" " + formateador0.format(bg));
					Toast.makeText(mContext, ""+getResources().getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
				} 
		} catch (JSONException | NumberFormatException e) {e.printStackTrace();}
    	 
    	 // Placed after the try so the overlay is hidden even when the reply cannot be parsed.
    	 panel_loading.setVisibility(View.INVISIBLE);
		 panel_traslucido.setVisibility(View.INVISIBLE);
    }
	
	@Override
    public void onBackPressed() {
		if(onValue == true){
			onValue = false;
	    	panel_traslucido.setVisibility(View.INVISIBLE);
			panel_value.setVisibility(View.INVISIBLE);
		}else if(onLoading == false){
            finish();
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }
	
	@Override
	public void onClick(View v) {}
	
	@Override
	protected void onResume() {
	    // Reports the activity as started to ApplicationLock each time it returns to the
	    // foreground.
	    super.onResume();
	    //LockApp
    	ApplicationLock.activityStarted();
	}
	
	@Override
	protected void onPause() {
	    super.onPause();
	    //LockApp
		ApplicationLock.setContext(mContext,getApplication()); 
		ApplicationLock.activityStopped();
	}
	
	@Override
	public void onRestart() {
		// Reports start again when the activity comes back from a stopped state.
		super.onRestart();
	    //LockApp
    	ApplicationLock.activityStarted();
	}
}
