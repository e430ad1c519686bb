/*
 * Lists the records kept on the device that the server has not accepted yet, and resends one when
 * the user taps its row. The "operation" extra picks the kind of record: payments, new loans, or
 * expenses. Expenses are also filtered by the date picked in a date dialog. getSales loads the
 * rows into options and sets the count and total in the title, and loadSales shows them. A tap
 * calls one send method, which shows the loading panels, logs the move, and posts the record as
 * JSON through the shared Volley queue. Its response handler updates the local customer and record
 * rows, marks the record sent, hides the panels and reloads the list. The fields mGuidMovimiento,
 * mDatosMovimiento, lSaldoActual and mIdLoanTemp carry state from each send to its callbacks, so
 * only the latest send's values are kept.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.adapter.ad_menu3c2;
import com.evlevik.pagoventas.bd.DBHelperAdapter;
import com.evlevik.pagoventas.bd.audit;
import com.evlevik.pagoventas.bd.customers;
import com.evlevik.pagoventas.bd.expense;
import com.evlevik.pagoventas.bd.newCustomers;
import com.evlevik.pagoventas.bd.paymentsTwo;
import com.evlevik.pagoventas.bd.pendingCustomers;
import com.evlevik.pagoventas.clases.ApplicationLock;
import com.evlevik.pagoventas.clases.VolleySingleton;
import com.evlevik.pagoventas.clases.urls;
import com.evlevik.pagoventas.repositories.auditRepo;
import com.evlevik.pagoventas.repositories.customersRepo;
import com.evlevik.pagoventas.repositories.expensesRepo;
import com.evlevik.pagoventas.repositories.newCustomersRepo;
import com.evlevik.pagoventas.repositories.paymentsTwoRepo;
import com.evlevik.pagoventas.repositories.pendingCustomersRepo;
import com.evlevik.pagoventas.utils.confirmar;
import com.evlevik.pagoventas.utils.utilidades;
import com.evlevik.pagoventas.clases.constantes;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class queueList extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener {

    /**
     * Request id given to showDialog and matched in onCreateDialog; onCreateDialog returns null
     * for any other id.
     */
    static final int DATE_DIALOG_ID = 999;
    /**
     * These three "estado" reply codes are compared as exact strings in switch statements, so only
     * the text "1", "2" or "3" matches a case, not a text like " 1".
     */
    private final String EXITO = "1";
    private final String DUPLICADO = "2";
    private final String PENDIENTE = "3";
    /**
     * Static handle on the live instance, set in onCreate and cleared in onDestroy only while it
     * still points at that same instance, so a second instance is not cleared when an older one is
     * destroyed.
     */
    public static queueList oQueueList;
    /**
     * onBackPressed finishes the screen only while this is false.
     */
    boolean onLoading = false;
    /**
     * Set by onCreateContextMenu when a row of a non-payment list is long-pressed, so the item
     * click that may follow is swallowed; onItemClick resets it after every click.
     */
    boolean pressed = false;
    /**
     * Payment loaded by the latest sendPayment call; each send replaces it.
     */
    paymentsTwo payment = null;
    expense currentExpense;
    String result = "";
    /**
     * Date shown in t_date and used by getSales to filter expenses. The picker writes it as
     * year-month-day with the month and day padded to two digits, so month 3 and day 7 become "03"
     * and "07".
     */
    String selectedDate = "";
    LinearLayout l_close;
    LinearLayout l_date;
    TextView t_title;
    TextView t_date;
    ListView op_options;
    private int year;
    private int month;
    private int day;
    Context mContext;
    String currencySimbol = "";
    String sellerCode = "";
    String idcustomerNew = "";
    /**
     * Rows built by getSales, five columns each: 0 local id, 1 date, 2 customer code (empty for
     * expenses), 3 name shown, 4 value. It is null when nothing is pending.
     */
    String[][] options;
    String operation = "sales";
    /**
     * Sum of the column 4 values, reset to zero at the start of every getSales call and shown in
     * the title.
     */
    Double total=0.0;
    /**
     * Position of the last long-pressed row in a non-payment list.
     */
    int itemSelected = 0;
    ad_menu3c2 adapterOptions;
    confirmar mensajeConfirmacion = new confirmar();
    LinearLayout panel_traslucido;
    LinearLayout panel_loading;
    /**
     * Stays -1 until GuardarDatosCliente reads the server's position for a newly saved customer;
     * sendPosition sends it together with customerCodePosition.
     */
    int selectedPosition=-1; //Posicion del cliente a actualizar
    String customerCodePosition;
    /**
     * idLoan from the last payment reply, or 0 when that reply carries none. It is sent in the
     * balance request.
     */
    int mIdLoanTemp = 0;
    /**
     * Local balance of the customer, read in sendPayment before the request goes out. It is
     * compared with the server balance in ProcesarRespuestaPago and sent as balanceMobile by
     * RealizarSolicitudDeSaldo, so a second send before the first reply overwrites it.
     */
    double lSaldoActual;
    /**
     * Last balance written to a payment row. If parsing a new balance fails, the earlier value
     * remains and is what the balance toast shows.
     */
    double mNuevosaldo=0;
    /**
     * Guid and one-line summary of the record being sent. Every send method resets them first, and
     * the error listeners read them to log the failure and tag the record.
     */
    String mGuidMovimiento;
    String mDatosMovimiento;
    Application mApp;
    /**
     * Groups thousands and keeps at most two decimals without trailing zeros. For example 1234.5
     * prints "1,234.5" and 1000 prints "1,000"; the default locale decides the separator
     * characters.
     */
    DecimalFormat formateador = new DecimalFormat("##,###.##");
    DecimalFormat formateador2 = new DecimalFormat("##,###.##");
    auditRepo mAuditRepo;
    pendingCustomersRepo mPendingsRepo;
    newCustomersRepo mNewCustomersRepo;
    customersRepo mCustomersRepo;
    expensesRepo mExpensesRepo;
    paymentsTwoRepo mPaymentsRepo;
        /**
         * Shared helper for dates, logs and the connectivity check. sendExpense and
         * ProcesarRespuestaPago create local instances that shadow this field.
         */
        utilidades oUtilidades = new utilidades();
    @Override
    protected void onCreate(Bundle saved) {
        // The layout must be set before any findViewById below, or those calls return null.
        super.onCreate(saved);
        setContentView(R.layout.operations_day);
        // Application context and application are kept in fields: toasts use mContext, and log
        // calls use mApp.
        mContext = getApplicationContext();
        mApp = getApplication();
        // Each repository is built once here on the application and serves every send and reply
        // handler of this screen.
        mPendingsRepo = new pendingCustomersRepo(getApplication());
        mNewCustomersRepo = new newCustomersRepo(getApplication());
        mCustomersRepo = new customersRepo(getApplication());
        mExpensesRepo = new expensesRepo(getApplication());
        mPaymentsRepo = new paymentsTwoRepo(getApplication());
        mAuditRepo = new auditRepo(getApplication());
        // The instance is published before the list loads, so other screens can reach it right
        // away.
        oQueueList=this;

        // Paired with activityStopped in onPause; onResume and onRestart call activityStarted
        // again on each return to the screen.
        ApplicationLock.activityStarted(); // ApplicationLock
        t_title = (TextView) findViewById(R.id.t_title);
        t_date = (TextView) findViewById(R.id.t_date);
        // Starts on today's date from the helper, so the expense list first shows that date until
        // the picker changes it.
        selectedDate = oUtilidades.getDate();
        t_date.setText("" + selectedDate);
        // The seller code lookup is tried up to three times while it returns null. If every try
        // fails, sellerCode stays null, and string concatenation later turns it into the text
        // "null" in sendPosition and in the loan log summary.
        sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        if (sellerCode == null) {
            sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        }
        if (sellerCode == null) {
            sellerCode = DBHelperAdapter.ObtenerSellerCode(getApplication());
        }
        // Prefix placed before every formatted amount in the rows and the title.
        currencySimbol = DBHelperAdapter.ObtenerValorDesdeTablaParametros("currencySimbol", getApplication());
        panel_traslucido = (LinearLayout) findViewById(R.id.panel_traslucido);
        panel_loading = (LinearLayout) findViewById(R.id.panel_loading);

        l_close = (LinearLayout) findViewById(R.id.l_close);
        l_close.setOnClickListener(this);
        // Handles the close row by touch. The background swaps on press and release, and the
        // screen closes on ACTION_UP. Returning true consumes every event, so the empty onClick is
        // never reached through this row.
        l_close.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        // setBackground needs API 16, so older devices get no highlight but still
                        // close on release.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_close.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        // finish comes first, then the slide animation overrides the default exit
                        // transition.
                        finish();
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        break;

                }
                return true;
            }
        });
        l_date = (LinearLayout) findViewById(R.id.l_date);
        l_date.setOnClickListener(this);
        // Same press-highlight pattern as the close row; here ACTION_UP opens the date picker
        // instead of closing.
        l_date.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_date.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_date.setBackground(getResources().getDrawable(R.drawable.selected_true));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            l_date.setBackground(getResources().getDrawable(R.drawable.selected_false));
                        }
                        // showDialog keeps the dialog once it is built, so onCreateDialog runs only
                        // on the first open. Later opens keep the last picked date instead of today.
                        showDialog(DATE_DIALOG_ID);
                        break;

                }
                return true;
            }
        });
        panel_traslucido.setOnClickListener(this);
        // Returning true consumes every touch that lands on the overlay, whatever its action.
        panel_traslucido.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_OUTSIDE:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

                        }
                        break;

                }
                return true;
            }
        });

        // Taps go to onItemClick; registering the list for a context menu sends long presses to
        // onCreateContextMenu.
        op_options = (ListView) findViewById(R.id.lm_principal);
        op_options.setOnItemClickListener(this);
        registerForContextMenu(op_options);

        // With no extras, operation keeps "sales", which matches no branch in getSales, so the
        // list stays empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            operation = (String) extras.get("operation");
            // These titles show only briefly: loadSales below calls getSales, which replaces the
            // title with the count and total for all three operations.
            if (operation.equalsIgnoreCase("payments")) {
                t_title.setText("" + getResources().getString(R.string.pagos));
            } else if (operation.equalsIgnoreCase("news")) {
                t_title.setText("" + getResources().getString(R.string.nuevos_prestamos));
            } else if (operation.equalsIgnoreCase("expenses")) {
                t_title.setText("" + getResources().getString(R.string.gastos));
            }

        }
        // First fill of the list; the date picker and every handled reply call loadSales again.
        loadSales();

    }

    /**
     * Rebuilds the list from getSales. With rows, it shows a hint toast and binds a new adapter.
     * With none, it asks the board screen (when present) to refresh its queue notice and clears an
     * existing adapter, so rows sent meanwhile disappear. On the first load with nothing pending,
     * the adapter is still null and the list stays empty.
     */
    public void loadSales() {

        options = getSales();
        if (options != null) {
            Toast.makeText(mContext,""+ getResources().getString(R.string.selecciona_un_elemento_para_reenviarlo), Toast.LENGTH_LONG).show();
            // The three text lists and colors are parallel: index k of each belongs to the same
            // shown row.
            ArrayList<String> principal_field = new ArrayList<String>(options.length);
            ArrayList<String> second_field = new ArrayList<String>(options.length);
            ArrayList<String> three_field = new ArrayList<String>(options.length);
            ArrayList<String> colors = new ArrayList<String>(options.length);
            Bitmap[] images = new Bitmap[options.length];
            // One decoded bitmap is shared by every row instead of decoding it per row.
            Bitmap ico_warning = BitmapFactory.decodeResource(getResources(), R.drawable.ico_cancel);
            for (int j = 0; j < options.length; j++) {
                // A row whose value column reads "null" gets no entry in the text lists; images is
                // still indexed by j.
                if (!options[j][4].equalsIgnoreCase("null")) {
                    principal_field.add(""+options[j][3]);
                    second_field.add(getResources().getString(R.string.fecha)+" "+options[j][1]);
                    // new BigDecimal(double) keeps the exact binary value, and the formatter
                    // rounds it to two decimals; 0.1 still prints as "0.1".
                    BigDecimal bg_value = new BigDecimal(Double.parseDouble(options[j][4]));
                    three_field.add(getResources().getString(R.string.valor)+" "+currencySimbol+""+formateador.format(bg_value));
                    // Every row gets the same red color and warning icon, because each listed
                    // record is still unsent.
                    colors.add("#FF2626");
                    images[j] = ico_warning;
                }
            }
            // The adapter receives the parallel lists plus the image array and the standard
            // one-line item layout id.
            adapterOptions = new ad_menu3c2(this, android.R.layout.simple_list_item_1, principal_field, second_field, three_field, colors, images);
            op_options.setAdapter(adapterOptions);


        } else {
            // The board screen is reached through its static reference and is skipped when that
            // reference is null.
            if (boardForm.oBoardForm != null) {
                boardForm.oBoardForm.setQueueNotify();
            }
            if (adapterOptions != null) {
                adapterOptions.clearAdapter();
            }
        }
    }

    /**
     * Builds the options matrix for the current operation. Payments and new loans are read by
     * their not-sent state whatever the date. Expenses are read by the query values "0" and
     * selectedDate, so only the expense list follows the picker. Returns null when the query is
     * empty or the operation is unknown. As a side effect it recomputes total and sets the title.
     */
    public String[][] getSales() {
        String[][] retorno = null;
        // contador always equals i inside the loops, so row k of the matrix is element k of the
        // query list; its final value is the count in the title.
        int contador = 0;
        total=0.0;
        if (operation.equalsIgnoreCase("payments")) {
            // Unsent payments of every date, in the order the repository returns them.
            List<paymentsTwo> lPaymentslist = mPaymentsRepo.GetPaymentsTwoBySendInterfaceList(constantes.NOT_SEND);
            if (lPaymentslist.size() > 0) {
                retorno = new String[lPaymentslist.size()][5];
                int i;
                for (i = 0; i < lPaymentslist.size(); i++) {
                    retorno[contador][0] = "" + lPaymentslist.get(i).getIdpaymentsTwo();
                    retorno[contador][1] = "" + lPaymentslist.get(i).getDate();
                    retorno[contador][2] = "" + lPaymentslist.get(i).getCustomerCode();
                    // The customer name is looked up once per row from the payment's customer
                    // code.
                    retorno[contador][3] = "" + DBHelperAdapter.getCustomerName(lPaymentslist.get(i).getCustomerCode(), getApplication());
                    retorno[contador][4] = "" + lPaymentslist.get(i).getValue();
                    total+=lPaymentslist.get(i).getValue();
                    contador++;
                }
            }
        } else if (operation.equalsIgnoreCase("news")) {
            // New loans already carry their customer's name, so no extra lookup is needed.
            List<newCustomers> lNewCustomersList = mNewCustomersRepo.GetNewCustomersBySendInterfaceList(constantes.NOT_SEND);
            if (lNewCustomersList.size() > 0) {
                retorno = new String[lNewCustomersList.size()][5];
                int i;
                for (i = 0; i < lNewCustomersList.size(); i++) {
                    retorno[contador][0] = "" + lNewCustomersList.get(i).getIdnewCustomer();
                    retorno[contador][1] = "" + lNewCustomersList.get(i).getDate();
                    retorno[contador][2] = "" + lNewCustomersList.get(i).getCustomerCode();
                    retorno[contador][3] = "" + lNewCustomersList.get(i).getName();
                    retorno[contador][4] = "" + lNewCustomersList.get(i).getValue();
                    total+=lNewCustomersList.get(i).getValue();
                    contador++;
                }
            }
        } else if (operation.equalsIgnoreCase("expenses")) {
            // Query values passed to the expense repository in this order: the text "0", then the
            // picked date.
            String[] lData={"0",selectedDate};
            List<expense> lExpensesList = mExpensesRepo.GetExpensesBySendAndDateInterfaceList(lData);
            if (lExpensesList.size() > 0) {
                retorno = new String[lExpensesList.size()][5];
                int i;
                for (i = 0; i < lExpensesList.size(); i++) {
                    retorno[contador][0] = "" + lExpensesList.get(i).getIdexpenses();
                    retorno[contador][1] = "" + lExpensesList.get(i).getDate();
                    // Expenses have no customer, so column 2 is an empty string and column 3 holds
                    // the expense type name.
                    retorno[contador][2] = "" + "";
                    retorno[contador][3] = "" + DBHelperAdapter.getExpenseName(lExpensesList.get(i).getIdexpenseType(), getApplication());
                    retorno[contador][4] = "" + lExpensesList.get(i).getValue();
                    total+=lExpensesList.get(i).getValue();
                    contador++;
                }
            }
        }

        // Title format is "(count) label: symbol+total". For example, payments of 10, 20.5 and 5
        // give "(3) label: " followed by the symbol and "35.5".
        if(operation.equalsIgnoreCase("payments")){
            BigDecimal bg_value = new BigDecimal(total);
            t_title.setText("("+contador+") "+getResources().getString(R.string.pagos)+": "+currencySimbol+""+formateador.format(bg_value));
        }else if(operation.equalsIgnoreCase("news")){
            BigDecimal bg_value = new BigDecimal(total);
            t_title.setText("("+contador+") "+getResources().getString(R.string.prestamos_pendientes)+": "+currencySimbol+""+formateador.format(bg_value));

        }else if(operation.equalsIgnoreCase("expenses")){
            BigDecimal bg_value = new BigDecimal(total);
            t_title.setText("("+contador+") "+getResources().getString(R.string.gastos)+": "+currencySimbol+""+formateador.format(bg_value));
        }

        return retorno;

    }









    /**
     * position is the row position and indexes options directly. Column 0 holds the local id that the
     * send methods look up.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Skips the send when this click follows a long press on a non-payment list.
        if (!pressed) {
            if (operation.equals("payments")) {
                sendPayment(options[position][0]);
            } else if (operation.equalsIgnoreCase("news")) {
                sendCustomer(options[position][0]);
            } else if (operation.equalsIgnoreCase("expenses")) {
                sendExpense(options[position][0]);
            }
        }
        // Reset after each click, so a long press swallows at most one click.
        pressed = false;
    }

    /**
     * Click listeners are set on three views, but their touch listeners consume the events; all
     * handling happens in those touch listeners.
     */
    @Override
    public void onClick(View v) {

    }


    /**
     * Builds the picker set to today's date. It stores the 0-based month from Calendar in month,
     * while onDateSet stores the month 1-based.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG_ID:
                // set date picker as current date
                Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);
                return new DatePickerDialog(this, datePickerListener,
                        year, month, day);
        }
        return null;

    }

    /**
     * Turns the picked date into selectedDate, shows it, and reloads the list.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener
            = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear,int selectedMonth, int selectedDay) {
            year = selectedYear;
            // DatePicker months are 0-based, so +1 gives the calendar month. Picking March gives
            // selectedMonth 2, stored as 3 and padded to "03".
            month = selectedMonth + 1;
            day = selectedDay;
            String mes=""+month;
            String dia=""+day;
            if(month<10){
                mes="0"+month;
            }
            if(day<10){
                dia="0"+day;
            }
            // Single-digit values were padded above, so the text always has two-digit month and
            // day parts.
            selectedDate = year + "-" + mes+ "-" +dia ;
            t_date.setText("" + selectedDate);
            // Reloading applies the new date to the expense query; for payments and new loans the
            // rows stay the same.
            loadSales();
        }
    };

    /**
     * Adds no menu items. For lists other than payments, it records the long-pressed row and sets
     * pressed, so the click that follows is ignored; long presses on the payment list are not
     * recorded.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        if (v.getId() == op_options.getId()) {
            if (!operation.equalsIgnoreCase("payments")) {
                AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
                itemSelected = info.position;
                pressed = true;
            }
        }

    }




    /**
     * Back closes the screen with the same slide animation as the close row, but only while
     * onLoading is false.
     */
    @Override
    public void onBackPressed() {
        if (!onLoading) {
            finish();
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }

    /**
     * Resends one payment found by its local id. The customer's local balance is captured in
     * lSaldoActual, every payment field is posted to the payment URL, and the move is logged. A
     * reply goes to ProcesarRespuestaPago. A network error refreshes the board, hides the panels,
     * logs with a connectivity tag and stores the error text on the payment, which stays unsent
     * and listed.
     */
    public void sendPayment(String idPayment) {
        // Cleared first, so a failed lookup does not log the guid and summary of the previous
        // send.
        mGuidMovimiento="";
        mDatosMovimiento="";
        try{
            // The panels appear before any work. The catch, the error listener and the response
            // handler each hide them again.
            panel_loading.setVisibility(View.VISIBLE);
            panel_traslucido.setVisibility(View.VISIBLE);
            // If the lookup returns null, the next line throws a NullPointerException, which the
            // catch below handles with an empty guid in the log.
            payment = mPaymentsRepo.GetPaymentByIdInterface(Integer.parseInt(idPayment));
            mGuidMovimiento=payment.getGuid();
            String lSellerCode = payment.getSellerCode();
            String lCustomerCode = payment.getCustomerCode();
            String timezone=DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication());
            if (payment != null) {
                urls lUrl = new urls();
                HashMap<String, String> parametros = new HashMap<>();
                // Read before the request goes out, and kept in a field for comparison with the
                // server balance when the reply arrives.
                lSaldoActual = DBHelperAdapter.SaldoCliente(payment.getCustomerCode(), getApplication());
                parametros.put("mobilePayment", "" + payment.getIdpaymentsTwo());
                parametros.put("mobileDate", "" + payment.getDate());
                parametros.put("verifyDate", "" + payment.getVerifyDate());
                parametros.put("value", "" + payment.getValue());
                parametros.put("sellerCode", "" + payment.getSellerCode());
                parametros.put("customerCode", "" + payment.getCustomerCode());
                parametros.put("idinvoicesTwo", "" + payment.getIdinvoicesTwo());
                parametros.put("balance", "" + payment.getBalance());
                parametros.put("latitude", "" + payment.getLatitude());
                parametros.put("longitude", "" + payment.getLongitude());
                parametros.put("address", "" + payment.getAddress());
                parametros.put("accuracy", "" + payment.getAccuracy());
                parametros.put("timeLocation", "" + payment.getTimeLocation());
                parametros.put("imei", "" + payment.getImei());
                parametros.put("gpsEnabled", "" + payment.getGpsEnabled());
                parametros.put("networkEnabled", "" + payment.getNetworkEnabled());
                parametros.put("batteryLevel", "" + payment.getBatteryLevel());
                parametros.put("idvisitConcept", "" + payment.getIdvisitConcept());
                parametros.put("guid", "" + payment.getGuid());
                parametros.put("timezone", ""+timezone);
                // The server database name is read from the parameters table and sent with every
                // request.
                parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
                // The summary is kept in a field so the error listener can log the same details
                // later.
                mDatosMovimiento="Guid: "+mGuidMovimiento+" SellerCode: "+lSellerCode+" CustomerCode:"+lCustomerCode+" value: "+payment.getValue()+" mobileDate: "+payment.getDate()+" timezone: "+timezone;
                String lRegistrarLog = "Envio Pago desde cola manualmente "+", Datos del movimiento: "+mDatosMovimiento;
                oUtilidades.RegistrarLog(mGuidMovimiento,"EnviaPagoDeCola",lRegistrarLog,mApp);
                // Creamos la referencia al JsonObjectRequest
                JsonObjectRequest request = new JsonObjectRequest(
                        Request.Method.POST,
                        lUrl.registrarPago,
                        new JSONObject(parametros),
                        // Este es el listener que procesará la respuesta del servidor
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                ProcesarRespuestaPago(response);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                ActualizarClientes();
                                panel_traslucido.setVisibility(View.INVISIBLE);
                                panel_loading.setVisibility(View.INVISIBLE);
                                String lRespuestaServidor= "No se logro enviar al servidor";
                                // Connectivity is checked when the error arrives, not when the
                                // request was queued.
                                boolean verificaConexion = oUtilidades.HayConexionInternet();
                                if(verificaConexion){
                                    lRespuestaServidor +=" ( Si internet )";
                                }else{
                                    lRespuestaServidor +=" ( No internet )";
                                }
                                String lRegistrarLog = "Error en envio manual de cola, "+lRespuestaServidor+", Datos del movimiento: Pago "+mDatosMovimiento;
                                oUtilidades.RegistrarLog(mGuidMovimiento,"ErrorEnvioPagoColaManual",lRegistrarLog,mApp);
                                // The error text is stored on the payment found by guid; its sent
                                // state is left unchanged, so it is still listed.
                                ActualizarRegistroPagoEnviadoConError(mGuidMovimiento,lRespuestaServidor);
                                Toast.makeText(mContext, ""+getResources().getString(R.string.error_servidor), Toast.LENGTH_SHORT).show();
                            }
                        }
                );
                // Añadimos el request a la cola
                VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
            }
        }catch(Exception e){
            // Reached only when something failed before the request was queued, so nothing reached
            // the server.
            ActualizarClientes();
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_loading.setVisibility(View.INVISIBLE);
            Toast.makeText(mContext, ""+getResources().getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
            String lRegistrarLog = "Exception "+e+", Datos del movimiento: pago"+mDatosMovimiento;
            oUtilidades.RegistrarLog(mGuidMovimiento,"ExceptionEnviarPagoColaManual",lRegistrarLog,mApp);
        }
    }

    /**
     * Any status below 5 is accepted. Code "1" also refreshes the customer from the reply. After
     * that, an exact double comparison decides the path. If the server balance equals the local
     * balance, the payment is marked sent with its server id. Otherwise the server balance is
     * requested and an audit row is added. For codes other than "1", lCustomerCode comes from the
     * local payment with the reply's guid, and that value is what the balance request carries.
     */
    private void ProcesarRespuestaPago(JSONObject response) {
        // A JSONException anywhere below skips the remaining steps, but the panels are still
        // hidden after the catch.
        try {
            String estado = response.getString("estado");
            // Any code below 5, including 0 and negative values, takes this path; 5 and above show
            // the reply's "Error" text instead.
            if(Integer.parseInt(estado)< 5) {
                String lGuid = response.getString("guid");
                String lIdWeb = response.getString("idWeb");
                String lBalance = response.getString("balance");
                paymentsTwo lSentPayment = mPaymentsRepo.GetPaymentByGuidInterface(lGuid);
                String lCustomerCode = lSentPayment != null ? lSentPayment.getCustomerCode() : "";
                // optInt gives 0 when the key is absent. For code "1" the switch reads idLoan
                // again with getInt, which throws if the key is missing and skips the balance
                // check.
                mIdLoanTemp = response.optInt("idLoan", 0);
                switch (estado) {
                    case EXITO:
                        lCustomerCode = response.getString("customerCode");
                        String lPendients = response.getString("pendients");
                        String lBalancePendient = response.getString("balancePendient");
                        String lPendientsDays = response.getString("pendientsDays");
                        mIdLoanTemp = response.getInt("idLoan");
                        Toast.makeText(mContext, ""+getResources().getString(R.string.registro_enviado), Toast.LENGTH_SHORT).show();
                        // Writes the server balance and pending counts to the customer, then
                        // reloads the open customer list.
                        updateCustomer(lCustomerCode, lBalance,lPendients,lBalancePendient,lPendientsDays);
                        ActualizarListaClientes();
                        break;
                    // Only a toast; codes 0, 3 and 4 match no case and go straight to the balance
                    // check without a toast.
                    case DUPLICADO:
                        Toast.makeText(mContext, "Registro Actualizado", Toast.LENGTH_SHORT).show();
                        break;
                }

                // Exact comparison: "1500" against 1500.0 is equal and the payment is marked sent,
                // while "1500.01" against 1500.0 requests the server balance.
                if (Double.parseDouble(lBalance) == lSaldoActual) {
                    ActualizarRegistroPagoEnviado(lGuid, lIdWeb, lBalance);
                } else {

                    //AgregarAuditoria
                    RealizarSolicitudDeSaldo(lGuid, lCustomerCode);

                    // The audit row records the guid and customer code of each balance mismatch on
                    // the device.
                    audit lAudit = new audit();
                    utilidades oUtilidades = new utilidades();
                    lAudit.setDate(oUtilidades.getDate());
                    lAudit.setIdentifier(lGuid);
                    lAudit.setAction("AgregarPago");
                    lAudit.setComment("Se ha solicitado el saldo web por que no concuerda con el saldo actual en el móvil del cliente" + lCustomerCode);
                    mAuditRepo.insert(lAudit);

                }
                // Runs after both paths. In the mismatch path the payment is still unsent at this
                // point, so loadSales keeps it in the list.
                ActualizarClientes();
                loadSales();
            }else {
                // The reply must carry an "Error" key here; without it a JSONException is caught
                // below and no toast appears.
                String lError = response.getString("Error");
                Toast.makeText(mContext, lError, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Hidden on every path, including JSON failures, so the screen becomes usable again after
        // any parsed or failed reply.
        panel_traslucido.setVisibility(View.INVISIBLE);
        panel_loading.setVisibility(View.INVISIBLE);
    }

    /**
     * Refreshes the board screen's customers, queue notice and amount due, but only while its
     * static reference is non-null.
     */
    void ActualizarClientes() {
        if (boardForm.oBoardForm != null) {
            boardForm.oBoardForm.updateCustomers();
            boardForm.oBoardForm.setQueueNotify();
            boardForm.oBoardForm.ActualizarDebidoCobrar();
        }
    }

    /**
     * Reloads the customer list screen with the operation it is already showing, only while that
     * screen's static reference is non-null.
     */
    void ActualizarListaClientes() {
        if (customerList.oCustomerList != null) {
            customerList.oCustomerList.loadCustomers(customerList.oCustomerList.currentOperation);
        }
    }

    /**
     * Marks the payment sent with the server id and balance. Any failure is swallowed, but the
     * balance toast is shown anyway.
     */
    public void ActualizarRegistroPagoEnviado(String pGuid,String id_server,String balance) {
        try {
            paymentsTwo lPayment = mPaymentsRepo.GetPaymentByGuidInterface(pGuid);
            // The balance is parsed before any field changes, so bad balance text stores nothing.
            // A bad id_server throws before update, so the payment row is left as it was.
            mNuevosaldo = Double.parseDouble(balance);
            lPayment.setSent(constantes.SEND);
            lPayment.setIdPaymentServer(Integer.parseInt(id_server));
            lPayment.setBalance(mNuevosaldo);
            mPaymentsRepo.update(lPayment);
        }catch(Exception e){

        }
        Toast.makeText(mContext, "Su nuevo saldo es $" + formateador2.format(mNuevosaldo), Toast.LENGTH_LONG).show();
    }

    /**
     * Asks the server for its balance. It sends the local balance and mIdLoanTemp from the last
     * payment reply. On a network error the error text goes to the payment identified by
     * pGuid.
     */
    void RealizarSolicitudDeSaldo(String pGuid, String pCustomerCode) {
        try{
            urls lUrl = new urls();
            //Solicitar Saldo-------------------------------------------------------------------------------------------
            HashMap<String, String> parametros = new HashMap<>();
            // The seller code is read fresh from the database here, not taken from the sellerCode
            // field.
            parametros.put("sellerCode", "" + DBHelperAdapter.ObtenerSellerCode(getApplication()));
            parametros.put("idLoan", "" + mIdLoanTemp);
            parametros.put("customerCode", "" + pCustomerCode);
            // lSaldoActual comes from the last sendPayment call; a balance of 1500.0 is sent as
            // the text "1500.0".
            parametros.put("balanceMobile", "" +lSaldoActual);
            parametros.put("appVersion", "" +utilidades.versionApp(mContext));
            parametros.put("imei", "" +DBHelperAdapter.ObtenerValorDesdeTablaParametros("imei", getApplication()));
            parametros.put("guid", "" +pGuid);
            parametros.put("database", "" +DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
                // Creamos la referencia al JsonObjectRequest
                JsonObjectRequest request = new JsonObjectRequest(
                        Request.Method.POST,
                        lUrl.solicitarSaldoWeb,
                        new JSONObject(parametros),
                        // Este es el listener que procesará la respuesta del servidor
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                ProcesarRespuestaSaldo(response);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // The panels are not touched here; ProcesarRespuestaPago has
                                // already hidden them before this request's reply arrives.
                                ActualizarClientes();
                                String lRespuestaServidor= "No se logro enviar al servidor";
                                boolean verificaConexion = oUtilidades.HayConexionInternet();
                                if(verificaConexion) {
                                    lRespuestaServidor += " ( Si internet )";
                                }else{
                                    lRespuestaServidor += " ( No internet )";
                                }
                                String lRegistrarLog = "Error al solicitar pago en envio de cola manual, "+lRespuestaServidor+", Datos del movimiento: Pago "+mDatosMovimiento;
                                oUtilidades.RegistrarLog(pGuid,"ErrorSolicitudSaldoColaManual",lRegistrarLog,mApp);
                                // The error text is stored on the payment, which stays unsent and
                                // listed.
                                ActualizarRegistroPagoEnviadoConError(pGuid,lRespuestaServidor);
                                Toast.makeText(mContext, ""+getResources().getString(R.string.error_servidor), Toast.LENGTH_SHORT).show();
                            }
                        }
                );
                // Añadimos el request a la cola
                VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
            }catch(Exception e){
                // Covers failures while building the request; the payment keeps its unsent state.
                ActualizarClientes();
                Toast.makeText(mContext, ""+getResources().getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
            }
        //Fin de solicitar saldo--------------------------------------------------------------------------------------------------

    }

    /**
     * For codes below 5, it writes the server balance to the customer and then marks the payment
     * sent with that balance; the server payment id is not set on this path. A balance of zero or
     * less closes the customer with status 2, zero pending and zero quota. Other codes toast the
     * reply's "Error" text. The board refreshes on both paths, but the list itself is not reloaded
     * here.
     */
    private void ProcesarRespuestaSaldo(JSONObject response) {
        try {
            String estado = response.getString("estado");
            if(Integer.parseInt(estado)< 5 ) {
                String lBalanceWeb = response.getString("lBalanceWeb");
                String lCustomerCode = response.getString("customerCode");
                String lGuid = response.getString("guid");
                customers lCustomer = mCustomersRepo.GetCustomerByCustomerCodeInterface(lCustomerCode);
                lCustomer.setBalance(Double.parseDouble(lBalanceWeb));
                // "0" and "-20" close the customer; "0.01" keeps it open with the new balance.
                if (Double.parseDouble(lBalanceWeb) <= 0) {
                    lCustomer.setStatus(2);
                    lCustomer.setPending(0);
                    lCustomer.setQuota(0.0);
                }
                // The customer is saved before the payment, so a later failure still leaves the
                // customer balance updated.
                mCustomersRepo.update(lCustomer);
                paymentsTwo lPayment = mPaymentsRepo.GetPaymentByGuidInterface(lGuid);
                mNuevosaldo = Double.parseDouble(lBalanceWeb);
                lPayment.setSent(constantes.SEND);
                lPayment.setBalance(mNuevosaldo);
                mPaymentsRepo.update(lPayment);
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
     * Resends one new loan found by its local id. The lookup and id parse run before the try, so a
     * non-numeric id throws out to onItemClick. A lookup that returns null fails inside the try
     * and reaches the catch. Replies go to ProcesarRespuestaPrestamo; a network error logs and
     * hides the panels but leaves the row unsent.
     */
    public void sendCustomer(String id) {
        mGuidMovimiento="";
        mDatosMovimiento="";
        // The local id is kept in a field and sent as idMovil.
        result = null;
        idcustomerNew = id;

        newCustomers customer = mNewCustomersRepo.GetNewCustomerByIdInterface(Integer.parseInt(id));
        String lRegistrarLog;
        try{
            panel_loading.setVisibility(View.VISIBLE);
            panel_traslucido.setVisibility(View.VISIBLE);
            urls lUrl = new urls();
            // A null customer throws here, inside the try, so the catch hides the panels and logs.
            mGuidMovimiento=customer.getGuid();
            String lCustomerCode = customer.getCustomerCode();
            String timezone=DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication());
                HashMap<String, String> parametros = new HashMap<>();
                parametros.put("idMovil", "" + idcustomerNew);
                parametros.put("sellerCode", "" + customer.getSellerCode());
                parametros.put("customerCode", "" + lCustomerCode);
                parametros.put("name", "" + customer.getName());
                parametros.put("nit", "" + customer.getNit());
                parametros.put("guid", "" + customer.getGuid());
                parametros.put("address", "" + customer.getAddress());
                parametros.put("barrio", "" + customer.getBarrio());
                parametros.put("phoneNumber", "" + customer.getPhoneNumber());
                parametros.put("latitude", "" + customer.getLatitude());
                parametros.put("longitude", "" + customer.getLongitude());
                parametros.put("position", "" + customer.getPosition());
                parametros.put("gender", "" + customer.getGender());
                parametros.put("value", "" + customer.getValue());
                parametros.put("prestamo", "" + customer.getPrestamo());
                parametros.put("num_dias", "" + customer.getNum_dias());
                parametros.put("cuota", "" + customer.getCuota());
                parametros.put("modalidad", "" + customer.getModalidad());
                parametros.put("day", "" + customer.getDia());
                parametros.put("idroute", "" + customer.getIdroute());
                parametros.put("interest", "" + customer.getInterest());
                parametros.put("imei", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("imei", getApplication()));
                parametros.put("timezone", ""+timezone);
                parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
                parametros.put("operation", "" + customer.getMode());
                // mobileDate is the current time at sending, not the record's stored date; the log
                // summary reads the time a second time.
                parametros.put("mobileDate", "" +oUtilidades.getDateTime());
                mDatosMovimiento="Guid: "+mGuidMovimiento+" SellerCode: "+sellerCode+" customerCode: "+lCustomerCode+" value: "+customer.getValue()+" mobileDate: "+oUtilidades.getDateTime()+" timezone: "+timezone;
                String lUrlDestino="";
                // A result of 0 posts to the registrarPrestamo URL; any other value posts to the
                // registrarPendiente URL.
                int lModoenvio = DBHelperAdapter.PrestamoRequiereAutorizacion(getApplication());
                if(lModoenvio==0){
                    lUrlDestino = lUrl.registrarPrestamo;
                    mDatosMovimiento+=" Modo Registro:  registrar_pendiente.php";
                }else{
                    lUrlDestino = lUrl.registrarPendiente;
                    mDatosMovimiento+=" Modo Registro:  registrar_prestamo1.php";
                }
                lRegistrarLog = "Registrar Prestamo , Datos del movimiento: "+mDatosMovimiento;
                oUtilidades.RegistrarLog(mGuidMovimiento,"RegistrarPrestamo",lRegistrarLog,mApp);
                // Creamos la referencia al JsonObjectRequest
                JsonObjectRequest request = new JsonObjectRequest(
                        Request.Method.POST,
                        lUrlDestino,
                        new JSONObject(parametros),
                        // Este es el listener que procesará la respuesta del servidor
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                ProcesarRespuestaPrestamo(response);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Only the board is refreshed and the failure logged; the loan row
                                // is not changed, so it stays listed.
                                ActualizarClientes();
                                String lRespuestaServidor= "No se logro enviar el gasto al servidor";
                                boolean verificaConexion = oUtilidades.HayConexionInternet();
                                if(verificaConexion) {
                                    lRespuestaServidor += " ( Si internet )";
                                }else{
                                    lRespuestaServidor += " ( No internet )";
                                }
                                String lRegistrarLog = lRespuestaServidor+", Datos del movimiento: gasto "+mDatosMovimiento;
                                oUtilidades.RegistrarLog(mGuidMovimiento,"ErrorRegistrarPrestamo",lRegistrarLog,mApp);
                                panel_traslucido.setVisibility(View.INVISIBLE);
                                panel_loading.setVisibility(View.INVISIBLE);
                                Toast.makeText(mContext, ""+getResources().getString(R.string.error_servidor), Toast.LENGTH_SHORT).show();
                            }
                        }
                );
                // Añadimos el request a la cola
                VolleySingleton.getInstance(mContext).addToRequestQueue(request);
        }catch(Exception e){
            ActualizarClientes();
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_loading.setVisibility(View.INVISIBLE);
            Toast.makeText(mContext, ""+getResources().getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
            lRegistrarLog = "Registrar prestamo Exception: "+e+", Datos del movimiento: Prestamo"+mDatosMovimiento;
            oUtilidades.RegistrarLog(mGuidMovimiento,"ExceptionRegistrarPrestamo",lRegistrarLog,mApp);
        }

    }

    /**
     * Replies with a code below 5 follow the switch and then mark the loan sent, including codes 0
     * and 4, which match no case. Code 7 shows the reply's "Info" text, marks the loan sent and
     * copies the active loan onto the customer. Any other code shows "Error" and leaves the row
     * unsent. Every reply that parses refreshes the board and the list, and the panels are hidden
     * even after a JSON failure.
     */
    private void ProcesarRespuestaPrestamo(JSONObject response) {
        try {
            String estado = response.getString("estado");
            if(Integer.parseInt(estado)< 5) {
                String lGuid = response.getString("guid");
                switch (estado) {
                    case EXITO:
                        Toast.makeText(mContext, ""+getResources().getString(R.string.registro_enviado), Toast.LENGTH_SHORT).show();
                        // GuardarDatosCliente sets customerCodePosition and selectedPosition,
                        // which sendPosition reads, so this call must come first.
                        GuardarDatosCliente(response);
                        ActualizarListaClientes();
                        sendPosition();
                        break;
                    case DUPLICADO:
                        Toast.makeText(mContext, "Registro Actualizado", Toast.LENGTH_SHORT).show();
                        break;
                    case PENDIENTE:
                        Toast.makeText(mContext, "Prestamo en cola de autorizaciones", Toast.LENGTH_SHORT).show();
                        // Stores the loan in the pending table until it is authorized.
                        GuardarPrestamoPendiente(response);
                        break;
                }
                // Marked sent after every case, so the row leaves the list on the next loadSales.
                ActualizarRegistroPrestamoEnviado(lGuid);
            }else if(Integer.parseInt(estado)== 7) {
                // El cliente ya tiene un préstamo activo
                String lInfo = response.getString("Info");
                Toast.makeText(mContext, lInfo, Toast.LENGTH_SHORT).show();
                String lGuid = response.getString("guid");
                ActualizarRegistroPrestamoEnviado(lGuid);
                ActualizarClienteQueTienePrestamoActivo(response);
            }else {
                String lError = response.getString("Error");
                Toast.makeText(mContext, lError, Toast.LENGTH_SHORT).show();
            }
            ActualizarClientes();
            loadSales();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        panel_traslucido.setVisibility(View.INVISIBLE);
        panel_loading.setVisibility(View.INVISIBLE);
    }

    /**
     * Marks the loan row with this guid as sent. A failed lookup or update is swallowed and the
     * row stays listed.
     */
    public void ActualizarRegistroPrestamoEnviado(String pGuid) {
        try {
            newCustomers lNewCustomer = mNewCustomersRepo.GetNewCustomerByGuidInterface(pGuid);
            lNewCustomer.setSent(constantes.SEND);
            mNewCustomersRepo.update(lNewCustomer);
        }catch(Exception e){

        }
    }

    /**
     * Copies the active-loan data from a code-7 reply onto the existing customer with status 1.
     * update is the last step, so a missing key leaves the customer unchanged. The interval text
     * joins the start and finish values with " a " between them.
     */
    public void ActualizarClienteQueTienePrestamoActivo(JSONObject response) {
        try {
            customers lCustomer = mCustomersRepo.GetCustomerByCustomerCodeInterface(response.getString("customerCode"));
            lCustomer.setStatus(1);
            lCustomer.setModalidad(response.getInt("loanName"));
            lCustomer.setQuota(response.getDouble("quota"));
            lCustomer.setDia(response.getInt("day"));
            lCustomer.setIntervalDate(response.getString("startDate")+" a "+response.getString("finishDate"));
            lCustomer.setPrestamo(response.getDouble("value"));
            lCustomer.setBalance(response.getDouble("balance"));
            lCustomer.setPending(response.getInt("pendients"));
            lCustomer.setBalancePendient(response.getDouble("balancePendient"));
            lCustomer.setPendientsDays(response.getInt("pendientsDays"));
            mCustomersRepo.update(lCustomer);
        }catch(Exception e){

        }
    }

    /**
     * Creates or updates the customer from a code-1 reply. The loan starts fresh: balance and
     * balancePendient both equal the loan amount, and the pending counts are zero. The customer
     * code is then copied onto the local loan row with the same guid. Any missing key stops the
     * method silently at that point.
     */
    public void GuardarDatosCliente(JSONObject response) {
        try {
            customers lCustomer;
            boolean lNew = false;
            // These two fields are set before any other key is read. If "position" is not numeric,
            // parseInt throws and selectedPosition keeps its earlier value, -1 or the last one.
            customerCodePosition = response.getString("customerCode");
            selectedPosition = Integer.parseInt(response.getString("position"));
            List<customers> lList = mCustomersRepo.GetCustomersByCustomerCodeInterfaceList(response.getString("customerCode"));
            // When more than one row has the code, the first one the repository returns is
            // updated.
            if(lList.size()>0) {
                lCustomer= lList.get(0);
            }else{
                lCustomer = new customers();
                lCustomer.setCustomerCode(response.getString("customerCode"));
                lNew = true;
            }
            lCustomer.setNit(response.getString("nit"));
            lCustomer.setName(response.getString("name"));
            lCustomer.setAlias(response.getString("alias"));
            lCustomer.setEmail("");
            lCustomer.setPhoneNumber(response.getString("phoneNumber"));
            lCustomer.setLatitude(response.getString("latitude"));
            lCustomer.setLongitude(response.getString("longitude"));
            lCustomer.setAddress(response.getString("address"));
            lCustomer.setBarrio(response.getString("barrio"));
            lCustomer.setCity("");
            lCustomer.setQrCode("");
            lCustomer.setLatest(response.getString("latest"));
            lCustomer.setIdcaptureMethod(1);
            lCustomer.setGender(response.getInt("gender"));
            lCustomer.setPosition(response.getInt("position"));
            lCustomer.setStatus(1);
            lCustomer.setQuota(response.getDouble("quota"));
            lCustomer.setModalidad(response.getInt("modalidad"));
            lCustomer.setDia(response.getInt("dia"));
            lCustomer.setIntervalDate(response.getString("intervalDate"));
            lCustomer.setPrestamo(response.getDouble("prestamo"));
            // A loan of 1000 starts with balance 1000 and balancePendient 1000.
            lCustomer.setBalance(response.getDouble("prestamo"));
            lCustomer.setPending(0);
            lCustomer.setBalancePendient(response.getDouble("prestamo"));
            lCustomer.setPendientsDays(0);
            lCustomer.setIdroute(0);
            lCustomer.setSellerCode(response.getString("sellerCode"));
            // Insert or update is chosen by whether the lookup above found a row.
            if(lNew) {
                mCustomersRepo.insert(lCustomer);
            }else{
                mCustomersRepo.update(lCustomer);
            }

            // Runs after the customer save, so a failure here leaves the customer saved but the
            // code not copied to the loan row.
            newCustomers lNewCustomer = mNewCustomersRepo.GetNewCustomerByGuidInterface( response.getString("guid"));
            lNewCustomer.setCustomerCode(customerCodePosition);
            mNewCustomersRepo.update(lNewCustomer);

        }catch(Exception e){

        }
    }

    /**
     * Builds a pending-loan row from a code-3 reply, unsent and with status 1. Every key is read
     * before insert, so a missing key stores nothing. Each call inserts a new row; nothing here
     * checks for a row with the same guid.
     */
    private void GuardarPrestamoPendiente(JSONObject response) {
        try {

            pendingCustomers lPending = new pendingCustomers();
            lPending.setCustomerCode(response.getString("customerCode"));
            lPending.setDate(response.getString("fechaMovil"));
            lPending.setName(response.getString("name"));
            lPending.setAlias(response.getString("alias"));
            lPending.setAddress(response.getString("address"));
            lPending.setAddress2(response.getString("address2"));
            lPending.setBarrio(response.getString("barrio"));
            lPending.setPhoneNumber(response.getString("phoneNumber"));
            lPending.setPhoneNumber2(response.getString("phoneNumber2"));
            lPending.setGender(response.getInt("gender"));
            lPending.setPosition(response.getInt("position"));
            lPending.setLatitude(response.getString("latitude"));
            lPending.setLongitude(response.getString("longitude"));
            lPending.setValue(response.getDouble("value"));
            lPending.setPrestamo(response.getDouble("prestamo"));
            lPending.setNum_dias(response.getInt("num_dias"));
            // The reply's "quota" value is stored as the pending row's cuota.
            lPending.setCuota(response.getDouble("quota"));
            lPending.setModalidad(response.getInt("modalidad"));
            lPending.setDia(response.getInt("dia"));
            lPending.setSent(constantes.NOT_SEND);
            lPending.setStatus(1);
            lPending.setInterest(response.getDouble("interest"));
            lPending.setMode(response.getString("operation"));
            lPending.setIdroute(0);
            lPending.setSellerCode(response.getString("sellerCode"));
            lPending.setNit(response.getString("nit"));
            lPending.setGuid(response.getString("guid"));
            mPendingsRepo.insert(lPending);

        }catch(Exception e){

        }

    }

    /**
     * Posts the customer code and position saved by GuardarDatosCliente, with the seller code, to
     * the position update URL. The reply goes to ProcesarRespuestaPosiciones; network errors and
     * build failures are ignored. selectedPosition is sent as -1 if no position was read.
     */
    public void sendPosition() {
        try{
            urls lUrl = new urls();
                HashMap<String, String> parametros = new HashMap<>();
                parametros.put("customerCode", "" + customerCodePosition);
                parametros.put("position", "" + selectedPosition);
                parametros.put("sellerCode", "" + sellerCode);
            parametros.put("timezone", ""+DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication()));
            parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
                // Creamos la referencia al JsonObjectRequest
                JsonObjectRequest request = new JsonObjectRequest(
                        Request.Method.POST,
                        lUrl.actualizarPosicionesClientes,
                        new JSONObject(parametros),
                        // Este es el listener que procesará la respuesta del servidor
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                ProcesarRespuestaPosiciones(response);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {

                            }
                        }
                );
                // Añadimos el request a la cola
                VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
            }catch(Exception e){

            }
        //Fin de actualizar posición ---------------------------------------------------------------------------------------------------------------
    }

    /**
     * Applies the positions sent back for each listed customer, one update per entry.
     */
    private void ProcesarRespuestaPosiciones(JSONObject response) {
        try {
            String estado = response.getString("estado");
            // contains("1") accepts any code with a 1 in it, such as "1", "10" or "21".
            if (estado.contains("1")) {
                JSONArray lClientesPosiciones = response.getJSONArray("posiciones");
                int lSize = lClientesPosiciones.length();
                if (lSize > 0) {
                    for (int j = 0; j < lSize; j++) {

                        JSONObject segmentos = lClientesPosiciones.getJSONObject(j);
                        customers lCustomer = mCustomersRepo.GetCustomerByCustomerCodeInterface(segmentos.getString("customerCode"));
                        lCustomer.setPosition(segmentos.getInt("position"));
                        mCustomersRepo.update(lCustomer);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the four reply values and saves them on the customer. A balance of zero or less
     * closes the customer: balance "0" with pending "3" is stored with pending 0, status 2 and
     * quota 0. A parse failure or missing customer leaves the database unchanged, and the board
     * refresh below runs in every case.
     */
    public void updateCustomer(String customerCode, String balance,String pending,String pBalancePending,String pPendientsDays) {
        try{
            customers lCustomer = mCustomersRepo.GetCustomerByCustomerCodeInterface(customerCode);
            lCustomer.setBalance(Double.parseDouble(balance));
            lCustomer.setPending(Integer.parseInt(pending));
            lCustomer.setBalancePendient(Double.parseDouble(pBalancePending));
            lCustomer.setPendientsDays(Integer.parseInt(pPendientsDays));
            if(Double.parseDouble(balance)<=0){
                lCustomer.setStatus(2);
                lCustomer.setPending(0);
                lCustomer.setQuota(0.0);
            }
            mCustomersRepo.update(lCustomer);
        }catch(Exception e){

        }
        if (boardForm.oBoardForm != null) {
            boardForm.oBoardForm.updateCustomers();
            boardForm.oBoardForm.setQueueNotify();
            boardForm.oBoardForm.ActualizarDebidoCobrar();
        }
    }

    /**
     * Resends one expense found by its local id, posting its fields to the expense URL and logging
     * the move. The reply goes to ProcesarRespuestaGasto. A network error hides the panels, logs
     * with a connectivity tag and refreshes the board, while the expense stays unsent.
     */
    public void sendExpense(String idExpense) {
        // This local helper shadows the field and is also used by the error listener below.
        utilidades oUtilidades = new utilidades();
        mGuidMovimiento="";
        mDatosMovimiento="";
        String lRegistrarLog;
        try{
            panel_loading.setVisibility(View.VISIBLE);
            panel_traslucido.setVisibility(View.VISIBLE);
            // The request is built only when the lookup finds the expense.
            currentExpense = mExpensesRepo.GetExpenseByIdInterface(Integer.parseInt(idExpense));
            if(currentExpense!=null){
                urls lUrl = new urls();
                mGuidMovimiento=currentExpense.getGuid();
                String lSellerCode = currentExpense.getSellerCode();
                String timezone=DBHelperAdapter.ObtenerValorDesdeTablaParametros("timezone", getApplication());
                String lComment=currentExpense.getComment();
                HashMap<String, String> parametros = new HashMap<>();
                parametros.put("mobileDate", "" + currentExpense.getDate());
                parametros.put("verifyDate", "" +currentExpense.getVerifyDate());
                parametros.put("value", "" +currentExpense.getValue());
                parametros.put("comment", "" +lComment);
                parametros.put("idexpenseType", "" +currentExpense.getIdexpenseType());
                parametros.put("mobileExpense", "" +currentExpense.getIdexpenses());
                parametros.put("sellerCode", "" +lSellerCode);
                parametros.put("latitude", "" +currentExpense.getLatitude());
                parametros.put("longitude", "" +currentExpense.getLongitude());
                parametros.put("address", "" +currentExpense.getAddress());
                parametros.put("accuracy", "" +currentExpense.getAccuracy());
                parametros.put("timeLocation", "" +currentExpense.getTimeLocation());
                parametros.put("imei", "" +currentExpense.getImei());
                parametros.put("gpsEnabled", "" +currentExpense.getGpsEnabled());
                parametros.put("networkEnabled", "" +currentExpense.getNetworkEnabled());
                parametros.put("batteryLevel", "" +currentExpense.getBatteryLevel());
                parametros.put("guid", "" +currentExpense.getGuid());
                parametros.put("timezone", ""+timezone);
                parametros.put("database", "" + DBHelperAdapter.ObtenerValorDesdeTablaParametros("databaseServer", getApplication()));
                mDatosMovimiento="Guid: "+mGuidMovimiento+" SellerCode: "+lSellerCode+" comment:"+lComment+" mobileDate: "+currentExpense.getDate()+" timezone: "+timezone;
                lRegistrarLog = "Registrar gasto, Datos del movimiento: "+mDatosMovimiento;
                oUtilidades.RegistrarLog(mGuidMovimiento,"RegistrarGasto",lRegistrarLog,mApp);
                // Creamos la referencia al JsonObjectRequest
                JsonObjectRequest request = new JsonObjectRequest(
                        Request.Method.POST,
                        lUrl.registrarGasto,
                        new JSONObject(parametros),
                        // Este es el listener que procesará la respuesta del servidor
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                ProcesarRespuestaGasto(response);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // The panels are hidden before the connectivity check and the log,
                                // so the screen unblocks first.
                                String lRespuestaServidor= "No se logro enviar el gasto al servidor";
                                panel_traslucido.setVisibility(View.INVISIBLE);
                                panel_loading.setVisibility(View.INVISIBLE);
                                Toast.makeText(mContext, ""+getResources().getString(R.string.error_servidor), Toast.LENGTH_SHORT).show();
                                boolean verificaConexion = oUtilidades.HayConexionInternet();
                                if(verificaConexion) {
                                    lRespuestaServidor += " ( Si internet )";
                                }else{
                                    lRespuestaServidor += " ( No internet )";
                                }
                                String lRegistrarLog = lRespuestaServidor+", Datos del movimiento: gasto "+mDatosMovimiento;
                                oUtilidades.RegistrarLog(mGuidMovimiento,"ErrorRegistrarGasto",lRegistrarLog,mApp);
                                ActualizarClientes();
                            }
                        }
                );
                // Añadimos el request a la cola
                VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
            }
        }catch(Exception e){
            // Reached only when something failed before the request was queued.
            panel_traslucido.setVisibility(View.INVISIBLE);
            panel_loading.setVisibility(View.INVISIBLE);
            Toast.makeText(mContext, ""+getResources().getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
            lRegistrarLog = "Registrar gasto Exception: "+e+", Datos del movimiento: gasto"+mDatosMovimiento;
            oUtilidades.RegistrarLog(mGuidMovimiento,"ExceptionRegistrarGasto",lRegistrarLog,mApp);
            ActualizarClientes();
        }
    }

    /**
     * Reply codes are not range-checked here. Any reply carrying "idExpense" and "guid" marks the
     * expense sent; codes "1" and "2" only add a toast. A missing key is caught and skips the
     * refresh, but the panels are still hidden.
     */
    private void ProcesarRespuestaGasto(JSONObject response) {
        try {
            String estado = response.getString("estado");
            String lIdWeb = response.getString("idExpense");
            String lGuid = response.getString("guid");
            switch (estado) {
                case EXITO:
                    Toast.makeText(mContext, ""+getResources().getString(R.string.registro_enviado), Toast.LENGTH_SHORT).show();
                    break;
                case DUPLICADO:
                    Toast.makeText(mContext, "Registro Actualizado", Toast.LENGTH_SHORT).show();
                    break;
            }
            // verifySendExpense parses the server id; a non-numeric id is swallowed there and the
            // expense stays unsent.
            verifySendExpense(lIdWeb,lGuid);
            ActualizarClientes();
            loadSales();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        panel_traslucido.setVisibility(View.INVISIBLE);
        panel_loading.setVisibility(View.INVISIBLE);
    }

    /**
     * Stores the error text on the payment found by guid without changing its sent state; failures
     * are swallowed.
     */
    public void ActualizarRegistroPagoEnviadoConError(String pGuid,String pRespuestaServidor) {
        try {
            paymentsTwo lPayment = mPaymentsRepo.GetPaymentByGuidInterface(pGuid);
             lPayment.setRespuestaServidor(pRespuestaServidor);
            mPaymentsRepo.update(lPayment);
        }catch(Exception e){
        }
    }

    /**
     * Marks the expense sent with the server's id; a failed lookup or parse leaves the row unsent
     * and still listed.
     */
    public void verifySendExpense(String pIdServer,String pGuid){
        try{
            expense lExpense = mExpensesRepo.GetExpenseByGuidInterface(pGuid);
            lExpense.setSent(constantes.SEND);
            lExpense.setIdExpenseServer(Integer.parseInt(pIdServer));
            mExpensesRepo.update(lExpense);
        }catch(Exception e){

        }
    }

    @Override
    protected void onResume() {
        // Each return to the screen reports it to ApplicationLock again.
        super.onResume();
        ApplicationLock.activityStarted();// ApplicationLock
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The context is handed to ApplicationLock before activityStopped is called.
        ApplicationLock.setContext(mContext,getApplication());	// ApplicationLock
        ApplicationLock.activityStopped();// ApplicationLock
    }
    @Override
    public void onRestart() {
        super.onRestart();
        ApplicationLock.activityStarted();// ApplicationLock
    }

    @Override
    protected void onDestroy() {
        // Cleared only when the static handle still points here, so a newer instance stays
        // reachable.
        if (oQueueList == this) {
            oQueueList = null;
        }
        super.onDestroy();
    }

}
