/*
 * Subtotal row with a title and a value, styled from XML. The constructors that receive an
 * AttributeSet inflate first, then read psv_title, psv_titleColor and psv_valueColor, applying
 * each one only when it is present. The value text is set at runtime through setValue. The setters
 * write straight to the two text views.
 */
package com.torrenor.gratus.page.payment.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.torrenor.gratus.R;
import com.torrenor.gratus.databinding.ViewPaymentSubtotalBinding;

public class PaymentSubtotalView extends FrameLayout {

    public ViewPaymentSubtotalBinding binding;

    /**
     * With no AttributeSet there is no XML styling, so instances built in code must use the
     * setters.
     */
    public PaymentSubtotalView(@NonNull Context context) {
        super(context);
        inflateBinding();
    }

    public PaymentSubtotalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
        // Must come after inflateBinding, because the attribute setters write into the binding's
        // views.
        applyStyledAttributes(attrs);
    }

    public PaymentSubtotalView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
        applyStyledAttributes(attrs);
    }

    private void inflateBinding() {
        if (isInEditMode()) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewPaymentSubtotalBinding.inflate(inflater, this, true);
    }

    private void applyStyledAttributes(@Nullable AttributeSet attrs) {
        // Either a null attrs or a null binding (the layout editor case) skips styling, so nothing
        // is written into views that do not exist.
        if (attrs == null || binding == null) {
            return;
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PaymentSubtotalView);

        if (typedArray.hasValue(R.styleable.PaymentSubtotalView_psv_title)) {
            setTitle(typedArray.getString(R.styleable.PaymentSubtotalView_psv_title));
        }

        if (typedArray.hasValue(R.styleable.PaymentSubtotalView_psv_titleColor)) {
            // The 0 fallback is never used, because hasValue has already confirmed the attribute
            // is set.
            setTitleColor(typedArray.getColor(R.styleable.PaymentSubtotalView_psv_titleColor, 0));
        }

        if (typedArray.hasValue(R.styleable.PaymentSubtotalView_psv_valueColor)) {
            setValueColor(typedArray.getColor(R.styleable.PaymentSubtotalView_psv_valueColor, 0));
        }

        // Returns the TypedArray to the framework once every value has been read; nothing may use
        // it after this.
        typedArray.recycle();
    }

    public void setTitle(@StringRes int titleResId) {
        binding.tvName.setText(titleResId);
    }

    public void setTitle(String title) {
        binding.tvName.setText(title);
    }

    public void setTitleColor(int color) {
        binding.tvName.setTextColor(color);
    }

    public void setValue(String value) {
        binding.tvValue.setText(value);
    }

    public void setValueColor(int color) {
        binding.tvValue.setTextColor(color);
    }
}
