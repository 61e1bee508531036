/*
 * FrameLayout that inflates a radio-style layout into itself and exposes the resulting binding.
 * Disabling the view dims it, and the selected state is mirrored onto the inner radio icon.
 */
package com.torrenor.gratus.page.ebooking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrenor.gratus.databinding.ViewEBookingRadioBinding;

public class EBookingRadioView extends FrameLayout {

    public ViewEBookingRadioBinding binding;

    public EBookingRadioView(@NonNull Context context) {
        super(context);
        inflateBinding();
    }

    public EBookingRadioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public EBookingRadioView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }

    private void inflateBinding() {
        // In the layout editor nothing is inflated and binding stays null, so members that touch
        // binding expect a view created at runtime.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewEBookingRadioBinding.inflate(layoutInflater, this, true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabled state is also shown visually: 1 for enabled, 0.6 for disabled.
        setAlpha(enabled ? 1f : 0.6f);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Copying the state to the icon lets its drawable show the checked look; the frame's own
        // selected state alone does not reach the child.
        binding.ivRadio.setSelected(selected);
    }
}
