/*
 * A compound row view that inflates a view-binding layout with an icon and a title into itself.
 * XML attributes or setters choose the icon drawable, the title string and the title color.
 * Construction inflates first and applies attributes second, because attribute handling writes
 * into the bound views; the single-argument constructor skips attributes entirely. Disabling the
 * view disables both child views and also tints the icon with R.color.grayD through a color
 * filter.
 */
package com.torrenor.gratus.page.myaccount.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.torrenor.gratus.R;
import com.torrenor.gratus.databinding.ViewMyAccountItemBinding;

public class MyAccountItemView extends FrameLayout {

    /**
     * binding stays null when inflation is skipped in the layout editor. It is public so callers
     * can reach the icon and title views directly.
     */
    public ViewMyAccountItemBinding binding;

    public MyAccountItemView(Context context) {
        super(context);
        initView();
    }

    public MyAccountItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        applyAttributes(attrs);
    }

    public MyAccountItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        applyAttributes(attrs);
    }

    private void initView() {
        if (isInEditMode()) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, this FrameLayout becomes the parent of the inflated
        // layout, so no separate addView call is needed.
        binding = ViewMyAccountItemBinding.inflate(inflater, this, true);
    }

    private void applyAttributes(@Nullable AttributeSet attrs) {
        // Without attributes there is nothing to read, and without a binding there are no views to
        // write into.
        if (attrs == null || binding == null) {
            return;
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyAccountItemView);
        // Each read is guarded by hasValue, so the 0 fallback passed to getResourceId never
        // reaches a view. An attribute that is not set leaves its view untouched.
        if (typedArray.hasValue(R.styleable.MyAccountItemView_maiv_image)) {
            setImage(typedArray.getResourceId(R.styleable.MyAccountItemView_maiv_image, 0));
        }
        if (typedArray.hasValue(R.styleable.MyAccountItemView_maiv_title)) {
            setTitle(typedArray.getResourceId(R.styleable.MyAccountItemView_maiv_title, 0));
        }
        if (typedArray.hasValue(R.styleable.MyAccountItemView_maiv_color)) {
            setTitleColor(typedArray.getResourceId(R.styleable.MyAccountItemView_maiv_color, 0));
        }
        // This returns the TypedArray to the framework's pool, so it must not be read after this
        // line.
        typedArray.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.ivIcon.setEnabled(enabled);
        binding.tvTitle.setEnabled(enabled);

        if (enabled) {
            // Clearing the filter restores the drawable's own colors after an earlier disable.
            binding.ivIcon.setColorFilter(null);
        } else {
            binding.ivIcon.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.grayD, null));
        }
    }

    public void setImage(@DrawableRes int image) {
        binding.ivIcon.setImageResource(image);
    }

    public void setTitle(@StringRes int title) {
        binding.tvTitle.setText(title);
    }
    
    public void setTitleColor(@ColorRes int titleColor) {
        binding.tvTitle.setTextColor(ResourcesCompat.getColorStateList(getResources(), titleColor, null));
    }
}
