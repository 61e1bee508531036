package com.torrenor.gratus.ui.livestreaming.push.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

/**
 * Counts down whole seconds in a text view, from the start count to 1, each number shrinking and
 * fading out over its second. The view is hidden again when the count ends, and the listener is
 * told.
 */
public class CountDownAnimation {

    public interface CountDownListener {
        void onCountDownEnd(CountDownAnimation animation);
    }

    private static final long SECOND = 1000L;

    private final TextView textView;
    private final int startCount;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountDownListener listener;
    private int currentCount;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (currentCount > 0) {
                textView.setText(String.valueOf(currentCount));
                textView.startAnimation(newNumberAnimation());
                currentCount--;
                handler.postDelayed(this, SECOND);
            } else {
                textView.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onCountDownEnd(CountDownAnimation.this);
                }
            }
        }
    };

    public CountDownAnimation(TextView textView, int startCount) {
        this.textView = textView;
        this.startCount = startCount;
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    /**
     * Starts again from the start count; a count already running is restarted.
     */
    public void start() {
        handler.removeCallbacks(tick);
        currentCount = startCount;
        textView.setVisibility(View.VISIBLE);
        handler.post(tick);
    }

    private Animation newNumberAnimation() {
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(new ScaleAnimation(1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(SECOND);
        return set;
    }
}
