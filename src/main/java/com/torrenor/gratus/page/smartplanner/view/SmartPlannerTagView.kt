/*
 * Tag-styled text view set up entirely in init, using a gradient selector background, a
 * state-based text color and large centered text. Its horizontal padding is twice the vertical
 * padding, and it asks to fill a FrameLayout parent.
 */
package com.torrenor.gratus.page.smartplanner.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R

class SmartPlannerTagView @JvmOverloads constructor (context: Context, attributeSet: AttributeSet? = null,
                                                     defStyleAttr: Int = 0)
    : AppCompatTextView(context, attributeSet, defStyleAttr){
    init {

        val paddingDimen = context.resources.getDimensionPixelSize(R.dimen.padding_m)

        setBackgroundResource(R.drawable.selector_skittles_gradient)

        setTextColor(ContextCompat.getColorStateList(context,
            R.color.selector_smart_planner_tag
        ))

        setTextSize(
            TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_large)
        )
        gravity = Gravity.CENTER


        setPadding(paddingDimen * 2,paddingDimen,paddingDimen * 2,paddingDimen)
        // These params apply only until a parent assigns its own, for example when the view is
        // added with explicit params.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


    }



}
