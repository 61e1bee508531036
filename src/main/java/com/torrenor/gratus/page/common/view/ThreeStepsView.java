/*
 * A horizontal progress indicator of three steps, each made from the same inflated part with an
 * icon, title and connecting lines. An active step is shown by the selected state: selector
 * drawables and a color state list turn that flag into the highlighted look. XML attributes can
 * override the titles, icons and title colors, and can pick the active step. setActiveStep, which
 * clears all selections first, keeps at most one step highlighted at a time.
 */
package com.torrenor.gratus.page.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.torrenor.gratus.R;
import com.torrenor.gratus.databinding.PartViewStepBinding;

public class ThreeStepsView extends LinearLayout {

    private PartViewStepBinding[] steps;

    public ThreeStepsView(Context context) {
        super(context);
        initViews();
    }

    public ThreeStepsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        // Attributes are applied after initViews because they write into the steps array, which
        // exists only after inflation.
        applyAttributes(attrs);
    }

    public ThreeStepsView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
        applyAttributes(attrs);
    }

    private void initViews() {
        if (isInEditMode()) {
            return;
        }

        setOrientation(HORIZONTAL);
        LayoutInflater iLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The array size fixes the step count at three, which is why every position parameter is
        // limited to 0 to 2.
        steps = new PartViewStepBinding[3];
        steps[0] = PartViewStepBinding.inflate(iLayoutInflater, this, true);
        steps[1] = PartViewStepBinding.inflate(iLayoutInflater, this, true);
        steps[2] = PartViewStepBinding.inflate(iLayoutInflater, this, true);

        steps[0].ivIcon.setImageResource(R.drawable.selector_step_1);
        steps[1].ivIcon.setImageResource(R.drawable.selector_step_2);
        steps[2].ivIcon.setImageResource(R.drawable.selector_step_3);

        ColorStateList iStateList = ContextCompat.getColorStateList(getContext(), R.color.selector_steps);
        steps[0].tvTitle.setTextColor(iStateList);
        steps[1].tvTitle.setTextColor(iStateList);
        steps[2].tvTitle.setTextColor(iStateList);

        // Hiding the outer connectors leaves lines only between steps. They are made invisible
        // rather than gone, so all three parts keep the same layout.
        steps[0].leftLine.setVisibility(View.INVISIBLE);
        steps[2].rightLine.setVisibility(View.INVISIBLE);

        invalidate();
    }

    private void applyAttributes(@Nullable AttributeSet attrs) {
        if (null == attrs) {
            return;
        }

        TypedArray iTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ThreeStepsView);
        if (iTypedArray.hasValue(R.styleable.ThreeStepsView_tsv_step1Text)) {
            setText(0, iTypedArray.getString(R.styleable.ThreeStepsView_tsv_step1Text));
        }
        if (iTypedArray.hasValue(R.styleable.ThreeStepsView_tsv_step2Text)) {
            setText(1, iTypedArray.getString(R.styleable.ThreeStepsView_tsv_step2Text));
        }
        if (iTypedArray.hasValue(R.styleable.ThreeStepsView_tsv_step3Text)) {
            setText(2, iTypedArray.getString(R.styleable.ThreeStepsView_tsv_step3Text));
        }
        if (iTypedArray.hasValue(R.styleable.ThreeStepsView_tsv_step1Icon)) {
            // The fallback resource is never used, because hasValue has already confirmed the
            // attribute exists.
            steps[0].ivIcon.setImageResource(iTypedArray.getResourceId(R.styleable.ThreeStepsView_tsv_step1Icon, R.drawable.selector_step_1));
        }
        if (iTypedArray.hasValue(R.styleable.ThreeStepsView_tsv_step2Icon)) {
            steps[1].ivIcon.setImageResource(iTypedArray.getResourceId(R.styleable.ThreeStepsView_tsv_step2Icon, R.drawable.selector_step_2));
        }
        if (iTypedArray.hasValue(R.styleable.ThreeStepsView_tsv_step3Icon)) {
            steps[2].ivIcon.setImageResource(iTypedArray.getResourceId(R.styleable.ThreeStepsView_tsv_step3Icon, R.drawable.selector_step_3));
        }
        if (iTypedArray.hasValue(R.styleable.ThreeStepsView_tsv_textColor)) {
            ColorStateList iStateList = ContextCompat.getColorStateList(getContext(), iTypedArray.getResourceId(R.styleable.ThreeStepsView_tsv_textColor, R.color.selector_steps));
            steps[0].tvTitle.setTextColor(iStateList);
            steps[1].tvTitle.setTextColor(iStateList);
            steps[2].tvTitle.setTextColor(iStateList);
        }
        // The active step is 1-based.
        if (iTypedArray.hasValue(R.styleable.ThreeStepsView_tsv_active)) {
            // The XML value is 1-based, so tsv_active="2" becomes position 1. Values outside 1 to
            // 3, including the default 0 that becomes -1, are ignored and no step is highlighted.
            int position = iTypedArray.getInt(R.styleable.ThreeStepsView_tsv_active, 0) - 1;
            if (position >= 0 && position <= 2) {
                setActiveStep(position);
            }
        }
        iTypedArray.recycle();
    }

    public void setActiveStep(@IntRange(from = 0, to = 2) int position) {
        // Clearing first keeps a single highlighted step: switching from step 0 to step 2
        // unselects step 0's icon and title before step 2 is selected.
        clearSelection();
        steps[position].ivIcon.setSelected(true);
        steps[position].tvTitle.setSelected(true);
    }

    public void setText(@IntRange(from = 0, to = 2) int position, @StringRes int resId) {
        // The position is used directly as an index, so a value outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        steps[position].tvTitle.setText(resId);
    }

    public void setText(@IntRange(from = 0, to = 2) int position, String text) {
        steps[position].tvTitle.setText(text);
    }

    private void clearSelection() {
        steps[0].ivIcon.setSelected(false);
        steps[1].ivIcon.setSelected(false);
        steps[2].ivIcon.setSelected(false);
        steps[0].tvTitle.setSelected(false);
        steps[1].tvTitle.setSelected(false);
        steps[2].tvTitle.setSelected(false);
    }
}
