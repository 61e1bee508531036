package com.torrenor.gratus.page.skinsnap.view.skinanimation.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.torrenor.gratus.R;
import com.torrenor.gratus.data.model.skinsnap.SkinMeasurement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One level bar of SkinAnimationView. A negative measurement grows a bar to the left of the
 * centre, a positive one to the right, one bar step per unit, with a bubble showing the age after
 * it. L1 fades the row in, L2 grows the bar, shineBubble shows the bubble and L3 pulses the row.
 */
public final class SkinLevelView extends LinearLayout {

    private final View barLeft;
    private final View barRight;
    private final BubbleView bubble;
    private final int step;
    private int l2lDisplayValue;
    private int l2rDisplayValue;
    private Function0<Unit> onL3CompleteCallback;

    public SkinLevelView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setVisibility(INVISIBLE);
        step = Math.round(16 * getResources().getDisplayMetrics().density);
        barLeft = new View(context);
        barLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bar_negative_1));
        barRight = new View(context);
        barRight.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bar_positive_1));
        bubble = new BubbleView(context);
        bubble.setVisibility(INVISIBLE);
        addView(barLeft);
        addView(barRight);
        addView(bubble);
    }

    /**
     * A missing value counts as 0 and shows no bar. A click hands the value to levelClick.
     */
    public final void bind(int age, SkinMeasurement measurement, Function1<? super Integer, Unit> levelClick) {
        Integer measured = measurement.getValue();
        final int value = measured != null ? measured : 0;
        l2lDisplayValue = Math.max(-value, 0);
        l2rDisplayValue = Math.max(value, 0);
        int height = step / 2;
        barLeft.setLayoutParams(new LayoutParams(l2lDisplayValue * step, height));
        barRight.setLayoutParams(new LayoutParams(l2rDisplayValue * step, height));
        barLeft.setPivotX(l2lDisplayValue * step);
        barRight.setPivotX(0f);
        barLeft.setScaleX(0f);
        barRight.setScaleX(0f);
        bubble.bind("", age, null, value);
        setOnClickListener(v -> {
            if (levelClick != null) {
                levelClick.invoke(value);
            }
        });
    }

    public final int getL2lDisplayValue() {
        return l2lDisplayValue;
    }

    public final int getL2rDisplayValue() {
        return l2rDisplayValue;
    }

    public final void setOnL3CompleteCallback(Function0<Unit> onL3CompleteCallback) {
        this.onL3CompleteCallback = onL3CompleteCallback;
    }

    public final void showL1() {
        setAlpha(0f);
        setVisibility(VISIBLE);
    }

    public final void animateL1() {
        animate().alpha(1f).setDuration(300L).start();
    }

    public final void animateL2() {
        barLeft.animate().scaleX(1f).setDuration(500L).start();
        barRight.animate().scaleX(1f).setDuration(500L).start();
    }

    public final void shineBubble() {
        bubble.setAlpha(0f);
        bubble.setVisibility(VISIBLE);
        bubble.animate().alpha(1f).setDuration(100L).start();
    }

    /**
     * Scales the row up and back, then calls the L3 callback, if any.
     */
    public final void animateL3() {
        animate().scaleX(1.05f).scaleY(1.05f).setDuration(400L).withEndAction(() ->
                animate().scaleX(1f).scaleY(1f).setDuration(400L).withEndAction(() -> {
                    if (onL3CompleteCallback != null) {
                        onL3CompleteCallback.invoke();
                    }
                }).start()
        ).start();
    }
}
