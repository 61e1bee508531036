/*
 * Compound view that shows a title and a value, inflated from its binding layout into this frame.
 * Constructors that receive an attribute set inflate first. They then apply the optional title
 * text, title colour and value colour from XML through the same public setters that callers use.
 */
package com.torrenor.gratus.page.product.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.torrenor.gratus.R;
import com.torrenor.gratus.databinding.ViewChangePlanSubtotalBinding;

public class ChangePlanSubtotalView extends FrameLayout {

    /**
     * Null when the view is created in the layout editor, because inflation is skipped there.
     */
    public ViewChangePlanSubtotalBinding binding;

    public ChangePlanSubtotalView(@NonNull Context context) {
        super(context);
        // With no attribute set there is nothing to read, so only the layout is inflated.
        initBinding();
    }

    private void initBinding() {
        if (isInEditMode()) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToRoot set to true adds the inflated layout as a child of the
        // frame.
        binding = ViewChangePlanSubtotalBinding.inflate(inflater, this, true);
    }

    private void applyAttributes(@Nullable AttributeSet attrs) {
        // Returns early when inflation was skipped, since every setter below dereferences binding.
        if (attrs == null || binding == null) {
            return;
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PaymentSubtotalView);

        // Only attributes present in XML are applied, so absent ones keep the layout's own
        // defaults.
        if (typedArray.hasValue(R.styleable.PaymentSubtotalView_psv_title)) {
            setTitle(typedArray.getString(R.styleable.PaymentSubtotalView_psv_title));
        }

        if (typedArray.hasValue(R.styleable.PaymentSubtotalView_psv_titleColor)) {
            // The transparent fallback is never reached, because hasValue has already confirmed
            // that a colour is set.
            setTitleColor(typedArray.getColor(R.styleable.PaymentSubtotalView_psv_titleColor, Color.TRANSPARENT));
        }

        if (typedArray.hasValue(R.styleable.PaymentSubtotalView_psv_valueColor)) {
            setValueColor(typedArray.getColor(R.styleable.PaymentSubtotalView_psv_valueColor, Color.TRANSPARENT));
        }

        typedArray.recycle();
    }

    public void setTitle(@StringRes int resId) {
        binding.tvName.setText(resId);
    }

    public void setTitle(String title) {
        binding.tvName.setText(title);
    }

    public void setTitleColor(@ColorInt int color) {
        binding.tvName.setTextColor(color);
    }

    public void setValue(String value) {
        binding.tvValue.setText(value);
    }

    public void setValueColor(@ColorInt int color) {
        binding.tvValue.setTextColor(color);
    }

    public ChangePlanSubtotalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        // Attributes are applied after inflation because the setters need binding.
        applyAttributes(attrs);
    }

    public ChangePlanSubtotalView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
        applyAttributes(attrs);
    }
}
