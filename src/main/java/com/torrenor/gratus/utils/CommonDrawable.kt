/*
 * Builds drawables and colour lists for views through DrawableBuilder. It makes a rounded
 * rectangle and ring dots for tab indicators, with a faded form for unselected tabs and a full one
 * for the selected tab. It also makes an outlined button that fills only when pressed or selected,
 * and a text colour list that switches on the same two states.
 */
package com.torrenor.gratus.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import top.defaults.drawabletoolbox.DrawableBuilder

class CommonDrawable {
    companion object {
        fun getRectangleWithCornerDrawable(color: Int, cornerRadius: Int): Drawable {
            return DrawableBuilder()
                .rectangle()
                .solidColor(color)
                .cornerRadius(cornerRadius)
                .build()
        }

        fun getTabLayoutIndicatorDrawable(thicknessDp: Int, color: Int): Drawable {
            // Keeps the RGB and sets alpha to 100 of 255, so the unselected dot is a faded copy of
            // the selected one.
            val unselectColor = Color.argb(100, Color.red(color), Color.green(color), Color.blue(color))
            return DrawableBuilder()
                .ring()
                .thickness(thicknessDp)
                .innerRadius(0)
                .solidColor(unselectColor)
                .build()
        }

        fun getTabLayoutIndicatorDrawableSelected(thicknessDp: Int, color: Int): Drawable {
            return DrawableBuilder()
                .ring()
                .thickness(thicknessDp)
                .innerRadius(0)
                .solidColor(color)
                .build()
        }

        fun getTreatmentPartsBtnDrawable(color: Int): Drawable {
            return DrawableBuilder().rectangle()
                .strokeColor(color).hairlineBordered().solidColorPressed(color).solidColorSelected(color).build()
        }

        fun getTreatmentPartsBtnTextColor(normalColor: Int, selectedColor: Int): ColorStateList {
            // A state list takes the first entry that matches, so the empty state set must come
            // last as the fallback to normalColor.
            return ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf()
                ),
                intArrayOf(selectedColor, selectedColor, normalColor)
            )
        }
    }
}
