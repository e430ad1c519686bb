/*
 * Decides whether an activity that returns to the foreground should count as locked, and sends the
 * user to Login when a stopped app stays away past a stored timeout. setContext must run first,
 * because activityStopped and the timer use the stored context and application. activityStopped
 * reads a timeout in seconds and, if it is positive, schedules the lock flag and starts a
 * countdown. activityStarted cancels both pending actions and reports the flag.
 */
package com.evlevik.pagoventas.clases;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.evlevik.pagoventas.app.Login;
import com.evlevik.pagoventas.bd.DBHelperAdapter;

public class ApplicationLock {

	private static String TAG = ApplicationLock.class.getSimpleName();

	private static int LOCK_TIME = 1000; // 1 second

	/**
	 * Starts true, so a start with no earlier stop reports locked.
	 */
	private static boolean lock = true;
    private static long startTime = 5000;
    private static long interval = 1000;

    @SuppressLint("StaticFieldLeak")
    private static Context mContext;

    @SuppressLint("StaticFieldLeak")
    private static Application mApp;

    /**
     * The no-argument Handler binds to the looper of the thread that first loads this class.
     */
    private static Handler handler = new Handler();
	private static Runnable runnable = new Runnable() {
		@Override
		public void run() {
			lock = true; // lock App after desired lock-time
			Log.i("ActivityTracker", "App locked");
		}
	};

    private static MyCountDownTimer countDownTimer;

    public static void setContext(Context pContext, Application pApp)
    {
        mContext = pContext;
        mApp = pApp;
    }

	public static boolean activityStarted() {

		// Returning within LOCK_TIME removes the pending runnable, so that stop never sets the
		// flag.
		handler.removeCallbacks(runnable); // stop runnable-locker

		if (lock) {
			Log.i(TAG, "App resumed - LOCKED");
			if (countDownTimer != null)
			{
			    // Cancelling here keeps onFinish from opening Login once the app is back.
			    countDownTimer.cancel();
			}
			return true;
		} else {
			Log.i(TAG, "App resumed - NOT LOCKED");
            if (countDownTimer != null)
            {
                countDownTimer.cancel();
            }
			return false;
		}
	}

	public static void activityStopped() {

        int lTimeout = DBHelperAdapter.ObtenerTimeOut(mApp);
	    // A timeout of zero or less disables both the delayed lock and the countdown.
	    if (lTimeout > 0)
        {
            // Seconds become milliseconds in int arithmetic before widening to long, e.g. 30 gives
            // 30000.
            long lStartTime = lTimeout*1000;
            //launch delayed locking-runnable
            handler.postDelayed(runnable, LOCK_TIME);
            Log.i(TAG, "App paused - Starting countdown");
            countDownTimer = new MyCountDownTimer(lStartTime, interval);
            countDownTimer.mContext = mContext;
            countDownTimer.start();
        }
	}

    public static class MyCountDownTimer extends CountDownTimer {

        private Context mContext;
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The application context is not an activity, so NEW_TASK is needed; CLEAR_TOP removes
            // activities above an existing Login.
            Intent intent = new Intent(mContext.getApplicationContext(), Login.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            intent.putExtra("status", "1");
            mContext.startActivity(intent);
        }
    }
}
