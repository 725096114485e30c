/*
 * Runs a five-second skip countdown on a splash screen as text on the button, driven by one
 * repeating main-thread Runnable. startCountdown resets the count and posts the first tick, and
 * each tick either reschedules itself or ends the count and calls onFinish. A click, or detaching
 * from the window, removes the pending tick. The counting flag makes sure onPause is reported only
 * while a count is still running.
 */
package com.brarefen.basecore.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The splash screen's skip button: counts down from a few seconds, showing "跳过 n"; the end of the
 * count reaches onFinish, a click stops the count and goes to the click listener.
 */
public class SplashSkipButton extends TextView {
    private static final int COUNTDOWN_SECONDS = 5;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountdownListener countdownListener;
    private int secondsLeft;
    private boolean counting;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Starting from 5, the ticks at one, two, three and four seconds show 4, 3, 2 and 1;
            // the fifth tick reaches 0 and finishes, so "跳过 0" is never shown.
            secondsLeft--;
            if (secondsLeft > 0) {
                setText("跳过 " + secondsLeft);
                handler.postDelayed(this, 1000);
            } else {
                counting = false;
                if (countdownListener != null) countdownListener.onFinish();
            }
        }
    };

    public interface CountdownListener {
        void onStart();

        void onFinish();

        void onPause();
    }

    public SplashSkipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountdownListener(CountdownListener listener) {
        this.countdownListener = listener;
    }

    public void startCountdown() {
        // Removing any pending tick first keeps a restart from leaving two ticks running at once.
        handler.removeCallbacks(tick);
        secondsLeft = COUNTDOWN_SECONDS;
        setText("跳过 " + secondsLeft);
        counting = true;
        if (countdownListener != null) countdownListener.onStart();
        handler.postDelayed(tick, 1000);
    }

    @Override
    public boolean performClick() {
        if (counting && countdownListener != null) countdownListener.onPause();
        counting = false;
        handler.removeCallbacks(tick);
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        counting = false;
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
