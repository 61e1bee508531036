/*
 * An Epoxy item that wraps the custom web view from its binding. It passes the model's source to
 * that web view and relays the web view's deep-link events to a keyed callback.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderPredefinedWebViewBinding

@Styleable
@ModelView(fullSpan = false)
class PredefinedWebView @JvmOverloads constructor
(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderPredefinedWebViewBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        @Style
        @Suppress("UNUSED")
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnDeepLinkListener(keyedOnRefreshListener: KeyedListener<*, (String) -> Unit>?) {
        // The lambda captures the wrapper given at bind time. When Epoxy passes null on recycle,
        // the replacement lambda drops later deep links.
        binding.webView.setOnDeepLinkListener { keyedOnRefreshListener?.callback?.invoke(it) }
    }

    @ModelProp
    fun setSrc(src: String) {
        // This runs on each bind where the model supplies src, and it hands the value to the web
        // view as given.
        binding.webView.loadSrc(src)
    }
}
