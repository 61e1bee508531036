/*
 * Shows a spinner of sort options inside an Epoxy list and reports the chosen index through a
 * keyed callback. Epoxy sets the items and listener props first, then calls postBindSetup, which
 * builds the adapter from each item's str, restores the stored position, and only then attaches
 * the selection listener. clear runs on recycle and drops both adapter and listener, so a recycled
 * view keeps no old data or callback.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCommunitySortSpinnerBinding

@Styleable
@ModelView(fullSpan = false)
class SortSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderCommunitySortSpinnerBinding.inflate(LayoutInflater.from(context), this)

    data class Item(val id: Int, val str: String, val trackingObject: JsonObject?)

    /**
     * position indexes list and is the entry shown after binding, e.g. Items(1, [a, b]) shows b.
     */
    data class Items(val position: Int, val list: List<Item>)

    @ModelProp
    lateinit var items: Items

    @ModelProp
    lateinit var keyedOnItemSelectedListener: KeyedListener<*, (Int) -> Unit>

    @OnViewRecycled
    fun clear() {
        binding.spinner.adapter = null
        binding.spinner.onItemSelectedListener = null
    }

    /**
     * Runs after Epoxy has set every prop, so both lateinit fields are initialized by the time
     * they are read here.
     */
    @AfterPropsSet
    fun postBindSetup() {
        binding.spinner.adapter = object : ArrayAdapter<String>(
            context,
            R.layout.view_community_sort_spinner_text,
            items.list.map(Item::str)
        ) {
        }.apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }

        // Detach the listener so that restoring the selection does not fire a callback
        binding.spinner.setOnItemSelectedListener(null)
        // Passing false sets the selection without the spinner's change animation.
        binding.spinner.setSelection(items.position, false)
        binding.spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Positions match items.list order because the adapter was built by mapping that
                // list in order.
                keyedOnItemSelectedListener.callback.invoke(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        })
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
