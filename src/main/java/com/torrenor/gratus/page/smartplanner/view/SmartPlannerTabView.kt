/*
 * Tab-styled text view that applies all of its styling in init, so every instance looks the same
 * whether it comes from XML or from code. State-based background and text-color selectors show its
 * selected or pressed look. Its text is large and centered, with equal padding on all sides.
 */
package com.torrenor.gratus.page.smartplanner.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R

class SmartPlannerTabView @JvmOverloads constructor (context: Context, attributeSet: AttributeSet? = null,
                                                     defStyleAttr: Int = 0)
    : AppCompatTextView(context, attributeSet, defStyleAttr){
    init {

        setBackgroundResource(R.drawable.selector_smart_planner_tab)

        setTextColor(ContextCompat.getColorStateList(context,
            R.color.selector_smart_planner_tab
        ))

        // getDimension already returns pixels, so the size is applied as raw pixels and not scaled
        // a second time.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_large)
        )
        gravity = Gravity.CENTER


        val paddingDimen = context.resources.getDimensionPixelSize(R.dimen.padding_m)
        setPadding(paddingDimen,paddingDimen,paddingDimen,paddingDimen)

    }



}
