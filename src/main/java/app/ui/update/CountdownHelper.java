/*
 * CountDownTimer that forwards each tick and the final finish to the one listener set through
 * setListener.
 */
package app.ui.update;

import android.os.CountDownTimer;

public class CountdownHelper extends CountDownTimer{

    private CountdownListener listener;

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public CountdownHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }


    public interface CountdownListener{
        void onFinish();

        void onTick(long millisUntilFinished);
    }

    /**
     * Both callbacks use the listener without a null check, so setListener must be called before
     * the timer starts.
     */
    @Override
    public void onFinish() {
        listener.onFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
         listener.onTick(millisUntilFinished);
    }

}
