/*
 * Renders an HTML string as a title and routes taps. setHtml hands the markup and an image getter
 * to the HtmlTextView, setKeyedOnClickHtmlListener sends link taps to a callback with the href,
 * and setKeyedOnClickListener handles taps on the view as a whole. Both listeners are set to null
 * on recycle. Paris styles come from the attributes in init and from defaultStyle.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.style
import com.airbnb.paris.extensions.titleStyle
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderHtmlTitleBinding
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView
import timber.log.Timber

@Styleable("HtmlTitleView")
@ModelView(fullSpan = false)
class HtmlTitleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderHtmlTitleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Lazy alias for binding.htmlTextView, so both names refer to the same widget.
     */
    internal val htvTitle: HtmlTextView by lazy { binding.htmlTextView }

    init {
        this.style(attrs)
        // Only logs. setKeyedOnClickHtmlListener replaces it, and the replacement returns true
        // only when its listener took the link.
        binding.htmlTextView.setOnClickATagListener { _, spannedText, href ->
            Timber.d("setOnClickATagListener: s1: $spannedText, s2: $href")
            return@setOnClickATagListener true
        }
    }

    @ModelProp
    fun setHtml(html: String) {
        // HtmlHttpImageGetter loads the images that img tags reference over HTTP and draws them
        // into this view.
        htvTitle.setHtml(html, HtmlHttpImageGetter(htvTitle))
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickHtmlListener(listener: KeyedListener<*, ((String) -> Unit)?>?) {
        binding.htmlTextView.setOnClickATagListener { _, _, href ->
            if (href != null && listener != null) {
                listener.callback?.invoke(href)
            }
            return@setOnClickATagListener href != null && listener?.callback != null
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        this.binding.htmlTextView.setOnClickListener(listener?.callback)
    }

    companion object {
        @Style
        val defaultStyle = ExtendableStyleBuilder<HtmlTitleView>().apply {
            add(R.style.Base_Styleable_Layout_Params)
            titleStyle(R.style.Base_Title_Varying_Height_Width)
        }.build()
    }
}
