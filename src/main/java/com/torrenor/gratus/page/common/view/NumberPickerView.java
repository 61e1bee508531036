/*
 * A quantity stepper: minus and plus controls around a text field holding the current number, read
 * back as an int through getQuantity. Each control's click stream reads the field's text, parses
 * it, keeps the value only if it is in range, and writes the result back into the same field, so
 * the text is the only state. Width and height XML attributes are applied after inflation, because
 * they resize the inflated children.
 */
package com.torrenor.gratus.page.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.torrenor.gratus.R;
import com.torrenor.gratus.databinding.ViewNumberPickerBinding;
import com.torrenor.gratus.utils.RxViewUtils;

import kotlin.Unit;

public class NumberPickerView extends LinearLayout {

    /* ==================== View Variable ==================== */

    public ViewNumberPickerBinding binding;

    /* ==================== Constructor ==================== */

    @SuppressWarnings("unused")
    public NumberPickerView(Context context) {
        super(context);
        initViews();
    }

    @SuppressWarnings("unused")
    public NumberPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        applyAttributes(attrs);
    }

    @SuppressWarnings("unused")
    public NumberPickerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
        applyAttributes(attrs);
    }

    /* ==================== UI Initialization ==================== */

    private void initViews() {
        // In the layout editor nothing is inflated, so binding stays null there.
        if (isInEditMode()) {
            return;
        }

        LayoutInflater iLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewNumberPickerBinding.inflate(iLayoutInflater, this, true);

        // The field starts at 1, the lowest value the minus control accepts.
        binding.etValue.setText("1");

        // Minus path: "5" parses to 5, passes the greater-than-1 filter and becomes "4"; at "1"
        // the filter drops the click, so the value does not go below 1. Text that does not parse,
        // such as "abc", fails the stream, which resets the field to 1. retry() then resubscribes
        // so later clicks still work.
        RxViewUtils.clicks(binding.tvMinus)
                .map(o -> readMinusInput(o))
                .map(Integer::parseInt)
                .filter(NumberPickerView::isAboveMin)
                .doOnError(throwable -> resetAfterMinusError(throwable))
                .retry()
                .subscribe(integer -> decrement(integer));

        // Plus mirrors minus: only values under 99 are incremented, so the button tops out at 99.
        // A parse error resets the field to 99, not to 1.
        RxViewUtils.clicks(binding.tvPlus).
                map(o -> readPlusInput(o))
                .map(Integer::parseInt)
                .filter(NumberPickerView::isBelowMax)
                .doOnError(throwable -> resetAfterPlusError(throwable))
                .retry()
                .subscribe(integer -> increment(integer));
    }

    private void applyAttributes(@Nullable AttributeSet attrs) {
        if (null == attrs) {
            return;
        }

        // Each dimension is applied only if it is set in XML, so unset ones keep the layout's own
        // sizes.
        TypedArray iTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NumberPickerView);
        if (iTypedArray.hasValue(R.styleable.NumberPickerView_npv_width)) {
            setWidth(iTypedArray.getDimensionPixelSize(R.styleable.NumberPickerView_npv_width, 0));
        }
        if (iTypedArray.hasValue(R.styleable.NumberPickerView_npv_height)) {
            setHeight(iTypedArray.getDimensionPixelSize(R.styleable.NumberPickerView_npv_height, 0));
        }
        iTypedArray.recycle();
    }

    /* ==================== Functional Methods ==================== */

    private String readMinusInput(Unit o) throws Exception {
        return binding.etValue.getText().toString();
    }

    private static boolean isAboveMin(Integer integer) throws Exception {
        return integer > 1;
    }

    private void decrement(Integer integer) throws Exception {
        binding.etValue.setText(String.valueOf(integer - 1));
    }

    private void resetAfterMinusError(Throwable throwable) throws Exception {
        binding.etValue.setText(String.valueOf(1));
    }

    private String readPlusInput(Unit o) throws Exception {
        return binding.etValue.getText().toString();
    }

    private static boolean isBelowMax(Integer integer) throws Exception {
        return integer < 99;
    }

    private void increment(Integer integer) throws Exception {
        binding.etValue.setText(String.valueOf(integer + 1));
    }

    private void resetAfterPlusError(Throwable throwable) throws Exception {
        binding.etValue.setText(String.valueOf(99));
    }

    /* ==================== Setter ==================== */

    private void setHeight(int height) {
        binding.tvMinus.getLayoutParams().height = height;
        binding.etValue.getLayoutParams().height = height;
        binding.tvPlus.getLayoutParams().height = height;
    }

    /**
     * All three children get the same width, so the value sets the size of each cell, not of the
     * whole picker.
     */
    private void setWidth(int width) {
        binding.tvMinus.getLayoutParams().width = width;
        binding.etValue.getLayoutParams().width = width;
        binding.tvPlus.getLayoutParams().width = width;
    }

    /* ==================== Getter ==================== */

    public int getQuantity() {
        // Typed text that does not parse falls back to 1 after printing the stack trace.
        String quantity = binding.etValue.getText().toString();
        try {
            return Integer.valueOf(quantity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }
}
