/*
 * Wraps Android CountDownTimer to count down to a deadline and report the remaining time as days,
 * hours, minutes and seconds. Each start method builds a timer through createTimer and stores it
 * in the public timer field. If the deadline has already passed, it calls onFinish at once and
 * does not start the timer. cancelTimer stops and clears the stored timer. The start methods
 * overwrite the field without cancelling it, so an earlier timer keeps running unless cancelTimer
 * is called first.
 */
package app.util;

import android.os.CountDownTimer;

import com.blankj.utilcode.util.TimeUtils;

/**
 * 倒计时工具类,运行在主线程
 * countDownInterval  ms
 */
public class CountDownHelper {

    public CountDownTimer timer;
    /**
     * Serves both as the tick period and as the milliseconds-per-second divisor in onTick, so tick
     * values are real seconds only while it stays 1000.
     */
    public int countDownInterval = 1000;

    public CountDownHelper() {
    }

    private CountDownTimer createTimer(long millisInFuture, long countDownInterval, CountDownCallback countDownCallback) {
        return new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {//millisUntilFinished 剩余时间距离最后结束时间
                // Example: 90061000 ms left gives 90061 s, then 1501 min and 1 s, then 25 h and 1
                // min, then 1 day and 1 h, reported as (1, 1, 1, 1).
                long second = millisUntilFinished / countDownInterval;
                int minute = (int) (second / 60);
                int second2 = (int) (second % 60);

                int hour = 0;
                if (minute >= 60) {
                    hour = minute / 60;
                    minute = minute % 60;
                }
                int day = 0;
                if (hour >= 24) {
                    day = hour / 24;
                    hour = hour % 24;
                }
                if (countDownCallback != null) {
                    countDownCallback.onTick3(day, hour, minute, second2);
                }
            }

            @Override
            public void onFinish() {
                if (countDownCallback != null) {
                    countDownCallback.onFinish();
                }
            }
        };
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Counts down to startTime plus withinMinutes. It finishes at once when now is more than
     * withinMinutes away from startTime on either side, so a start time too far in the future also
     * finishes immediately. Example with 5 minutes: if now is 400000 ms after the start, 400000
     * exceeds 300000 and onFinish fires.
     */
    public void startWithinMinutes(long startTime, int withinMinutes, CountDownCallback countDownCallback) {
        long withinTime = withinMinutes * 60 * countDownInterval;
        // 13位为毫秒时间戳, 否则按秒换算成毫秒
        long supplement = String.valueOf(startTime).length() == 13 ? 1 : countDownInterval;
        long start = startTime * supplement + withinTime;
        long nowLong = System.currentTimeMillis();
        // The timer is created even on the finished path, but it is then left unstarted.
        timer = createTimer(start - nowLong, countDownInterval, countDownCallback);
        if (Math.abs(nowLong - (startTime * supplement)) > withinTime) {
            if (countDownCallback != null) {
                countDownCallback.onFinish();
            }
        } else {
            timer.start();
        }
    }

    /**
     * Counts the span end minus start from the moment of the call, regardless of the current
     * clock; startCountdownRange behaves the same.
     */
    public void startBetween(long start, long end, CountDownCallback countDownCallback) {
        timer = createTimer(end - start, countDownInterval, countDownCallback);
        if (end < start) {
            if (countDownCallback != null) {
                countDownCallback.onFinish();
            }
        } else {
            timer.start();
        }
    }


    /**
     * Counts from now to an absolute end time in epoch milliseconds; an end already in the past
     * finishes at once.
     */
    public void startUntil(long end, CountDownCallback countDownCallback) {
        long nowLong = System.currentTimeMillis();
        timer = createTimer(end - nowLong, countDownInterval, countDownCallback);
        if (end < nowLong) {
            if (countDownCallback != null) {
                countDownCallback.onFinish();
            }
        } else {
            timer.start();
        }
    }

    /**
     * Gives epoch milliseconds for a formatted time, suitable as the end argument of startUntil.
     */
    public static long parseToMillis(String time, String pattern) {
        return TimeUtils.string2Millis(time, pattern);
    }

    public void startCountdownRange(long appointTime, long endTime, CountDownCallback countDownCallback) {
        timer = createTimer(endTime - appointTime, countDownInterval, countDownCallback);
        if (endTime < appointTime) {
            if (countDownCallback != null) {
                countDownCallback.onFinish();
            }
        } else {
            timer.start();
        }
    }

    public interface CountDownCallback {
        void onTick3(int day, int hour, int minute, int second);

        void onFinish();
    }
}
