/*
 * Wraps a nested EpoxyRecyclerView so a list of Epoxy models can sit inside one item of an outer
 * list. Models passed as a prop are handed straight to the inner recycler. A string tag is stored
 * alongside them and read back through tagValue. A visibility tracker is attached to the inner
 * recycler when the view is built.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.epoxyRecyclerViewStyle
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderVerticalContainerBinding

@Styleable("VerticalContainerView")
@ModelView(fullSpan = false)
class VerticalContainerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewHolderVerticalContainerBinding = ViewHolderVerticalContainerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the string set through setTag. It starts as an empty string.
     */
    private var tag = DEFAULT_STRING
    /**
     * The lazy property returns the same recycler held by binding on every access.
     */
    internal val rvContainer: EpoxyRecyclerView by lazy { binding.epoxyRecyclerView }

    @ModelProp
    fun setModels(models: List<EpoxyModel<*>>) {
        // Hands the whole list to the inner recycler on each bind.
        rvContainer.setModels(models)
    }

    @ModelProp(defaultValue = DEFAULT_STRING)
    fun setTag(tag: String) {
        this.tag = tag
    }

    /**
     * Returns the last string passed to setTag, or an empty string if none was set.
     */
    fun tagValue(): String {
        return tag
    }

    companion object {
        const val DEFAULT_STRING = ""

        @Style
        val defaultStyle: com.airbnb.paris.styles.Style = run {
            val builder = ExtendableStyleBuilder<VerticalContainerView>()
            builder.add(R.style.Base_Styleable_Varying_Height_Width)
            builder.epoxyRecyclerViewStyle(R.style.Base_Styleable)
            builder.build()
        }
    }

    init {
        setTag("")
        // Without this tracker, the inner recycler would not report visibility events for the
        // nested models.
        val visibilityTracker = EpoxyVisibilityTracker()
        visibilityTracker.attach(binding.epoxyRecyclerView)
    }
}
