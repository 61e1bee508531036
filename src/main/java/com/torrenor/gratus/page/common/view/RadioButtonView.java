/*
 * A frame that inflates a radio-button layout and forwards its own selected state to the inner
 * radio image, so the image can change with selection.
 */
package com.torrenor.gratus.page.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrenor.gratus.databinding.ViewRadioButtonBinding;

public class RadioButtonView extends FrameLayout {

    // View
    public ViewRadioButtonBinding binding;

    // Constructor
    public RadioButtonView(@NonNull Context context) {
        super(context);
        initView();

    }

    public RadioButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public RadioButtonView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    /* ==================== UI Initialization ==================== */

    private void initView() {
        if (isInEditMode()) {
            return;
        }

        LayoutInflater iLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewRadioButtonBinding.inflate(iLayoutInflater, this, true);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        // Forwarding lets a selector drawable on ivRadio change with the wrapper's state. Callers
        // only need to call setSelected on this view.
        binding.ivRadio.setSelected(selected);
    }
}
