/*
 * Collects the data for a new route customer, checks it and passes it to newChargue as String
 * extras with mode "new". Tapping t_position or t_gender opens a list panel over a translucent
 * overlay. showPositions loads the positions table from DBHelperAdapter, and onItemClick stores
 * the pick in customerCodeSelected and idCustomerPosition, or in genderSelected. The l_next
 * handler runs validationFields, stops if customersRepo returns a record for the identification,
 * and turns the stored pick and the loaded rows into a numeric order. Lifecycle methods report
 * starts and stops to ApplicationLock, and a static field holds the current instance.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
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

import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.adapter.ad_menu2c2b;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.customers;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.utils.SolicitarPermisoDialog;

import java.util.ArrayList;

/**
 * La clase newCustomer permite ingresar un nuevo cliente a la ruta
 *
 */
public class newCustomer extends Activity implements
		View.OnClickListener,
		AdapterView.OnItemClickListener{

    /**
     * Set in onCreate; onDestroy clears it only while it still points to that same instance.
     */
    public static newCustomer oNewCustomer;
    
	EditText et_name,et_nit,et_address,et_phone,et_address2,
	et_phone2,et_barrio,et_alias;

	LinearLayout l_close,l_next;
	LinearLayout panel_traslucido,panel_loading,panel_position,panel_gender;

	/**
	 * Time of the last accepted l_next click, taken from SystemClock.elapsedRealtime; clicks
	 * within 3000 ms of it are dropped.
	 */
	private long mLastClickTime;

	ListView op_position,op_gender;
	ad_menu2c2b adapterPosition,adapterGender;

	TextView t_position,t_gender;

	/**
	 * positionOn and genderOn record which list panel is showing, so a touch on the overlay knows
	 * which panel to hide.
	 */
	boolean positionOn = false;
	boolean onLoading = false;
	boolean genderOn = false;

	/**
	 * Rows from DBHelperAdapter.getCustomerPositions, filled only by showPositions. Column 0
	 * becomes the picked value, columns 1 and 2 are the two texts of a list row, column 3 is
	 * parsed as an integer order, and column 4 equal to "2" picks the female icon. It stays null
	 * until the position panel has been opened, and then the order falls back to 1000.
	 */
	String [][] positions;
	/**
	 * "first" or "last" for the two fixed rows, column 0 of a picked position row otherwise, and
	 * empty while nothing has been picked.
	 */
	String customerCodeSelected = "";

	/**
	 * Index into positions of the picked row: the list position minus 2, because the first two
	 * list rows are the fixed start and end entries.
	 */
	int idCustomerPosition = -1;
	/**
	 * Recomputed on each accepted l_next click and sent as the "position" extra.
	 */
	int realOrder = 0;
	/**
	 * 1 for the first gender row and 2 for the second; it stays -1 until a row is picked, and
	 * validationFields rejects that value.
	 */
	int genderSelected = -1;

	Context mContext;

	customersRepo mCustomersRepo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);			

		setContentView(R.layout.new_customer);

		mContext = getApplicationContext();
		mCustomersRepo = new customersRepo(getApplication());

		oNewCustomer = this;
		// onResume and onRestart repeat this call, and onPause pairs it with activityStopped.
		ApplicationLock.activityStarted();

		mLastClickTime = 0;

		// Controlador del permiso de acceso al GPS
		// si la actividad no se ha finalizado
		if(!isFinishing()){
			
			SolicitarPermisoDialog solicitarPermiso = new SolicitarPermisoDialog();
			solicitarPermiso.setmContext(mContext);
			solicitarPermiso.setApp(this);
			solicitarPermiso.setPermission("android.permission.ACCESS_FINE_LOCATION");
			solicitarPermiso.execute();
		}

		et_name = (EditText) findViewById(R.id.et_name);
		et_nit = (EditText) findViewById(R.id.et_nit);
		et_address = (EditText) findViewById(R.id.et_address);
		et_phone = (EditText) findViewById(R.id.et_phone);
		et_address2 = (EditText) findViewById(R.id.et_address2);
		et_phone2 = (EditText) findViewById(R.id.et_phone2);
		et_barrio = (EditText) findViewById(R.id.et_barrio);
		et_alias = (EditText) findViewById(R.id.et_alias);

		panel_traslucido = (LinearLayout) findViewById(R.id.panel_traslucido);
		panel_loading = (LinearLayout) findViewById(R.id.panel_loading);
		panel_position = (LinearLayout) findViewById(R.id.panel_position);
		panel_gender = (LinearLayout) findViewById(R.id.panel_gender);

		// Evento de regreso a la principal
		l_close = (LinearLayout) findViewById(R.id.l_close);
		l_close.setOnClickListener(this);
		// Returning true consumes every touch, so the click listener set above and the empty
		// onClick are never reached. The close happens on ACTION_UP instead.
		l_close.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent e) {
				switch (e.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// setBackground exists only from API 16, so older devices skip the pressed
					// highlight.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						l_close.setBackground(getResources().getDrawable(R.drawable.selected_true));
					}
					break;

				case MotionEvent.ACTION_OUTSIDE:
				case MotionEvent.ACTION_CANCEL:
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
					}
					break;

				case MotionEvent.ACTION_UP:
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
					}

					// Closing slides to the right, the reverse of the left-side animation used
					// when opening newChargue.
					finish();
					overridePendingTransition(R.anim.right_in,R.anim.right_out);
					break;
				}
				return true;
			}
		});

		// Mostrar panel de seleccion de sexo
		t_gender = (TextView) findViewById(R.id.t_gender);
		t_gender.setOnClickListener(this);
		// The text turns gray on press and blue again on release or cancel. The panel opens only
		// on ACTION_UP, and only while onLoading is false.
		t_gender.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent e) {
				switch (e.getAction()) {
				case MotionEvent.ACTION_DOWN:

					t_gender.setTextColor(Color.rgb(136, 136, 136));
					break;

				case MotionEvent.ACTION_CANCEL:
					t_gender.setTextColor(Color.rgb(112, 184, 255));
					break;

				case MotionEvent.ACTION_UP:

					t_gender.setTextColor(Color.rgb(112, 184, 255));
					if(onLoading == false) {

						showGender();
					}
					break;
				}
				return true;
			}
		});

		// iniciar validaciones para crear el nuevo registro y continuar
		l_next = (LinearLayout) findViewById(R.id.l_next);
		l_next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Se evalúa que el tiempo desde la última acción sea mayor que 3 segundos
				if (SystemClock.elapsedRealtime() - mLastClickTime < 3000){
					return;
				}
				mLastClickTime = SystemClock.elapsedRealtime();

				if(onLoading == false) {

					// validationFields marks each missing field red and returns false if any
					// required value is empty.
					boolean validation = validationFields();

					if(validation) {

						// The trimmed identification is wrapped in a new Editable because the
						// repository lookup takes an Editable.
						String lNit = et_nit.getText().toString().trim();
						Editable lNit2 = Editable.Factory.getInstance().newEditable(lNit);

						// Any record returned for this identification blocks creation; the toast
						// reports it as an inactive customer.
						boolean customerInactivo = customerInactivo(lNit2);
						// verificar si el nit digitado ya esta en el sistema para no crearlo
						if(customerInactivo) {

							Toast toast = Toast.makeText(getBaseContext(),
									"Esta identificación ya pertenece a un cliente inactivo",
									Toast.LENGTH_LONG);
							toast.show();
						} else {

							if (positions != null) {

								// "first" halves the order of the first row and adds 1: a first
								// order of 1000 gives 501.
								if (customerCodeSelected.equalsIgnoreCase("first")) {
									if (positions.length > 0) {
										realOrder = Integer.parseInt(positions[0][3]) / 2 + 1;
									}
								} else if (customerCodeSelected.equalsIgnoreCase("last")) {
									// "last" adds 1000 to the order of the final row: 7000 gives
									// 8000.
									if (positions.length > 0) {
										realOrder = Integer.parseInt(positions[positions.length - 1][3]) + 1000;
									}
								} else if (customerCodeSelected.equals("")) {
									// The panel was closed without a choice: the default order.
									realOrder = 1000;
								} else {
									// si la posicion y el indice del array son iguales
									// quiere decir que el operador desea poner al cliente al final
									if (idCustomerPosition == (positions.length - 1)) {
										realOrder = Integer.parseInt(positions[positions.length - 1][3]) + 1000;
									} else {

										// The new order lands just past the midpoint between the
										// picked row and the next one, using integer division:
										// orders 2000 and 3000 give (3000 - 2000) / 2 = 500, then
										// 2000 + 500 + 1 = 2501.
										realOrder = Integer
												.parseInt(positions[idCustomerPosition + 1][3])
												- Integer.parseInt(positions[idCustomerPosition][3]);
										realOrder = realOrder / 2;
										realOrder = Integer.parseInt(positions[idCustomerPosition][3])
												+ realOrder + 1;
									}
								}
							} else
								realOrder = 1000;

							// Every value travels as a String. customerCode is empty, and position
							// and gender are the computed numbers turned into text. This activity
							// is not finished here, so it stays under newChargue.
							Intent iChargue = new Intent(newCustomer.this,
									newChargue.class);
							iChargue.putExtra("customerCode", "");
							iChargue.putExtra("name", "" + et_name.getText().toString());
							iChargue.putExtra("alias", "" + et_alias.getText().toString());

							iChargue.putExtra("nit", "" + et_nit.getText().toString());
							iChargue.putExtra("phone", "" + et_phone.getText().toString());
							iChargue.putExtra("address", "" + et_address.getText().toString());
							iChargue.putExtra("phone2", "" + et_phone2.getText().toString());
							iChargue.putExtra("address2", "" + et_address2.getText().toString());
							iChargue.putExtra("barrio", "" + et_barrio.getText().toString());
							iChargue.putExtra("position", "" + realOrder);
							iChargue.putExtra("gender", "" + genderSelected);
							iChargue.putExtra("mode", "new");
							startActivity(iChargue);
							overridePendingTransition(R.anim.left_in,
									R.anim.left_out);
						}
					} else {

						// Shown when validationFields returns false; the red backgrounds already
						// show which fields are missing.
						Toast toast = Toast.makeText(getBaseContext(),
								""+getResources().getString(R.string.campos_incompletos),
								Toast.LENGTH_SHORT);
						toast.show();
					}
				}
			}
		});

		// Mostrar panel de seleccion de posicion
		t_position = (TextView) findViewById(R.id.t_position);
		t_position.setOnClickListener(this);
		t_position.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent e) {
				switch (e.getAction()) {
				case MotionEvent.ACTION_DOWN:

					t_position.setTextColor(Color.rgb(136, 136, 136));
					break;

				case MotionEvent.ACTION_CANCEL:
					t_position.setTextColor(Color.rgb(112, 184, 255));
					break;

				case MotionEvent.ACTION_UP:

					t_position.setTextColor(Color.rgb(112, 184, 255));
					if(onLoading == false) {

						showPositions();
					}
					break;
				}
				return true;
			}
		});

		// evento al tocar el panel traslucido
		panel_traslucido.setOnClickListener(this);
		// On ACTION_DOWN, a touch on the overlay hides whichever panel is open, checking the
		// position panel first. The overlay consumes every event it receives.
		panel_traslucido.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent e) {
				switch (e.getAction()) {
					case MotionEvent.ACTION_DOWN:
						if(positionOn){

							positionOn = false;

							panel_traslucido.setVisibility(View.INVISIBLE);
							panel_position.setVisibility(View.INVISIBLE);
						} else if(genderOn){

							genderOn = false;
							panel_traslucido.setVisibility(View.INVISIBLE);
							panel_gender.setVisibility(View.INVISIBLE);
						}
						break;

					case MotionEvent.ACTION_CANCEL:

						break;

					case MotionEvent.ACTION_UP :

						break;
				}
				return true;
			}
		});

		// Both lists share this activity's onItemClick, which tells them apart by view id.
		op_position = (ListView)findViewById(R.id.lm_position);
		op_position.setOnItemClickListener(this);

		op_gender = (ListView)findViewById(R.id.lm_gender);
		op_gender.setOnItemClickListener(this);

		// showGender and showPositions repeat this setting each time they open a panel.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	/**
	 * Shows the panel first, then builds a fixed two-row list, male then female, with empty second
	 * texts. This row order is what makes onItemClick store 1 or 2.
	 */
	public void showGender() {

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		genderOn = true;

		panel_gender.setVisibility(View.VISIBLE);
		panel_traslucido.setVisibility(View.VISIBLE);

		Bitmap ico_option_male = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_male);
		Bitmap ico_option_female = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_female);

		ArrayList<String> elements = new ArrayList<>(2);
		ArrayList<String> elements2 = new ArrayList<>(2);
		ArrayList<String> colors = new ArrayList<>(2);
		Bitmap[] images = new Bitmap[2];

		elements.add(""+getResources().getString(R.string.masculino));
		elements2.add("");
		colors.add("#78C2FF");
		images[0] = ico_option_male;

		elements.add(""+getResources().getString(R.string.femenino));
		elements2.add("");
		colors.add("#78C2FF");
		images[1] = ico_option_female;

		adapterGender = new ad_menu2c2b(this, android.R.layout.simple_list_item_1,
				elements, elements2, colors, images);
		op_gender.setAdapter(adapterGender);
	}

	/**
	 * Reloads positions from the database each time the panel opens, so the index saved by
	 * onItemClick refers to the latest load. The list has two fixed rows, start and end, followed
	 * by one row per position; three positions give five rows and an images array of 5. With null
	 * positions, only the two fixed rows appear.
	 */
	public void showPositions() {

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		positionOn = true;

		panel_position.setVisibility(View.VISIBLE);
		panel_traslucido.setVisibility(View.VISIBLE);

		positions = DBHelperAdapter.getCustomerPositions(getApplication());

		Bitmap ico_option_male = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_male);
		Bitmap ico_option_female = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_female);

		// These two-slot containers serve only the null case; a loaded table replaces them with
		// containers sized length + 2.
		ArrayList<String> elements = new ArrayList<>(2);
		ArrayList<String> elements2 = new ArrayList<>(2);
		ArrayList<String> colors = new ArrayList<>(2);
		Bitmap[] images = new Bitmap[2];

		if(positions != null) {

			elements = new ArrayList<>((positions.length + 2));
			elements2 = new ArrayList<>((positions.length + 2));
			colors = new ArrayList<>((positions.length + 2));
			images = new Bitmap[(positions.length + 2)];

			elements.add(""+getResources().getString(R.string.inicio));
			elements2.add(""+getResources().getString(R.string.colocar_al_inicio));
			colors.add("#78C2FF");
			images[0] = ico_option_male;

			elements.add(""+getResources().getString(R.string.al_final));
			elements2.add(""+getResources().getString(R.string.colocal_al_final));
			colors.add("#78C2FF");
			images[1] = ico_option_male;

			for (int i = 0; i < positions.length; i++) {

				elements.add("" + positions[i][1]);
				elements2.add("" + positions[i][2]);
				colors.add("#78C2FF");
				// A column 4 value of "2" shows the female icon; any other value shows the male
				// one.
				if(positions[i][4].equalsIgnoreCase("2")){

					images[i + 2] = ico_option_female;
				} else {

					images[i + 2] = ico_option_male;
				}
			}
		} else {

			elements.add(""+getResources().getString(R.string.inicio));
			elements2.add(""+getResources().getString(R.string.colocar_al_inicio));
			colors.add("#78C2FF");
			images[0] = ico_option_male;

			elements.add(""+getResources().getString(R.string.al_final));
			elements2.add(""+getResources().getString(R.string.colocal_al_final));
			colors.add("#78C2FF");
			images[1] = ico_option_male;
		}

		adapterPosition = new ad_menu2c2b(this, android.R.layout.simple_list_item_1,
				elements, elements2, colors, images);
		op_position.setAdapter(adapterPosition);
	}

	/**
	 * Checks every field without stopping at the first failure, so all missing ones turn red in a
	 * single pass and the others go back to the normal background. Whitespace-only text counts as
	 * empty. et_alias, et_phone2 and et_address2 are not checked, and a gender must have been
	 * picked.
	 */
	public boolean validationFields() {

		boolean validation = true;
		if (et_name.getText().toString().trim().length() == 0) {

			et_name.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
			validation = false;
		} else {

			et_name.setBackground(getResources().getDrawable(R.drawable.custom_select));
		}

		if (et_nit.getText().toString().trim().length() == 0) {

			et_nit.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
			validation =  false;
		} else {

			et_nit.setBackground(getResources().getDrawable(R.drawable.custom_select));
		}

		if (et_barrio.getText().toString().trim().length() == 0) {

			et_barrio.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
			validation = false;
		} else {

			et_barrio.setBackground(getResources().getDrawable(R.drawable.custom_select));
		}

		if (et_phone.getText().toString().trim().length() == 0) {

			et_phone.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
			validation = false;
		} else {

			et_phone.setBackground(getResources().getDrawable(R.drawable.custom_select));
		}

		if (et_address.getText().toString().trim().length() == 0) {

			et_address.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
			validation = false;
		} else {

			et_address.setBackground(getResources().getDrawable(R.drawable.custom_select));
		}

		if (genderSelected < 0) {

			t_gender.setBackground(getResources().getDrawable(R.drawable.custom_select_red));
			validation = false;
		} else {

			t_gender.setBackground(getResources().getDrawable(R.drawable.custom_select));
		}

		return validation;
	}

	/**
	 * Returns true whenever GetCustomerByNitInterface returns a record and false when it returns
	 * null; this method reads no other field of that record.
	 */
	public boolean customerInactivo(Editable Nit) {

		boolean customerInactivo;

		customers lCustomer = mCustomersRepo.GetCustomerByNitInterface(Nit);
		if(lCustomer != null) {

			customerInactivo = true;
		} else {

			customerInactivo = false;
		}

		return customerInactivo;
	}

	/**
	 * In the position list, rows 0 and 1 store "first" and "last". Any later row stores its column
	 * 0 and its index minus 2, so list row 4 maps to positions[2]. Either pick closes its panel
	 * and the overlay and clears the matching flag.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		if(parent.getId() == op_position.getId()){

			if(position == 0){

				customerCodeSelected = "first";
				t_position.setText(""+getResources().getString(R.string.inicio));
			}else if(position == 1){

				customerCodeSelected = "last";
				t_position.setText(""+getResources().getString(R.string.al_final));
			}else{

				idCustomerPosition = position-2;
				customerCodeSelected = positions[position-2][0];
				t_position.setText(""+positions[position-2][1]);
			}

			positionOn = false;
			panel_position.setVisibility(View.INVISIBLE);
			panel_traslucido.setVisibility(View.INVISIBLE);
		}else if(parent.getId() == op_gender.getId()){

			if(position == 0){

				t_gender.setText(""+getResources().getString(R.string.masculino));
			}else if(position == 1){

				t_gender.setText(""+getResources().getString(R.string.femenino));
			}

			// Row 0 gives 1 and row 1 gives 2, the values validationFields and the "gender" extra
			// expect.
			genderSelected = position+1;

			genderOn = false;
			panel_gender.setVisibility(View.INVISIBLE);
			panel_traslucido.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Empty because the touch listeners consume the events that would reach it.
	 */
	@Override
	public void onClick(View v) {
	}

	/**
	 * The back key does nothing here; the only way out shown is l_close, which finishes the
	 * activity.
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
		// ApplicationLock receives the context and application before the stop is reported.
		ApplicationLock.setContext(mContext,getApplication());
		ApplicationLock.activityStopped();
	}

	@Override
	public void onRestart(){
		super.onRestart();
		ApplicationLock.activityStarted();
	}

	@Override
	protected void onDestroy() {
		// Checking identity keeps a newer instance's handle from being cleared when an older
		// instance is destroyed.
		if (oNewCustomer == this) {
			oNewCustomer = null;
		}
		super.onDestroy();
	}
}
