/*
 * Signs a seller in, either online against a remote login endpoint or offline against credentials
 * saved in the local database. Releasing the login button posts the typed credentials plus device
 * data through Volley. A success response is copied into the local profile, balance, permission,
 * parameter and catalogue tables before the cloud screen starts, while a second network failure in
 * a row falls back to the offline check. The overlay panels and the onLoading flag are shared
 * state that failure paths reset so a new attempt can begin. A triple tap on the logo separately
 * toggles the stored URL protocol.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.dueToCharge;
import com.evlevik.pagoventas.bd.expenseType;
import com.evlevik.pagoventas.bd.myInfo;
import com.evlevik.pagoventas.bd.sellerPermission;
import com.evlevik.pagoventas.bd.visitConcept;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.repositories.dueToChargeRepo;
import com.evlevik.pagoventas.repositories.expenseTypeRepo;
import com.evlevik.pagoventas.repositories.myInfoRepo;
import com.evlevik.pagoventas.repositories.sellerPermissionRepo;
import com.evlevik.pagoventas.repositories.visitConceptRepo;
import com.evlevik.pagoventas.utils.utilidades;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Both listener interfaces are implemented with empty bodies; the real handling lives in the
 * per-view touch listeners set up in onCreate.
 */
public class Login extends Activity implements OnClickListener, OnItemClickListener {
    private static final String TAG = "Login";
	public LinearLayout panel_message,panel_confirmation,panel_register,panel_loading,panel_traslucido;
	Application mApp;
	TextView t_messagebox,bt_confirmation,t_confirmation;
	ImageView logo_pagoventas,img_confirmation;

	EditText et_identification;
	EditText et_password;
	LinearLayout l_login;
	ProgressBar progressBar;
	/**
	 * Counts failed attempts in the current sign-in and is reset to zero on each button release;
	 * login retries once while it stays below 2.
	 */
	int lReintentos;
	Context mContext;
	/**
	 * mUsuarioLogin holds the typed user and mUsuarioEnBd the stored one at tap time;
	 * ProcesarRespuesta compares them case-insensitively to detect a change of user.
	 */
	String mUsuarioLogin="";
	String mUsuarioEnBd;
	String mUsuarioMovil="";
	/**
	 * Install identifier read from the single profile row; it is generated and saved on first
	 * launch, then sent with every login and written into the session log.
	 */
	String mGuidInicial="";
	boolean sending = false;
    boolean onMessage = false;
    /**
     * Set while a request is in flight or being processed; the button release ignores taps while
     * it is true.
     */
    boolean onLoading = false;
    /**
     * Set only in the onCreate that generated the install identifier, which makes login send
     * "Nueva" for that session.
     */
    boolean nuevaInstalacion = false;
	JSONArray expenseTypeJson, visitConceptJson;
	String anuncioVersion;

	// Variables para detectar el triple clic en el logo
	int logoClickCount = 0;
	long lastLogoClickTime = 0;
	/**
	 * Maximum gap in milliseconds between consecutive logo clicks for them to count toward the
	 * same triple click.
	 */
	final int TRIPLE_CLICK_TIME_DELTA = 600;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		// finishAffinity closes this activity and the ones below it in the task with the same
		// affinity; the setup below still runs for this instance.
		if (getIntent().getBooleanExtra("EXIT", false)) {
			ActivityCompat.finishAffinity(this);
		}
		mContext = this.getApplicationContext();
		mApp = getApplication();
		mUsuarioMovil=DBHelperAdapter.ObtenerUsuarioMovil(getApplication());
		// Falls back to the seller code when no mobile user is stored, so the identification field
		// can still be prefilled by the check further down.
		if(mUsuarioMovil==null){
			mUsuarioMovil=DBHelperAdapter.ObtenerSellerCode(getApplication());
		}
		progressBar = (ProgressBar)findViewById(R.id.progressBar);
		et_identification=(EditText)findViewById(R.id.et_identification);
		et_password=(EditText)findViewById(R.id.et_password);
		l_login=(LinearLayout)findViewById(R.id.l_login);
		l_login.setOnClickListener(this);


		// Returning true from this listener consumes every event, so the view's click listener
		// never fires; the sign-in is started from the ACTION_UP case instead.
		l_login.setOnTouchListener(new OnTouchListener() {
		    public boolean onTouch(View v, MotionEvent e) {
		        switch (e.getAction()) {
		            case MotionEvent.ACTION_DOWN:
		                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
		                    l_login.setBackground(getResources().getDrawable(R.drawable.button_blue1));
					    } break;
		            case MotionEvent.ACTION_CANCEL:
		            case MotionEvent.ACTION_OUTSIDE:
						if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
			                l_login.setBackground(getResources().getDrawable(R.drawable.button_blue0));
					    } break;
		            case MotionEvent.ACTION_UP:
						if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
		                    l_login.setBackground(getResources().getDrawable(R.drawable.button_blue0));
						}
						// A release only starts a sign-in when both fields are non-empty and no
						// attempt is loading; the deviceMode parameter, compared
						// case-insensitively with "offLine", chooses between the server request
						// and the local credential check.
						if(et_identification.getText().toString().length()>0 && et_password.getText().toString().length()>0 && onLoading==false){
							if(!DBHelperAdapter.ObtenerValorDesdeTablaParametros("deviceMode", mApp).equalsIgnoreCase("offLine")){
								mUsuarioLogin = et_identification.getText().toString();
								mUsuarioEnBd  = DBHelperAdapter.ObtenerUsuarioMovil(mApp);
								// Resetting the retry counter here gives each tap its own budget
								// of two requests.
								lReintentos=0;
								login();
							} else {
								OfflineConnection();
							}
						}
		                break;
		        }
		        return true;
		    }

		});

		bt_confirmation=(TextView)findViewById(R.id.bt_confirmation); 
		bt_confirmation.setOnClickListener(this);
		 
		bt_confirmation.setOnTouchListener(new OnTouchListener() {
		    public boolean onTouch(View v, MotionEvent e) {
		        switch (e.getAction()) {
		            case MotionEvent.ACTION_DOWN: bt_confirmation.setTextColor(Color.parseColor("#3CC676"));  break;
		            // Releasing the confirmation button dismisses the error panel opened by
		            // showError together with its translucent backdrop.
		            case MotionEvent.ACTION_UP: bt_confirmation.setTextColor(Color.parseColor("#48A4FF"));  panel_confirmation.setVisibility(View.INVISIBLE);panel_traslucido.setVisibility(View.INVISIBLE); break;
		        }
		        return true;
		    }
		});
		
		t_messagebox=(TextView)findViewById(R.id.t_messagebox); 
		panel_message=(LinearLayout)findViewById(R.id.panel_message);
		panel_register=(LinearLayout)findViewById(R.id.panel_register);
		panel_loading=(LinearLayout)findViewById(R.id.panel_loading);
		panel_confirmation=(LinearLayout)findViewById(R.id.panel_confirmation);
		img_confirmation=(ImageView)findViewById(R.id.img_confirmation);
		t_confirmation=(TextView)findViewById(R.id.t_confirmation);

		// Configurar ImageView para triple clic
		logo_pagoventas=(ImageView)findViewById(R.id.logo_pagoventas);
		logo_pagoventas.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				handleLogoClick();
			}
		});

		panel_traslucido=(LinearLayout)findViewById(R.id.panel_traslucido);
		panel_traslucido.setOnClickListener(this);
		
		// The backdrop only closes itself when a message panel is showing; taps on it during
		// loading or confirmation are consumed and ignored.
		panel_traslucido.setOnTouchListener(new OnTouchListener() {
		    public boolean onTouch(View v, MotionEvent e) {
		        if (e.getAction() == MotionEvent.ACTION_UP) {
		        	if(onMessage){
						panel_message.setVisibility(View.INVISIBLE);
						panel_traslucido.setVisibility(View.INVISIBLE);
						onMessage=false;
					}
		        }
		        return true;
		    }

		});

		Bundle extras = getIntent().getExtras();
		if(extras != null){
			String status = (String)extras.get("status");
			// A caller that passes status "unregistered" gets a 700 ms vibration as the only
			// feedback on arrival.
			if("unregistered".equalsIgnoreCase(status)) {
				Vibrator mVibrator = (Vibrator)this.getSystemService(VIBRATOR_SERVICE);
				mVibrator.vibrate(700);
			}
		}
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// The "none" check keeps that value out of the field; when a user is prefilled, focus
		// moves straight to the password.
		if(!mUsuarioMovil.equalsIgnoreCase("none") && mUsuarioMovil.length()>0){
			et_identification.setText(mUsuarioMovil);
			et_password.requestFocus(); 
		}
		myInfoRepo lMyInfoRepo = new myInfoRepo(getApplication());
		List<myInfo> lMyInfoList = lMyInfoRepo.GetMyInfoByIdInterfaceList(1);
		// The profile table is read as a single row with interface id 1; get(0) needs that row to
		// exist.
		myInfo lMyInfo = lMyInfoList.get(0);
		mGuidInicial = lMyInfo.getGuidInicial();
		// An empty stored identifier marks a first run: a new GUID is generated and persisted, and
		// nuevaInstalacion is set for this session.
		if(mGuidInicial.length()<=0){
			nuevaInstalacion = true;
			utilidades lUtilidades = new utilidades();
			mGuidInicial = lUtilidades.GenerarGuid();
			lMyInfo.setGuidInicial(mGuidInicial);
			lMyInfoRepo.update(lMyInfo);
		}
	}

	public void onClick(View view) {

	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	
	/**
	 * Shows the loading overlay, builds the request body from the form fields and stored
	 * parameters, and posts it. The response goes to ProcesarRespuesta; on failure the method
	 * calls itself once more before falling back to OfflineConnection.
	 */
	public void login(){
		try{
			sending=true;
			onLoading = true;
			panel_loading.setVisibility(View.VISIBLE);
			panel_traslucido.setVisibility(View.VISIBLE);
			String esNueva = "";
			if(nuevaInstalacion){
				esNueva = "Nueva";
			}
			urls lUrl = new urls();
			lUrl.setmApp(getApplication());

			Map<String, String> parametros= new HashMap<String,String>();
			utilidades oUtilidades = new utilidades();
			// The empty-string concatenation turns the Editable and parameter values into plain
			// strings before they go into the JSON body.
			parametros.put("identification", ""+et_identification.getText());
			parametros.put("password",       ""+et_password.getText());
			parametros.put("imei",           ""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("imei", getApplication()));
			parametros.put("pushKey",        oUtilidades.getPushKey(mContext));
			parametros.put("appVersion",     oUtilidades.getVersionApp(mContext));
			parametros.put("timezone",       ""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication()));
			parametros.put("database",       ""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
			parametros.put("guidInicial",	 ""+mGuidInicial);
			parametros.put("mobileDateTime", ""+oUtilidades.getDateTime());
			parametros.put("nuevaInstalacion", ""+esNueva);

			VolleySingleton.getInstance(getApplicationContext()).addToRequestQueueLong(new JsonObjectRequest( Request.Method.POST, lUrl.realizarLogin, new JSONObject(parametros),
					new Response.Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject response) {
							ProcesarRespuesta(response);
						}
					}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					panel_traslucido.setVisibility(View.INVISIBLE); panel_loading.setVisibility(View.INVISIBLE); 
					// Example: the first failure raises the counter to 1, which is below 2, so
					// login runs again; a second failure makes it 2 and the offline check runs
					// with the same typed credentials.
					lReintentos++;
					error.printStackTrace();
					if(lReintentos<2){
						onLoading = false;
						login();
					} else {
						Toast.makeText( mContext,"Conexión fuera de linea", Toast.LENGTH_SHORT).show();
						OfflineConnection();
					}
				}
			}));
		} catch (Exception e) {
			// Exceptions thrown while building or queuing the request follow the same
			// retry-then-offline rule as network errors.
			panel_traslucido.setVisibility(View.INVISIBLE); panel_loading.setVisibility(View.INVISIBLE); 
			lReintentos++;
			if(lReintentos<2){
				onLoading = false;
				login();
			} else {
				Toast.makeText(mContext,"Conexión fuera de linea", Toast.LENGTH_SHORT).show();
				OfflineConnection();
			}
		}
	}

	/**
	 * Applies a login response to the local database and routes to the next screen. Status
	 * matching uses contains, so any status text holding "success" or "error" takes that branch.
	 * Required keys are read with getString, getInt or getDouble, which throw on a missing key;
	 * the catch then hides the overlays, but tables updated before that key keep their new values.
	 */
	public void ProcesarRespuesta(JSONObject reader) {
		try {
			Log.d(TAG, "Iniciando ProcesarRespuesta");
			String lStatus=reader.getString("status");
			Log.d(TAG, "Status recibido: " + lStatus);

			if(lStatus.contains("success")){
				Log.d(TAG, "Procesando respuesta exitosa");
				// When the typed user differs from the stored one, the previous user's movement
				// data is cleared and airplane mode is reset before the new profile is written.
				if(!mUsuarioLogin.equalsIgnoreCase(mUsuarioEnBd)){
					Log.d(TAG, "Cambio de usuario detectado");
					initializeBDCambioUsuario();
					DBHelperAdapter.ActualizarParametroEnBD("airplaneMode", "false", getApplication());
				}

				Log.d(TAG, "Actualizando myInfo");
				myInfoRepo lMyInfoRepo = new myInfoRepo(getApplication());
				List<myInfo> lMyInfoList = lMyInfoRepo.GetMyInfoByIdInterfaceList(1);
				myInfo lMyInfo = lMyInfoList.get(0);
				lMyInfo.setSellerCode(reader.getString("sellerCode"));
				lMyInfo.setName(reader.getString("name"));
				lMyInfo.setIdcaptureMethod(reader.getInt("idcaptureMethod"));
				lMyInfo.setIdsellerType(reader.getInt("idsellerType"));
				lMyInfo.setPhoneNumber(reader.getString("phoneNumber"));
				lMyInfo.setEmail(reader.getString("eMail"));
				// The password saved here is what OfflineConnection later compares against when
				// the server can't be reached.
				lMyInfo.setPassword(""+et_password.getText().toString());
				lMyInfo.setUsuarioMovil(reader.getString("usuarioMovil"));
				lMyInfo.setCurrentDateState(reader.getString("dayState"));
				lMyInfo.setCurrentDate(reader.getString("currentDate"));
				lMyInfo.setLimiteprestamo(reader.getDouble("limiteprestamo"));
				lMyInfo.setLimitegasto(reader.getDouble("limitegasto"));
				lMyInfo.setCurrentBalance(reader.getDouble("initialBalance"));
				lMyInfo.setTimeOut(reader.getInt("timeOut"));
				lMyInfo.setPrestamoRequiereAutorizacion(reader.getInt("prestamorequiereautorizacion"));
				lMyInfo.setRefinanciacion(reader.getInt("refinanciacion"));
				lMyInfo.setCaja(reader.getInt("caja"));
				lMyInfoRepo.update(lMyInfo);
				Log.d(TAG, "myInfo actualizado");

				Log.d(TAG, "Actualizando dueToCharge");
				dueToChargeRepo lDueToChargeRepo = new dueToChargeRepo(getApplication());
				List<dueToCharge> lDueToChargeList = lDueToChargeRepo.GetdueToChargeByIdInterfaceList(1);
				dueToCharge lDueToCharge=lDueToChargeList.get(0);
				// Like the profile, the pending-collection and permission tables are single rows
				// with interface id 1 that are overwritten in place.
				lDueToCharge.setPendientVisits(reader.getInt("cobrosAFecha"));
				lDueToCharge.setPendientValue(reader.getDouble("valorPendiente"));
				lDueToChargeRepo.update(lDueToCharge);
				Log.d(TAG, "dueToCharge actualizado");

				Log.d(TAG, "Actualizando sellerPermission");
				sellerPermissionRepo lPermissionsRepo = new sellerPermissionRepo(getApplication());
				List<sellerPermission> lPermissionsList = lPermissionsRepo.GetSellerPermissionByIdInterfaceList(1);
				sellerPermission lPermission=lPermissionsList.get(0);
				lPermission.setSellerCode(reader.getString("sellerCode"));
				lPermission.setModificarPrestamo(reader.getInt("modificarPrestamo"));
				lPermission.setEliminarPrestamo(reader.getInt("eliminarPrestamo"));
				lPermission.setModificarPago(reader.getInt("modificarPago"));
				lPermission.setEliminarPago(reader.getInt("eliminarPago"));
				lPermission.setModificarGasto(reader.getInt("modificarGasto"));
				lPermission.setEliminarGasto(reader.getInt("eliminarGasto"));
				lPermission.setModificarRetiro(reader.getInt("modificarRetiro"));
				lPermission.setEliminarRetiro(reader.getInt("eliminarRetiro"));
				lPermission.setModificarIngreso(reader.getInt("modificarIngreso"));
				lPermission.setEliminarIngreso(reader.getInt("eliminarIngreso"));
				lPermission.setGestionarGastos(reader.getInt("gestionarGastos"));
				lPermission.setModificarCliente(reader.getInt("modificarCliente"));
				lPermission.setVisualizarCierre(reader.getInt("visualizarCierre"));
				lPermission.setVisualizacionInversionesRetiros(reader.getInt("visualizacionInversionesRetiros"));
				lPermission.setVisualizacionGastos(reader.getInt("visualizacionGastos"));
				lPermissionsRepo.update(lPermission);

				DBHelperAdapter.ActualizarParametroEnBD("currencySimbol", reader.getString("currencySimbol"), getApplication());
				DBHelperAdapter.ActualizarParametroEnBD("interest", reader.getString("interest"), getApplication());
				DBHelperAdapter.ActualizarParametroEnBD("decimals", reader.getString("decimals"), getApplication());
				DBHelperAdapter.ActualizarParametroEnBD("multiplier", reader.getString("multiplier"), getApplication());
				DBHelperAdapter.ActualizarParametroEnBD("printInvoice", reader.getString("printInvoice"), getApplication());
				DBHelperAdapter.ActualizarParametroEnBD("printPayment", reader.getString("printPayment"), getApplication());

				DBHelperAdapter.ActualizarParametroEnBD("paymentMethod", reader.getString("paymentMethod"), getApplication());
				// The server's database value replaces the databaseServer parameter, which login
				// sends back as "database" on the next attempt.
				DBHelperAdapter.ActualizarParametroEnBD("databaseServer", reader.getString("database"), getApplication());

				DBHelperAdapter.ActualizarParametroEnBD("incognitoMode", reader.getString("modoincognito"), getApplication());

				// getJSONArray throws if either catalogue key is absent, while an empty array just
				// skips the save.
				expenseTypeJson = reader.getJSONArray("expenseType");
				if (expenseTypeJson.length()>0){
					saveExpenseType();
				}

				visitConceptJson = reader.getJSONArray("visitConcept");
				if (visitConceptJson.length()>0){
					saveVisitConcept();
				}

				anuncioVersion = reader.getString("anuncioVersion");
				if(anuncioVersion.equals("1")){
					Toast.makeText( mContext,"Una nueva versión de Pagoventas está disponible.", Toast.LENGTH_LONG).show();
				}

				// Route selection is reset to "0" on every successful login, before the cloud
				// screen is started with operation "start".
				DBHelperAdapter.ActualizarParametroEnBD("selectedRoute", "0", getApplication());
				
				Intent intent = new Intent(this, activityCloud.class);
				intent.putExtra("operation", "start");
				intent.putExtra("anuncioversion", anuncioVersion);
				startActivity(intent);

				// finish runs before the log entry below is written, so the logging still happens
				// after the next screen has been launched.
				finish();
				overridePendingTransition(R.anim.left_in, R.anim.left_out);



			} else if (lStatus.contains("error")){
				String message=reader.getString("message");
				reader.optString("code", ""); 
				// A version rejection is detected by substring in the server message; it opens the
				// board screen with anuncioversion "1" and returns before the session log.
				if (message.contains("Versión no valida")){
					Intent intent = new Intent(this, boardForm.class);
					intent.putExtra("anuncioversion", "1");
					startActivity(intent);		  
					finish(); 
					return;
				} else {
					// Mostrar el mensaje del servidor
					Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
					// Clearing sending and onLoading here lets the user tap the login button again
					// after reading the server's message.
					sending=false;
					onLoading = false;
					panel_loading.setVisibility(View.INVISIBLE);
					panel_traslucido.setVisibility(View.INVISIBLE);
				}
			}
			
			// This log block runs after both branches; getString throws when the response has no
			// sellerCode, and the catch below then resets the loading state.
			String lSellerCode=reader.getString("sellerCode");

			utilidades oUtilidades = new utilidades();
			String lTimeZone = oUtilidades.ObtenerTimeZone();
			String Instalacion = "Guid: " + mGuidInicial;
			if(nuevaInstalacion){
				Instalacion = "Nueva instalación, nuevo " + Instalacion;
			}

			String lDatosMovimientos = "Fecha y Hora del movil:" + oUtilidades.getDateTime() + " | " +
					"Zona Horaria: "   + lTimeZone + " | " +
					"Usuario: " + lSellerCode + " | " + Instalacion;
			String lRegistrarLog = "Inició Sesión: " + lDatosMovimientos;
			oUtilidades.RegistrarLog(mGuidInicial, "IniciarSesion", lRegistrarLog, mApp);

		} catch (Exception e) {
			Log.e(TAG, "Error en ProcesarRespuesta", e);
			sending=false;
			onLoading = false;
			panel_loading.setVisibility(View.INVISIBLE);
			panel_traslucido.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Upserts each expense type from the last response by idexpenseType: an existing row gets its
	 * name and status replaced, otherwise a new row is inserted. Each element has its own try, so
	 * a malformed element is skipped without stopping the rest; in a three-element array where the
	 * second lacks "status", the first and third are still saved.
	 */
	public void saveExpenseType(){
		expenseTypeRepo lExpenseTypeRepo = new expenseTypeRepo(getApplication());
		JSONObject segmentos;
		List<expenseType> lExpensesList = null;

		int length = expenseTypeJson.length();

		for (int j=0; j<length; j++)  {
			try {
				segmentos = expenseTypeJson.getJSONObject(j);
				lExpensesList = lExpenseTypeRepo.GetExpenseTypeByIdInterfaceList(segmentos.getInt("idexpenseType"));

				if(lExpensesList.size()>0){
					expenseType lExpenseType = lExpensesList.get(0);
					lExpenseType.setName(segmentos.getString("name"));
					lExpenseType.setStatus(segmentos.getInt("status"));
					lExpenseTypeRepo.update(lExpenseType);

				} else {
					expenseType lExpenseType = new expenseType();
					lExpenseType.setIdexpenseType(segmentos.getInt("idexpenseType"));
					lExpenseType.setName(segmentos.getString("name"));
					lExpenseType.setStatus(segmentos.getInt("status"));
					lExpenseTypeRepo.insert(lExpenseType);
				}
			}
			catch (Exception e) {
			}
		}		
	}
	
	/**
	 * Same upsert as saveExpenseType, keyed by idvisitConcept and reading visitConceptJson, which
	 * ProcesarRespuesta assigns before calling this.
	 */
	public void saveVisitConcept(){
		visitConceptRepo lVisitConceptRepo = new visitConceptRepo(getApplication());
		JSONObject segmentos;
		List<visitConcept> lVisitConceptList = null;

		int length = visitConceptJson.length();

		for (int j=0; j<length; j++)  {
			try {
				segmentos = visitConceptJson.getJSONObject(j);
				lVisitConceptList = lVisitConceptRepo.GetVisitConceptByIdInterfaceList(segmentos.getInt("idvisitConcept"));

				if(lVisitConceptList.size()>0){
					visitConcept lVisitConcept = lVisitConceptList.get(0);
					lVisitConcept.setName(segmentos.getString("name"));
					lVisitConcept.setStatus(segmentos.getInt("status"));
					lVisitConceptRepo.update(lVisitConcept);

				} else {
					visitConcept lVisitConcept = new visitConcept();
					lVisitConcept.setIdvisitConcept(segmentos.getInt("idvisitConcept"));
					lVisitConcept.setName(segmentos.getString("name"));
					lVisitConcept.setStatus(segmentos.getInt("status"));
					lVisitConceptRepo.insert(lVisitConcept);
				}
			}
			catch (Exception e) {
			}
		}		
	}

	/**
	 * Vibrates for 500 ms and opens the confirmation panel over the backdrop with the error image
	 * and the incorrect-password text; the confirmation button's release closes both.
	 */
	public void showError(String code) {
		  Vibrator vibrator =(Vibrator)this.getSystemService(VIBRATOR_SERVICE);   
		  vibrator.vibrate(500);
		  panel_confirmation.setVisibility(View.VISIBLE);
		  panel_traslucido.setVisibility(View.VISIBLE);
		  img_confirmation.setImageBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.img_error));
		  t_confirmation.setText(""+this.getResources().getString(R.string.contrasena_incorrecta));
	}
	
	/**
	 * Compares the typed credentials with those saved by the last successful online login: the
	 * user case-insensitively, the password exactly. A match opens the board screen; a mismatch
	 * shows the error panel and clears onLoading so another attempt is allowed.
	 */
	private void OfflineConnection(){
		String usuarioMovil = DBHelperAdapter.ObtenerUsuarioMovil(getApplication());
		String password     = DBHelperAdapter.ObtenerPassword(getApplication());
		if(usuarioMovil.equalsIgnoreCase(""+et_identification.getText().toString()) &&  password.equals(""+et_password.getText().toString())){
			Intent intent = new Intent(this, boardForm.class);
			startActivity(intent);		  
			finish(); 
			overridePendingTransition(R.anim.right_in, R.anim.right_out);
		} else {
			showError("");
			onLoading = false;
			Toast.makeText(getBaseContext(), ""+getResources().getString(R.string.datos_incorrectos), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Any exception from clearing the movement data is rethrown as an Error, which the catch
	 * (Exception) in ProcesarRespuesta does not intercept.
	 */
	private void initializeBDCambioUsuario()
    {
		try{
			 DBHelperAdapter.LimpiarDatosMovimiento(getApplication());
        } 
        catch (Exception ioe) 
        {
            throw new Error("Unable to create database", ioe);
        }
    }

    /**
     * Counts clicks whose gap from the previous one is under 600 ms and resets to 1 after a longer
     * pause. Example: clicks at 0, 400 and 900 ms give counts 1, 2 and 3 and fire the action;
     * clicks at 0, 400 and 1100 ms reset to 1 on the third. The counter goes back to 0 after
     * firing, so a fourth quick click starts a new sequence.
     */
    private void handleLogoClick() {
        long currentTime = System.currentTimeMillis();

        if (currentTime - lastLogoClickTime < TRIPLE_CLICK_TIME_DELTA) {
            logoClickCount++;
        } else {
            logoClickCount = 1;
        }

        lastLogoClickTime = currentTime;

        if (logoClickCount == 3) {
            ejecutarAccionEspecial();
            logoClickCount = 0;
        }
    }
    private void ejecutarAccionEspecial() {

        try {
            myInfoRepo lMyInfoRepo = new myInfoRepo(getApplication());
            List<myInfo> lMyInfoList = lMyInfoRepo.GetMyInfoByIdInterfaceList(1);
            
            if (lMyInfoList.size() > 0) {
                myInfo lMyInfo = lMyInfoList.get(0);
                
                // Obtener el protocolo actual
                String currentProtocol = lMyInfo.getUrlProtocol();
                String newProtocol = "https://";
                
                // Alternar entre http:// y https://
                if ("https://".equals(currentProtocol)) {
                    newProtocol = "http://";
                }
                
                // Guardar el nuevo protocolo en la base de datos
                lMyInfo.setUrlProtocol(newProtocol);
                lMyInfoRepo.update(lMyInfo);
                
                // Mostrar notificación al usuario
                Toast.makeText(mContext, "Configuración de enrutamiento cambiada a " + newProtocol,
                              Toast.LENGTH_LONG).show();
                
                // Log para desarrollo
                android.util.Log.d(TAG, "🔄 PROTOCOLO CAMBIADO: " + currentProtocol + " → " + newProtocol);
                android.util.Log.d(TAG, "🌐 Todas las URLs ahora usarán: " + newProtocol);
            }
        } catch (Exception e) {
            android.util.Log.e(TAG, "Error al cambiar protocolo URL: " + e.getMessage());
            Toast.makeText(mContext, "Error al cambiar configuración",
                          Toast.LENGTH_SHORT).show();
        }
    }
}
