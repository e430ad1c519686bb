/*
 * A calculator screen. Each key's touch listener edits the expression text held in lResultado, and
 * the equals key evaluates that text with mxparser, showing the result truncated to two decimals.
 * The lLimpiarCalculo flag is shared by all listeners: evaluation sets it so that the next digit
 * starts a new number, while operator keys clear it so a shown result can be chained into a new
 * expression. When started with extra "mode" equal to "1", pressing equals while the display holds
 * exactly the current year opens Splash instead of calculating. Lifecycle callbacks report
 * visibility changes to ApplicationLock.
 */
package com.evlevik.pagoventas.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evlevik.pagoventas.R;
import com.evlevik.pagoventas.clases.ApplicationLock;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.mariuszgromada.math.mxparser.Expression;

public class calculatorForm extends Activity {
    Context mContext;
    String mode;
    /**
     * Text each key adds to the display; the operator symbols are the ones mxparser reads in
     * ProcesarExpresion.
     */
    private final String UNO = "1";
    private final String DOS = "2";
    private final String TRES = "3";
    private final String CUATRO = "4";
    private final String CINCO = "5";
    private final String SEIS = "6";
    private final String SIETE = "7";
    private final String OCHO = "8";
    private final String NUEVE = "9";
    private final String CERO = "0";
    private final String DECIMAL = ".";
    private final String SUMA = "+";
    private final String RESTA = "-";
    private final String MULTIPLICACION = "*";
    private final String DIVISION = "/";
    private final String PORCENTAJE = "%";
    /**
     * True only right after a successful evaluation. Digit and decimal keys then replace the
     * display instead of appending, and every key that types something resets it to false.
     */
    private boolean lLimpiarCalculo;
    TextView lResultado;
    TextView lLimpiar;
    TextView lSiete;
    TextView lCuatro;
    TextView lUno;
    TextView lPocentaje;
    TextView lDivision;
    TextView lOcho;
    TextView lCinco;
    TextView lDos;
    TextView lCero;
    TextView lMultiplicacion;
    TextView lNueve;
    TextView lSeis;
    TextView lTres;
    TextView lDecimal;
    TextView lBorrar;
    TextView lResta;
    TextView lSuma;
    TextView lIgual;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_form);
        mContext = this.getApplicationContext();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // When the extra is missing, mode stays null, and the equals key always evaluates
            // because "1".equals(null) is false.
            mode = (String) extras.get("mode");
        }
        lLimpiarCalculo = false;
        lResultado = (TextView) findViewById(R.id.txv_resultado);
        // Usar fuente especial.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Calculator.ttf");
        lResultado.setTypeface(custom_font);

        lLimpiar = (TextView) findViewById(R.id.txv_limpia);
        lSiete = (TextView) findViewById(R.id.txv_7);
        lCuatro = (TextView) findViewById(R.id.txv_4);
        lUno = (TextView) findViewById(R.id.txv_1);
        lPocentaje = (TextView) findViewById(R.id.txv_porcentaje);
        lDivision = (TextView) findViewById(R.id.txv_division);
        lOcho = (TextView) findViewById(R.id.txv_8);
        lCinco = (TextView) findViewById(R.id.txv_5);
        lDos = (TextView) findViewById(R.id.txv_2);
        lCero = (TextView) findViewById(R.id.txv_0);
        lMultiplicacion = (TextView) findViewById(R.id.txv_multiplicacion);
        lNueve = (TextView) findViewById(R.id.txv_9);
        lSeis = (TextView) findViewById(R.id.txv_6);
        lTres = (TextView) findViewById(R.id.txv_3);
        lDecimal = (TextView) findViewById(R.id.txv_decimal);
        lBorrar = (TextView) findViewById(R.id.txv_borrar);
        lResta = (TextView) findViewById(R.id.txv_resta);
        lSuma = (TextView) findViewById(R.id.txv_suma);
        lIgual = (TextView) findViewById(R.id.txv_igual);

        // Each listener returns false, so the touch is not consumed and the view's own touch
        // handling still runs after the listener.
        lLimpiar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Clears the display but leaves lLimpiarCalculo unchanged. Either way, the next
                // digit produces a display holding just that digit.
                lResultado.setText("");
                return false;
            }
        });
        lSiete.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Digit pattern, repeated for every digit key: after a result such as "12",
                // pressing 7 shows "7"; otherwise the digit is appended, so "12+" becomes "12+7".
                if (lLimpiarCalculo) {
                    lResultado.setText(SIETE);
                    lLimpiarCalculo = false;
                } else
                    lResultado.setText(lResultado.getText().toString() + SIETE);
                return false;
            }
        });
        lCuatro.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (lLimpiarCalculo) {
                    lResultado.setText(CUATRO);
                    lLimpiarCalculo = false;
                } else
                    lResultado.setText(lResultado.getText().toString() + CUATRO);
                return false;
            }
        });
        lUno.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (lLimpiarCalculo) {
                    lResultado.setText(UNO);
                    lLimpiarCalculo = false;
                } else
                    lResultado.setText(lResultado.getText().toString() + UNO);

                return false;
            }
        });
        lPocentaje.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Operator keys always append, even right after a result, so "12" followed by +
                // and 3 gives "12+3". This is how a result is reused in the next calculation.
                lResultado.setText(lResultado.getText().toString() + PORCENTAJE);
                lLimpiarCalculo = false;
                return false;
            }
        });
        lDivision.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                lResultado.setText(lResultado.getText().toString() + DIVISION);
                lLimpiarCalculo = false;
                return false;
            }
        });
        lOcho.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (lLimpiarCalculo) {
                    lResultado.setText(OCHO);
                    lLimpiarCalculo = false;
                } else
                    lResultado.setText(lResultado.getText().toString() + OCHO);
                return false;
            }
        });
        lCinco.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (lLimpiarCalculo) {
                    lResultado.setText(CINCO);
                    lLimpiarCalculo = false;
                } else
                    lResultado.setText(lResultado.getText().toString() + CINCO);

                return false;
            }
        });
        lDos.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (lLimpiarCalculo) {
                    lResultado.setText(DOS);
                    lLimpiarCalculo = false;
                } else
                    lResultado.setText(lResultado.getText().toString() + DOS);
                return false;
            }
        });
        lCero.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (lLimpiarCalculo) {
                    lResultado.setText(CERO);
                    lLimpiarCalculo = false;
                } else
                    lResultado.setText(lResultado.getText().toString() + CERO);
                return false;
            }
        });
        lMultiplicacion.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                lResultado.setText(lResultado.getText().toString() + MULTIPLICACION);
                lLimpiarCalculo = false;
                return false;
            }
        });
        lNueve.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (lLimpiarCalculo) {
                    lResultado.setText(NUEVE);
                    lLimpiarCalculo = false;
                } else
                    lResultado.setText(lResultado.getText().toString() + NUEVE);
                return false;
            }
        });
        lSeis.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (lLimpiarCalculo) {
                    lResultado.setText(SEIS);
                    lLimpiarCalculo = false;
                } else
                    lResultado.setText(lResultado.getText().toString() + SEIS);
                return false;
            }
        });
        lTres.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (lLimpiarCalculo) {
                    lResultado.setText(TRES);
                    lLimpiarCalculo = false;
                } else
                    lResultado.setText(lResultado.getText().toString() + TRES);
                return false;
            }
        });
        lDecimal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // After a result, a decimal point starts a new entry consisting of only ".".
                if (lLimpiarCalculo) {
                    lResultado.setText(DECIMAL);
                    lLimpiarCalculo = false;
                } else
                    lResultado.setText(lResultado.getText().toString() + DECIMAL);
                return false;
            }
        });
        lBorrar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Removes the last character, for example "12+3" becomes "12+". With one character
                // or an empty display it sets "". lLimpiarCalculo is not touched, so trimming a
                // shown result still lets the next digit replace it.
                if (lResultado.getText().length() > 1) {
                    String lNuevaExpresion = "";
                    lNuevaExpresion = lResultado.getText().toString();
                    int lExpresionLenght = 0;
                    lExpresionLenght = lResultado.getText().length() - 1;
                    lResultado.setText(lNuevaExpresion.substring(0, lExpresionLenght));
                } else
                    lResultado.setText("");
                return false;
            }
        });
        lResta.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                lResultado.setText(lResultado.getText().toString() + RESTA);
                lLimpiarCalculo = false;
                return false;
            }
        });
        lSuma.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                lResultado.setText(lResultado.getText().toString() + SUMA);
                lLimpiarCalculo = false;
                return false;
            }
        });
        lIgual.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // En modo "1", digitar el año actual abre la aplicación.
                if ("1".equals(mode)) {
                    // Reads the year from the device's current date in the default time zone, for
                    // comparison with the typed text.
                    Date fechaActual = new Date();
                    Calendar calendar = new GregorianCalendar();
                    calendar.setTime(fechaActual);
                    int año = calendar.get(Calendar.YEAR);
                    int añoDigitado = 0;
                    try {
                        // Anything other than a plain integer, such as "2+3" or "3.5", fails to
                        // parse and leaves 0, which never matches a real year, so the text is
                        // evaluated instead. A previous result displayed without decimals also
                        // parses, so it can match.
                        añoDigitado = Integer.parseInt(lResultado.getText().toString());
                    } catch (Exception ex) {
                    }
                    if (año == añoDigitado) {
                        // Opens Splash and finishes this activity so it is not left behind it. The
                        // transition override is applied after finish so it animates this exit.
                        Intent intent = new Intent(calculatorForm.this, Splash.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    } else ProcesarExpresion();
                } else ProcesarExpresion();
                return false;
            }
        });
    }

    /**
     * Evaluates the display text and replaces it with the result, or with "ERROR" on any failure.
     * An empty display is left as it is, and the flag stays unchanged.
     */
    private void ProcesarExpresion() {
        try {
            if (lResultado.getText().length() > 0) {
                // DecimalFormat below uses the default locale, which may write a comma as the
                // decimal separator. Turning commas back into points lets a shown result be
                // evaluated again as part of a new expression.
                String lFinal = lResultado.getText().toString().replace(",", ".");
                Expression lFormula = new Expression(lFinal);
                // calculate returns a double. A NaN or infinite value makes the BigDecimal
                // constructor throw, which the catch turns into "ERROR". ROUND_DOWN truncates
                // toward zero: "10/3" gives 3.33 and "-10/3" gives -3.33, never -3.34.
                BigDecimal lResultadoFormateado = new BigDecimal(lFormula.calculate(), MathContext.DECIMAL64).setScale(2, BigDecimal.ROUND_DOWN);
                DecimalFormat df = new DecimalFormat("0.00");
                df.setMaximumFractionDigits(2);
                // Lowering the minimum to zero fraction digits drops trailing zeros: 10.00 shows
                // as "10" and 2.50 as "2.5". The maximum of 2 matches the scale set above.
                df.setMinimumFractionDigits(0);
                lResultado.setText("" + df.format(lResultadoFormateado));
                // Marks the display as a finished result so the next digit starts fresh. Only set
                // after formatting succeeds, so "ERROR" leaves the flag as it was.
                lLimpiarCalculo = true;
            }
        } catch (Exception ex) {
            // The exception is only printed. The user sees "ERROR" in the display, which can be
            // removed with the clear or backspace keys.
            ex.printStackTrace();
            lResultado.setText("ERROR");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The application context saved in onCreate is passed together with the Application before
        // the stop is reported.
        ApplicationLock.setContext(mContext, getApplication());
        ApplicationLock.activityStopped();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the activity returns to the foreground, including the first start.
        ApplicationLock.activityStarted(); // activity visible to user
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // When returning from the stopped state, onRestart and then onResume both run, so
        // activityStarted is called twice on that path.
        ApplicationLock.activityStarted(); // activity visible to user
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super.onBackPressed. The transition is set just before
        // finish, using the opposite direction to the one used when opening Splash.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finish();
    }
}
