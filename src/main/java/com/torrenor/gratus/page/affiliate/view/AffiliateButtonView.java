/*
 * A custom frame view that inflates its button layout into itself and, when built from XML, takes
 * its icon and title from the abv_icon and abv_title attributes. The constructors that receive
 * attributes call inflateBinding first and applyAttributes after, because the attribute values are
 * written into the inflated views.
 */
package com.torrenor.gratus.page.affiliate.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrenor.gratus.R;
import com.torrenor.gratus.databinding.ViewAffiliateButtonBinding;

public class AffiliateButtonView extends FrameLayout {

    private ViewAffiliateButtonBinding binding;

    public AffiliateButtonView(@NonNull Context context) {
        super(context);
        inflateBinding();
    }

    private void inflateBinding() {
        // In the layout editor nothing is inflated and binding stays null, a case that
        // applyAttributes checks for before using it.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewAffiliateButtonBinding.inflate(layoutInflater, this, true);
    }

    private void applyAttributes(@Nullable AttributeSet attrs) {
        if (attrs == null || binding == null) {
            return;
        }

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AffiliateButtonView);
        // Each attribute is applied only when it is set in XML, so an unset one leaves the
        // layout's own icon or title in place.
        if (ta.hasValue(R.styleable.AffiliateButtonView_abv_icon)) {
            binding.icon.setImageDrawable(ta.getDrawable(R.styleable.AffiliateButtonView_abv_icon));
        }
        if (ta.hasValue(R.styleable.AffiliateButtonView_abv_title)) {
            binding.title.setText(ta.getString(R.styleable.AffiliateButtonView_abv_title));
        }
        // The TypedArray must be recycled once it has been read, so the framework can reuse it.
        ta.recycle();
    }

    public AffiliateButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
        applyAttributes(attrs);
    }

    public AffiliateButtonView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
        applyAttributes(attrs);
    }
}
