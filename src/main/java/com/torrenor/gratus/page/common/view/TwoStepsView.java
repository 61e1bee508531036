/*
 * Draws a horizontal indicator with two steps, where the current step is shown by putting its icon
 * and title into the selected state so that drawable and color selectors restyle it. initViews
 * inflates both step bindings, gives each its own icon selector and a shared title color list, and
 * hides the outer connector lines. applyAttributes then lets XML attributes override texts, icons,
 * title color and the first active step. Both must run in that order, because applyAttributes and
 * the public setters work on stepBindings, which initViews fills. In edit mode nothing is
 * inflated, stepBindings stays null and applyAttributes returns early.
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

public class TwoStepsView extends LinearLayout {

    /**
     * Index 0 holds the first (left) step and index 1 the second; both are filled once in
     * initViews.
     */
    private PartViewStepBinding[] stepBindings;

    public TwoStepsView(Context context) {
        super(context);
        initViews();
    }

    public TwoStepsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        applyAttributes(attrs);
    }

    public TwoStepsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        applyAttributes(attrs);
    }

    /**
     * Clears both steps so that only the step chosen afterwards by setActiveStep is left selected.
     */
    private void resetSelection() {
        // reset selection states
        stepBindings[0].ivIcon.setSelected(false);
        stepBindings[1].ivIcon.setSelected(false);
        stepBindings[0].tvTitle.setSelected(false);
        stepBindings[1].tvTitle.setSelected(false);
    }

    private void initViews() {
        // The layout editor preview skips inflation entirely.
        if (isInEditMode()) {
            return;
        }

        setOrientation(LinearLayout.HORIZONTAL);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        stepBindings = new PartViewStepBinding[2];
        // attachToRoot is true, so each binding is added as a child in call order, and the first
        // inflated step is placed leftmost.
        stepBindings[0] = PartViewStepBinding.inflate(inflater, this, true);
        stepBindings[1] = PartViewStepBinding.inflate(inflater, this, true);

        stepBindings[0].ivIcon.setImageResource(R.drawable.selector_step_1);
        stepBindings[1].ivIcon.setImageResource(R.drawable.selector_step_2);

        ColorStateList colorStates = ContextCompat.getColorStateList(getContext(), R.color.selector_steps);
        stepBindings[0].tvTitle.setTextColor(colorStates);
        stepBindings[1].tvTitle.setTextColor(colorStates);

        // The first step's left line and the second step's right line are hidden, so a connector
        // is only visible between the two steps. INVISIBLE rather than GONE keeps their space, so
        // both step layouts keep the same width.
        stepBindings[0].leftLine.setVisibility(View.INVISIBLE);
        stepBindings[1].rightLine.setVisibility(View.INVISIBLE);

        invalidate();
    }

    private void applyAttributes(@Nullable AttributeSet attrs) {
        if (attrs == null || stepBindings == null) {
            return;
        }

        // Only attributes set in XML are applied below, and the array is recycled once they have
        // been read.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, com.torrenor.gratus.R.styleable.TwoStepsView);

        // override default values with the attributes that are present
        if (ta.hasValue(com.torrenor.gratus.R.styleable.TwoStepsView_twsv_step1Text)) {
            setText(0, ta.getString(com.torrenor.gratus.R.styleable.TwoStepsView_twsv_step1Text));
        }

        if (ta.hasValue(com.torrenor.gratus.R.styleable.TwoStepsView_twsv_step2Text)) {
            setText(1, ta.getString(com.torrenor.gratus.R.styleable.TwoStepsView_twsv_step2Text));
        }

        if (ta.hasValue(com.torrenor.gratus.R.styleable.TwoStepsView_twsv_step1Icon)) {
            stepBindings[0].ivIcon.setImageResource(
                    ta.getResourceId(com.torrenor.gratus.R.styleable.TwoStepsView_twsv_step1Icon, R.drawable.selector_step_1));
        }

        if (ta.hasValue(com.torrenor.gratus.R.styleable.TwoStepsView_twsv_step2Icon)) {
            stepBindings[1].ivIcon.setImageResource(
                    ta.getResourceId(com.torrenor.gratus.R.styleable.TwoStepsView_twsv_step2Icon, R.drawable.selector_step_2));
        }

        if (ta.hasValue(com.torrenor.gratus.R.styleable.TwoStepsView_twsv_textColor)) {
            // The attribute is read as a resource reference to a color state list, not as a plain
            // color value. The fallback is only used if the stored value is not a resource id.
            int textColor = ta.getResourceId(com.torrenor.gratus.R.styleable.TwoStepsView_twsv_textColor, R.color.selector_steps);
            ColorStateList colorStates = ContextCompat.getColorStateList(getContext(), textColor);
            stepBindings[0].tvTitle.setTextColor(colorStates);
            stepBindings[1].tvTitle.setTextColor(colorStates);
        }

        // the attribute value is 1-based
        if (ta.hasValue(com.torrenor.gratus.R.styleable.TwoStepsView_twsv_active)) {
            // For example, twsv_active="2" gives 1 and selects the second step. Values outside
            // 1..2 are ignored, so no step is selected.
            int activeStep = ta.getInt(com.torrenor.gratus.R.styleable.TwoStepsView_twsv_active, 0) - 1;
            if (activeStep >= 0 && activeStep <= 1) {
                setActiveStep(activeStep);
            }
        }

        ta.recycle();
    }

    /**
     * Any stepNumber other than 0 or 1 goes past the two-element array and throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setActiveStep(@IntRange(from = 0, to = 1) int stepNumber) {
        resetSelection();

        // set correct selector state
        stepBindings[stepNumber].ivIcon.setSelected(true);
        stepBindings[stepNumber].tvTitle.setSelected(true);
    }

    /**
     * Sets a step title from a string resource, using the same 0-based index as setActiveStep.
     */
    public void setText(@IntRange(from = 0, to = 1) int stepNumber, @StringRes int resourceId) {
        stepBindings[stepNumber].tvTitle.setText(resourceId);
    }

    public void setText(@IntRange(from = 0, to = 1) int stepNumber, String title) {
        stepBindings[stepNumber].tvTitle.setText(title);
    }
}
