/*
 * A FrameLayout that inflates the sorting popup layout into itself through view binding. Each of
 * its three view constructors runs the same inflation step after the superclass is set up.
 */
package com.torrenor.gratus.page.filter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.torrenor.gratus.databinding.ViewSortingPopupBinding

class SortingPopupView : FrameLayout {
    /**
     * In edit mode this stays uninitialized, because inflateBinding returns early, and reading it
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewSortingPopupBinding

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateBinding()
    }

    private fun inflateBinding() {
        if (isInEditMode)
            return

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true for attachToParent adds the inflated layout as a child of this view, so
        // callers reach it only through binding.
        binding = ViewSortingPopupBinding.inflate(layoutInflater, this, true)
    }
}
