/*
 * A view behind an Epoxy model that inflates the retention banner layout into itself. It exposes
 * the title and a click listener as model props. Epoxy sets these props when it binds a model to
 * the view and calls clear when the view is recycled. DEFAULT_STYLE is the Paris style that can be
 * applied to it.
 */
package com.torrenor.gratus.ui.subscriptionretention.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewRetentionBannerBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class BannerItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this with attach=true nests the banner layout inside this ConstraintLayout, so the
     * click listener on the outer view covers the whole banner.
     */
    private val viewBinding: ViewRetentionBannerBinding =
        ViewRetentionBannerBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setTitle(title: String) {
        viewBinding.tvTitle.text = title
    }

    /**
     * Removing the listener on recycle stops a reused view from firing the callback of the model
     * it last showed.
     */
    @OnViewRecycled
    fun clear() {
        setOnClickListener(null)
    }

    /**
     * A null listener removes any previous handler.
     */
    @CallbackProp
    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    companion object {
        @Style
        val DEFAULT_STYLE = R.style.Base_Styleable
    }
}
