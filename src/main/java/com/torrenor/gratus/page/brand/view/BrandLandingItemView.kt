/*
 * A LinearLayout that inflates its item layout into itself from every constructor, so the binding
 * is set once construction ends and callers reach the child views through it.
 */
package com.torrenor.gratus.page.brand.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.torrenor.gratus.databinding.ViewBrandLandingItemBinding

class BrandLandingItemView : LinearLayout {
    lateinit var binding: ViewBrandLandingItemBinding

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding()
    }

    private fun inflateBinding() {
        // Passing this as parent with attach set to true makes the inflated views children of this
        // layout.
        binding = ViewBrandLandingItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    }
}
