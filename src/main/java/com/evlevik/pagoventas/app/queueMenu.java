/*
 * Shows a three-row menu of payments, new loans and expenses waiting to be sent. Each row shows a
 * warning icon when its repository reports more than zero NOT_SEND records. Tapping a row opens
 * queueList with an "operation" extra of "payments", "news" or "expenses". Lifecycle methods
 * report starts and stops to ApplicationLock, and a static field holds the current instance.
 */
package com.evlevik.pagoventas.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.adapter.ad_menu2c2;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.repositories.expensesRepo;
import com.evlevik.pagoventas.repositories.newCustomersRepo;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;
import com.evlevik.pagoventas.clases.constantes;

import java.util.ArrayList;

public class queueMenu extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener{

	/**
	 * Set in onCreate; onDestroy clears it only while it still points to that instance.
	 */
	public static queueMenu oQueueMenu;
	 
	LinearLayout  l_close;
	ListView op_list;
	TextView t_title;
	/**
	 * Raw parallel lists holding, for each row at the same index, its title, its second text and
	 * its color.
	 */
	ArrayList elements;
	ArrayList elements2;
	ArrayList colors;

	ad_menu2c2 adapterMenu;

	Context mContext;

	/**
	 * The three repositories supply the unsent counts that choose each row's icon in loadMenu.
	 */
	paymentsTwoRepo mPaymentsTwoRepo;
	newCustomersRepo mNewCustomersRepo;
	expensesRepo mExpensesRepo;
	 
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        setContentView(R.layout.report_list);

	        mContext = getApplicationContext();

	        mPaymentsTwoRepo = new paymentsTwoRepo(getApplication());
	        mNewCustomersRepo = new newCustomersRepo(getApplication());
	        mExpensesRepo = new expensesRepo(getApplication());
	        
	        oQueueMenu = this;
	        ApplicationLock.activityStarted();

			t_title = (TextView)findViewById(R.id.t_title);
			t_title.setText(""+getResources().getString(R.string.envíos_en_cola));
	        
	        // Declaracion de boton de regreso
	        l_close = (LinearLayout) findViewById(R.id.l_close);
	        l_close.setOnClickListener(this);
	        // Returning true consumes every touch, so the click listener and the empty onClick are
	        // not reached. ACTION_UP finishes the activity; SuppressLint goes with the runtime API
	        // check around setBackground.
	        l_close.setOnTouchListener(new View.OnTouchListener() {
				
				@SuppressLint("NewApi")
				@Override
				public boolean onTouch(View view, MotionEvent e) {
			        switch (e.getAction()){
			            case MotionEvent.ACTION_DOWN:
							if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
								l_close.setBackground(getResources().getDrawable(R.drawable.selected_true));
							}
			                break;
			 
			            case MotionEvent.ACTION_CANCEL:
			            case MotionEvent.ACTION_OUTSIDE:
							if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
								l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
							}
			            break;
			 
			            case MotionEvent.ACTION_UP:
							if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
								l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
							}
			            	
			            	finish();
			                overridePendingTransition(R.anim.right_in,R.anim.right_out);
			            break;
			        }
			        return true;
				}
			});
	 
	        op_list = (ListView)findViewById(R.id.lm_principal);
	        op_list.setOnItemClickListener(this);
	        
	        // loadMenu is called only here, so the icons reflect the queue counts at the time the
	        // activity was created.
	        loadMenu();
	 }
	 
	/**
	 * Builds the rows in a fixed order: payments, new loans, expenses. Each row shows ico_cancel
	 * when its repository's NOT_SEND count is above zero, and m_reports otherwise. For example,
	 * two unsent expenses and nothing else pending mark only the third row.
	 */
	public void loadMenu(){

		elements = new ArrayList(3);
		elements2 = new ArrayList(3);
		colors = new ArrayList(3);
		 
		Bitmap imagen = BitmapFactory.decodeResource(getResources(), R.drawable.m_reports);
		Bitmap ico_warning = BitmapFactory.decodeResource(getResources(), R.drawable.ico_cancel);

		Bitmap[] images = new Bitmap[3];
		 
		elements.add("" + getResources().getString(R.string.pagos));
		elements2.add("" + getResources().getString(R.string.seleccionar));
		colors.add("#78C2FF");
		// Si existen pagos en la base de datos listados por enviar
		if (mPaymentsTwoRepo.GetPaymentsTwoNotSendInterfaceCount(constantes.NOT_SEND) > 0) {

			images[0] = ico_warning;
		} else {

			images[0] = imagen;
		}
		 
		elements.add("" + getResources().getString(R.string.nuevos_prestamos));
		elements2.add("" + getResources().getString(R.string.seleccionar));
		colors.add("#78C2FF");
		if (mNewCustomersRepo.GetNewCustomersNotSendInterfaceCount(constantes.NOT_SEND) > 0) {

			images[1] = ico_warning;
		} else {

			images[1] = imagen;
		}

		elements.add("" + getResources().getString(R.string.gastos));
		elements2.add("" + getResources().getString(R.string.seleccionar));
		colors.add("#78C2FF");
		if (mExpensesRepo.GetExpensesNotSendInterfaceCount(constantes.NOT_SEND) > 0) {

			images[2] = ico_warning;
		} else {

			images[2] = imagen;
		}
	 
		adapterMenu = new ad_menu2c2(this, android.R.layout.simple_list_item_1,
				elements, elements2, colors, images);
		op_list.setAdapter(adapterMenu);
	}

	/**
	 * Indices follow the order in which loadMenu adds rows, so reordering one requires reordering
	 * the other. Each row opens queueList with its own operation extra; any other position does
	 * nothing.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id){
		
		if(position == 0) {
			
			Intent iQueue = new Intent(queueMenu.this, queueList.class);
			iQueue.putExtra("operation", "payments");
			startActivity(iQueue);
			overridePendingTransition(R.anim.left_in, R.anim.left_out);
		} else if(position == 1) {
			
			Intent iQueue = new Intent(queueMenu.this, queueList.class);
			iQueue.putExtra("operation", "news");
			startActivity(iQueue);
			overridePendingTransition(R.anim.left_in, R.anim.left_out);
		} else if(position == 2) {
			
			Intent iQueue = new Intent(queueMenu.this, queueList.class);
			iQueue.putExtra("operation", "expenses");
			startActivity(iQueue);
			overridePendingTransition(R.anim.left_in, R.anim.left_out);
		}
	}
	
	@Override
	public void onClick(View v) {
	}
	
	/**
	 * Back behaves like l_close: it finishes the activity with the right-side animation.
	 */
	@Override
	public void onBackPressed() {
		
		finish();
        overridePendingTransition(R.anim.right_in,R.anim.right_out);
	}
	
	//When you want the lock check:
	@Override
	protected void onResume() {
		super.onResume();
		ApplicationLock.activityStarted();
	}

	//When you want the lock check:
	@Override
	protected void onPause() {
		// ApplicationLock receives the context and application before the stop is reported;
		// onResume and onRestart report the start again.
		super.onPause();
		ApplicationLock.setContext(mContext,getApplication());
		ApplicationLock.activityStopped();
	}

	//When you want the lock check:
	@Override
	public void onRestart(){
		super.onRestart();
		ApplicationLock.activityStarted();
	}

	@Override
	protected void onDestroy() {
		// Checking identity keeps a newer instance's handle from being cleared when an older
		// instance is destroyed.
		if (oQueueMenu == this) {
			oQueueMenu = null;
		}
		super.onDestroy();
	}
}
