/*
 * Lets the user edit an existing customer, found by the "customerCode" intent extra, and sends the
 * changes to the server before saving them locally. onCreate wires the form and loads the stored
 * record into both the fields and the l* fields. The next button runs validationFields and
 * customerInactivo before showing a confirmation dialog. A positive answer copies the edited text
 * into the l* fields, writes a change log and posts the values with Volley; ProcesarRespuesta then
 * writes the server's returned values into the local record, refreshes the board and customer-list
 * screens when they exist, and closes. The gender panel and the translucent overlay share the
 * genderOn and positionOn flags, which decide what a tap on the overlay hides.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.evlevik.pagoventas.adapter.ad_menu2c2b;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.customers;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.utils.confirmar;
import com.evlevik.pagoventas.utils.utilidades;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class updateCustomer extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, confirmar.NoticeDialogListener {
	
	LinearLayout l_close;
	LinearLayout l_next;
	TextView t_gender;
	TextView t_position;
	LinearLayout panel_traslucido;
	LinearLayout panel_loading;
	LinearLayout panel_position;
	LinearLayout panel_gender;
	ListView op_position;
	ListView op_gender;
	EditText et_name;
	EditText et_nit;
	EditText et_address;
	EditText et_phone;
	EditText et_address2;
	EditText et_phone2;
	EditText et_barrio;
	EditText et_alias;
	/**
	 * Code of the customer being edited, read from the extras; it stays empty when none was
	 * passed, and it is both the lookup key for loading and the one record that customerInactivo
	 * ignores.
	 */
	String customerCode = "";
	/**
	 * Gender code: -1 means none chosen and fails validation, 1 shows the masculino string and 2
	 * the femenino string.
	 */
	int lGenero = -1;
	/**
	 * Set while their panel is open, so a press on the translucent overlay knows which panel to
	 * hide.
	 */
	boolean positionOn = false;
	boolean genderOn = false;
	ad_menu2c2b adapterGender;
	Context mContext;
	customersRepo mCustomersRepo;
	
	/**
	 * Last values loaded or confirmed; onDialogPositiveClick logs them as the previous values
	 * before overwriting them with the form's text, and updateCustomerData sends them.
	 */
	String lCedula;
	String lNombre;
	String lAlias;
	String lTelefono;
	String lDireccion;
	String lBarrio;
	String lDireccion2;
	String lTelefono2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_customer);
		mContext = getApplicationContext();
		mCustomersRepo = new customersRepo(getApplication());
		
		// Paired with activityStopped in onPause; onResume and onRestart repeat this call each
		// time the screen comes back.
		ApplicationLock.activityStarted();
		
		et_name = (EditText)findViewById(R.id.et_name);
		et_nit = (EditText)findViewById(R.id.et_nit);
		et_address = (EditText)findViewById(R.id.et_address);
		et_phone = (EditText)findViewById(R.id.et_phone);
		et_address2 = (EditText)findViewById(R.id.et_address2);
		et_phone2 = (EditText)findViewById(R.id.et_phone2);
		et_barrio = (EditText)findViewById(R.id.et_barrio);
		et_alias = (EditText)findViewById(R.id.et_alias);
		
		panel_traslucido = (LinearLayout)findViewById(R.id.panel_traslucido);
		panel_loading = (LinearLayout)findViewById(R.id.panel_loading);
		panel_position = (LinearLayout)findViewById(R.id.panel_position);
		panel_gender = (LinearLayout)findViewById(R.id.panel_gender);
		l_close = (LinearLayout)findViewById(R.id.l_close);
		l_close.setOnClickListener(this);
		// Returning true consumes every touch, so the empty onClick registered above is not
		// reached; lifting the finger closes the screen with a slide-right animation.
		l_close.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					// setBackground exists only from Jelly Bean, so older devices skip the
					// pressed-state drawable.
					if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN)
						l_close.setBackground(getResources().getDrawable(R.drawable.selected_true));
					break;
				case MotionEvent.ACTION_UP:
					if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN)
						l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
					finish();
					overridePendingTransition(R.anim.right_in,R.anim.right_out);
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_OUTSIDE:
					if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN)
						l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
					break;
				}
				return true;
			}
		});
		t_gender = (TextView)findViewById(R.id.t_gender);
		t_gender.setOnClickListener(this);
		// Grey while pressed and light blue again on release or cancel; only a release opens the
		// gender panel.
		t_gender.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					t_gender.setTextColor(Color.rgb(136, 136, 136));
					break;
				case MotionEvent.ACTION_CANCEL:
					t_gender.setTextColor(Color.rgb(112, 184, 255));
					break;
				case MotionEvent.ACTION_UP:
					t_gender.setTextColor(Color.rgb(112, 184, 255));
					showGender();
					break;
				}
				return true;
			}
		});

		l_next = (LinearLayout)findViewById(R.id.l_next);
		l_next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Editable lNit = et_nit.getText();
				// An empty required field, or any other record the repository returns for this
				// identification, blocks the save. The confirmation dialog is never shown then.
				if(!validationFields()){
					Toast.makeText(getBaseContext(), ""+getResources().getString(R.string.campos_incompletos), Toast.LENGTH_SHORT).show();
				}else if(customerInactivo(lNit)){
					Toast.makeText(getBaseContext(), "Esta identificación ya pertenece a un cliente inactivo", Toast.LENGTH_LONG).show();
				}else{
					confirmar mensajeConfirmacion = new confirmar();
					mensajeConfirmacion.setTitulo("Modificar Cliente");
					mensajeConfirmacion.setMensaje("Desea guardar los datos modificados?");
					mensajeConfirmacion.show(getFragmentManager(),null);
				}
			}
		});
		t_position = (TextView)findViewById(R.id.t_position);
		t_position.setOnClickListener(this);
		// This handler only changes the text colour; it opens no panel.
		t_position.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					t_position.setTextColor(Color.rgb(136, 136, 136));
					break;
				case MotionEvent.ACTION_CANCEL:
					t_position.setTextColor(Color.rgb(112, 184, 255));
					break;
				case MotionEvent.ACTION_UP:
					t_position.setTextColor(Color.rgb(112, 184, 255));
					break;
				}
				return true;
			}
		});
		panel_traslucido.setOnClickListener(this);
		// A press on the overlay hides whichever panel is open, the position panel being checked
		// first, and clears its flag; ACTION_OUTSIDE does nothing.
		panel_traslucido.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int actionType = event.getAction();
				switch(actionType)
			    {
			        case MotionEvent.ACTION_DOWN:
			        	if(positionOn){
				        	positionOn = false;
				        	panel_traslucido.setVisibility(View.INVISIBLE);
				            panel_position.setVisibility(View.INVISIBLE);
			        	}else if(genderOn){
			        		genderOn = false;
			        		panel_traslucido.setVisibility(View.INVISIBLE);
				            panel_gender.setVisibility(View.INVISIBLE);
				        }
			            break;

			        case MotionEvent.ACTION_OUTSIDE:
			        	if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
			        		
			        	}
			            break;
			    }
				return true;
			}
		});
		op_position = (ListView)findViewById(R.id.lm_position);
		op_position.setOnItemClickListener(this);
		op_gender = (ListView)findViewById(R.id.lm_gender);
		op_gender.setOnItemClickListener(this);	
		// Without extras, customerCode stays empty and chargeCustomerData looks up that empty
		// code.
		Bundle extras = getIntent().getExtras();
		if(extras != null){
			customerCode = (String) extras.get("customerCode");
		}
		// Runs after every view is found, since it writes into them.
		chargeCustomerData();
		// Keeps the keyboard hidden when the form opens, even though the fields are already
		// filled.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}
	@Override
	public void onClick(View v) {
	}
	
	/**
	 * Checks five required text fields (name, identification, barrio, phone, address) after
	 * trimming, plus a chosen gender. Every check runs, so all missing fields turn red at once and
	 * corrected ones go back to the normal drawable. Example: a name of "  " with lGenero -1 marks
	 * both fields red and returns false. Second address, second phone and alias are optional.
	 */
	public boolean validationFields() {
		boolean value = true;
		if(et_name.getText().toString().trim().length() == 0){
			et_name.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
			value = false;
		}else{
			et_name.setBackground(getResources().getDrawable(R.drawable.custom_select));
		}
		if(et_nit.getText().toString().trim().length() == 0){
			et_nit.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
			value = false;
		}else{
			et_nit.setBackground(getResources().getDrawable(R.drawable.custom_select));
		}
		if(et_barrio.getText().toString().trim().length() == 0){
			et_barrio.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
			value = false;
		}else{
			et_barrio.setBackground(getResources().getDrawable(R.drawable.custom_select));
		}
		if(et_phone.getText().toString().trim().length() == 0){
			et_phone.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
			value = false;
		}else{
			et_phone.setBackground(getResources().getDrawable(R.drawable.custom_select));
		}
		if(et_address.getText().toString().trim().length() == 0){
			et_address.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
			value = false;
		}else{
			et_address.setBackground(getResources().getDrawable(R.drawable.custom_select));
		}
		if(lGenero < 0){
			t_gender.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
			value = false;
		}else{
			t_gender.setBackground(getResources().getDrawable(R.drawable.custom_select));
		}
		return value;
	}

	/**
	 * Despite the name, this returns true for any other customer the repository finds by this
	 * identification, whatever its state. The customer being edited does not count.
	 */
	public boolean customerInactivo(Editable lNit) {
		boolean response = false;
		customers lCustomer = mCustomersRepo.GetCustomerByNitInterface(lNit);
		if(lCustomer != null && !lCustomer.getCustomerCode().equals(customerCode)){
			response = true;
		}
		return response;
	}

	private void chargeCustomerData() {
		// When no record has this code, the form stays empty and lGenero stays -1, so validation
		// then demands a gender.
		customers customerData = mCustomersRepo.GetCustomerByCustomerCodeInterface(customerCode);
		if(customerData != null){
			
			lCedula = customerData.getNit();
			lNombre = customerData.getName();
			lTelefono = customerData.getPhoneNumber();
			lDireccion = customerData.getAddress();
			lBarrio = customerData.getBarrio();
			lGenero = customerData.getGender();
			lAlias = customerData.getAlias();
			lDireccion2 = customerData.getAddress2();
			lTelefono2 = customerData.getPhoneNumber2();
			
			et_name.setText(lNombre);
			et_nit.setText(lCedula);
			et_address.setText(lDireccion);
			et_phone.setText(lTelefono);
			et_address2.setText(lDireccion2);
			et_phone2.setText(lTelefono2);
			et_barrio.setText(lBarrio);
			et_alias.setText(lAlias);
			// Any other stored gender value leaves the label's layout text in place.
			if(lGenero == 1){
				t_gender.setText(""+getResources().getString(R.string.masculino));
			}else if(lGenero == 2){
				t_gender.setText(""+getResources().getString(R.string.femenino));
			}
		}
	}
	/**
	 * Opens the gender panel over the overlay and rebuilds its two-row adapter on each call; the
	 * row order, male at 0 and female at 1, must match the mapping in onItemClick.
	 */
	public void showGender() {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		genderOn = true;
		panel_gender.setVisibility(View.VISIBLE);
		panel_traslucido.setVisibility(View.VISIBLE);
		
	    Bitmap ico_option_male = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_male);
        Bitmap ico_option_female = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_female);
        
        // The four lists are parallel: index i of each describes row i.
        int size = 2;
        ArrayList<String> principal_field = new ArrayList<String>(size);
        ArrayList<String> second_field = new ArrayList<String>(size);
        ArrayList<String>  colors = new ArrayList<String>(size);
        Bitmap[] images = new Bitmap[size];

        principal_field.add(""+getResources().getString(R.string.masculino));
        second_field.add("");
        colors.add("#78C2FF");
        images[0] = ico_option_male;
        
        principal_field.add(""+getResources().getString(R.string.femenino));
        second_field.add("");
        colors.add("#78C2FF");
        images[1] = ico_option_female;
        
        ad_menu2c2b adapter = adapterGender = new ad_menu2c2b(this, android.R.layout.simple_list_item_1,  principal_field, second_field, colors, images);
        op_gender.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> obj, View view, int position, long id) {
		// Only the gender list is handled; a tap on the position list does nothing. Row 0 gives
		// lGenero 1 and row 1 gives 2, matching the labels chargeCustomerData uses.
		if(obj.getId()==op_gender.getId()){
			if(position == 0){
				t_gender.setText(""+getResources().getString(R.string.masculino));
			}else if(position == 1){
				t_gender.setText(""+getResources().getString(R.string.femenino));
			}
			lGenero = position+1;
			genderOn = false;
			panel_gender.setVisibility(View.INVISIBLE);
			panel_traslucido.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Posts the l* values, which onDialogPositiveClick has just filled from the form, as one JSON
	 * object. Concatenating with an empty string turns a null value into the text "null" rather
	 * than dropping the key. Volley delivers the reply on the main thread to ProcesarRespuesta. A
	 * network or HTTP error only shows a toast and leaves the screen open, and an exception while
	 * building the request shows a different toast.
	 */
	private void updateCustomerData() {
		try{
			urls lUrl = new urls();
			String sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
			HashMap<String, String> parametros = new HashMap<>();
			
			parametros.put("sellerCode", ""+sellerCode);
			parametros.put("customerCode", ""+customerCode);
			parametros.put("name", ""+lNombre);
			parametros.put("alias", ""+lAlias);
			parametros.put("nit", ""+lCedula);
			parametros.put("address", ""+lDireccion);
			parametros.put("address2", ""+lDireccion2);
			parametros.put("barrio", ""+lBarrio);
			parametros.put("phoneNumber", ""+lTelefono);
			parametros.put("phoneNumber2", ""+lTelefono2);
			parametros.put("gender", ""+lGenero);
			parametros.put("database", ""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
			parametros.put("timezone", ""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication()));
	        JsonObjectRequest myReq = new JsonObjectRequest(Request.Method.POST, lUrl.updateCustomer, new JSONObject(parametros),
		            new Response.Listener<JSONObject>() {
		            	@Override
		                public void onResponse(JSONObject response) {
		            		ProcesarRespuesta(response);
		                }
		            },
		            new Response.ErrorListener() {
		                @Override
		                public void onErrorResponse(VolleyError error) {
		                    Toast.makeText(mContext, "La respuesta del servidor no fue satisfactoria", Toast.LENGTH_SHORT).show();
		                }
		            });
	        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(myReq);
		} catch (Exception e) {
			Toast.makeText(mContext, "No es posible conectarse con el servidor", Toast.LENGTH_SHORT).show();	
		}
	}
	/**
	 * Acts only when estado is "1": the local record is reloaded by the customerCode the server
	 * returns and overwritten with the server's fields, so the stored copy follows the server, not
	 * the form. Any other estado leaves the screen open with no message, and a missing key ends in
	 * the printed JSONException.
	 */
	private void ProcesarRespuesta(JSONObject response) {
		try {
			if(response.getString("estado").equals("1")){
				customers lCustomer = mCustomersRepo.GetCustomerByCustomerCodeInterface(response.getString("customerCode"));
				lCustomer.setNit(response.getString("nit"));
				lCustomer.setName(response.getString("name"));
				lCustomer.setAlias(response.getString("alias"));
				lCustomer.setPhoneNumber(response.getString("phoneNumber"));
				lCustomer.setPhoneNumber2(response.getString("phoneNumber2"));
				lCustomer.setAddress(response.getString("address"));
				lCustomer.setAddress2(response.getString("address2"));
				lCustomer.setBarrio(response.getString("barrio"));
				lCustomer.setGender(response.getInt("gender"));
				
				// Saving before the refresh calls lets the other screens read the new data; finish
				// comes last.
				mCustomersRepo.update(lCustomer);
				ActualizarClientes();
				ActualizarListaClientes();
				finish();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * boardForm.oBoardForm is a static reference that may be null when that screen is not alive,
	 * hence the check.
	 */
	void ActualizarClientes(){
		if(boardForm.oBoardForm != null){
			boardForm.oBoardForm.updateCustomers();
			boardForm.oBoardForm.setQueueNotify();
		}
	}
	/**
	 * Reloads the customer list with the operation it was already showing.
	 */
	void ActualizarListaClientes(){
		if(customerList.oCustomerList != null){
			customerList.oCustomerList.loadCustomers(customerList.oCustomerList.currentOperation);
		}
	}
	@Override
	public void onDialogPositiveClick(DialogInterface dialog) {
		String prevCedula = lCedula;
		String prevNombre = lNombre;
		String prevTelefono = lTelefono;
		String prevDireccion = lDireccion;
		String prevBarrio = lBarrio;
		String prevAlias = lAlias;
		String prevDireccion2 = lDireccion2;
		String prevTelefono2 = lTelefono2;

		lCedula = et_nit.getText().toString();
		lNombre = et_name.getText().toString();
		lDireccion = et_address.getText().toString();
		lTelefono = et_phone.getText().toString();
		lDireccion2 = et_address2.getText().toString();
		lTelefono2 = et_phone2.getText().toString();
		lBarrio = et_barrio.getText().toString();
		lAlias = et_alias.getText().toString();

		utilidades oUtilidades = new utilidades();
		String lRegistrarLog = "Cedula: "+prevCedula+" -> "+lCedula+" | Nombre: "+prevNombre+" -> "+lNombre+" | Telefono: "+prevTelefono+" -> "+lTelefono+" | Direccion: "+prevDireccion+" -> "+lDireccion+" | Barrio: "+prevBarrio+" -> "+lBarrio+" | Alias: "+prevAlias+" -> "+lAlias+" | Direccion2: "+prevDireccion2+" -> "+lDireccion2+" | Telefono2: "+prevTelefono2+" -> "+lTelefono2;
		oUtilidades.RegistrarLog("0", "ModificarCliente", lRegistrarLog,getApplication());

		updateCustomerData();
	}
	/**
	 * Declining the dialog leaves the form and the stored values unchanged.
	 */
	@Override
	public void onDialogNegativeClick(DialogInterface dialog) {

	}
	/**
	 * The back key is ignored; the screen closes through the close button or a successful save.
	 */
	@Override
	public void onBackPressed() {
				
	}
	@Override
	protected void onResume() { 
		super.onResume();
		ApplicationLock.activityStarted();
	}
	@Override
	protected void onPause() { 
		super.onPause();
		// The context is handed over before activityStopped is called.
		ApplicationLock.setContext(mContext, getApplication());
		ApplicationLock.activityStopped();
	}
	@Override
	public void onRestart() {
		super.onRestart();
		ApplicationLock.activityStarted();
	}
}
