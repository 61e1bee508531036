/*
 * Expandable option row that inflates its own layout, fills icon and title from XML attributes,
 * and toggles an extra section with a matching arrow. Four setters put the row in one of the
 * not-selected or selected states, each enabled or disabled. The not-selected states show a bold
 * title with no description. The selected states show a normal-weight title plus an HTML-rendered
 * description. Disabled states are also dimmed to 0.6 alpha.
 */
package com.torrenor.gratus.page.ebooking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.torrenor.gratus.R;
import com.torrenor.gratus.databinding.ViewExpandableSelectionBinding;
import com.torrenor.gratus.utils.StringUtils;

public class ExpandableSelectionView extends FrameLayout {

    public ViewExpandableSelectionBinding binding;

    public ExpandableSelectionView(@NonNull Context context) {
        super(context);
        inflateBinding();
    }

    public ExpandableSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
        applyAttributes(attrs);
    }

    public ExpandableSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
        applyAttributes(attrs);
    }

    private void inflateBinding() {
        // Inflation is skipped in the layout editor, leaving binding null there.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewExpandableSelectionBinding.inflate(layoutInflater, this, true);
    }

    /**
     * The one-argument constructor never calls this, so code-created views keep the icon and title
     * from the inflated layout.
     */
    private void applyAttributes(@Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableSelectionView);

        // hasValue guards both reads, so an attribute left out of the XML keeps the layout's
        // default instead of clearing it.
        if (styledAttrs.hasValue(R.styleable.ExpandableSelectionView_esv_icon)) {
            binding.ivIcon.setImageResource(styledAttrs.getResourceId(R.styleable.ExpandableSelectionView_esv_icon, 0));
        }

        if (styledAttrs.hasValue(R.styleable.ExpandableSelectionView_esv_title)) {
            binding.tvTitle.setText(styledAttrs.getString(R.styleable.ExpandableSelectionView_esv_title));
        }

        styledAttrs.recycle();
    }

    /**
     * collapse and expand keep the arrow in step with the section: down when closed, up when open.
     */
    public void collapse() {
        binding.elExtra.collapse();
        binding.ivIndicator.setImageResource(R.drawable.arrow_down);
    }

    public void expand() {
        binding.elExtra.expand();
        binding.ivIndicator.setImageResource(R.drawable.arrow_up);
    }

    /**
     * Disabling alone does not dim the view, so alpha is set alongside the enabled flag in all
     * four state setters.
     */
    public void setAsNotSelectedDisabledView(@StringRes int titleRes) {
        binding.tvTitle.setTypeface(null, Typeface.BOLD);
        binding.tvTitle.setText(titleRes);
        binding.tvDesc.setVisibility(View.GONE);
        setEnabled(false);
        setAlpha(0.6f);
    }

    public void setAsNotSelectedEnabledView(@StringRes int titleRes) {
        binding.tvTitle.setTypeface(null, Typeface.BOLD);
        binding.tvTitle.setText(titleRes);
        binding.tvDesc.setVisibility(View.GONE);
        setEnabled(true);
        setAlpha(1f);
    }

    public void setAsSelectedDisabledView(@StringRes int titleRes, String desc) {
        binding.tvTitle.setTypeface(null, Typeface.NORMAL);
        binding.tvTitle.setText(titleRes);
        // Raw newlines are ignored in HTML, so each is turned into <br/> before rendering; desc
        // must not be null here.
        binding.tvDesc.setText(StringUtils.fromHtml(desc.replaceAll("\n", "<br/>")));
        binding.tvDesc.setVisibility(View.VISIBLE);
        setEnabled(false);
        setAlpha(0.6f);
    }

    /**
     * Same layout as the selected disabled state, but with clicks enabled and full opacity.
     */
    public void setAsSelectedEnabledView(@StringRes int titleRes, String desc) {
        binding.tvTitle.setTypeface(null, Typeface.NORMAL);
        binding.tvTitle.setText(titleRes);
        binding.tvDesc.setText(StringUtils.fromHtml(desc.replaceAll("\n", "<br/>")));
        binding.tvDesc.setVisibility(View.VISIBLE);
        setEnabled(true);
        setAlpha(1f);
    }
}
