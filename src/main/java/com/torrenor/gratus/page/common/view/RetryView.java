/*
 * A frame that only inflates the retry layout. The binding is public so callers can reach its
 * views directly, for example to attach listeners.
 */
package com.torrenor.gratus.page.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrenor.gratus.databinding.ViewRetryBinding;

public class RetryView extends FrameLayout {

    // View
    public ViewRetryBinding binding;

    // Constructor
    public RetryView(@NonNull Context context) {
        super(context);
        initView();

    }

    public RetryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public RetryView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    /* ==================== UI Initialization ==================== */

    private void initView() {
        // In the layout editor nothing is inflated and binding stays null.
        if (isInEditMode()) {
            return;
        }

        LayoutInflater iLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewRetryBinding.inflate(iLayoutInflater, this, true);
    }
}
