/*
 * Binds one product-type card in an Epoxy list, where each @ModelProp setter pushes one model
 * value into a view of the inflated binding and Paris supplies the default style. Text fields take
 * plain strings or HTML, and each optional section has a visibility setter that hides its divider
 * together with its content. Images are loaded with Glide on a posted main-thread task and
 * cancelled in clear() when Epoxy recycles the view. Click props are marked NullOnRecycle, so
 * Epoxy passes null on recycle and the views lose their callbacks.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderItemTypeCardBinding
import org.sufficientlysecure.htmltextview.HtmlResImageGetter

@Styleable
@ModelView(fullSpan = false)
class ItemTypeCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_HTML = ""
        @Style
        private val styleRes = R.style.Base_Styleable_Varying_Height_Width
        val defaultStyle
            get() = styleRes
        const val DEFAULT_VISIBILITY = View.GONE

        /**
         * Any exception from Glide is dropped inside runCatching, so a failed load leaves the
         * placeholder or the previous image instead of crashing the bind; both placeholder and
         * error use the same drawable.
         */
        private fun loadImage(view: ItemTypeCardView, imageUrl: String) {
            runCatching {
                Glide.with(view)
                        .load(imageUrl)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .fitCenter()
                        .into(view.binding.ivItemType)
            }
        }

        @JvmStatic
        private fun onAtaClick(listener: KeyedListener<*, (String) -> Unit>?, widget: View?, spannedText: String?, href: String?): Boolean {
            href?.let {
                listener?.callback?.invoke(it)
            }

            return href != null && listener?.callback != null
        }
    }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding: ViewHolderItemTypeCardBinding =
            ViewHolderItemTypeCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // OR-ing the flag keeps the existing paint flags and draws the original price struck
        // through.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Called by Epoxy on recycle; it cancels any pending Glide request and frees the image so a
     * reused card does not show the last item's picture.
     */
    @OnViewRecycled
    fun clear() {
        runCatching {
            Glide.with(this).clear(binding.ivItemType)
        }
    }

    @ModelProp
    fun setBrandName(brandName: String) {
        binding.htmlBrandName.setHtml(brandName)
    }

    @ModelProp
    fun setBtnActionBackgroundResource(@DrawableRes resId: Int) {
        binding.btnAction.setBackgroundResource(resId)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnActionKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.btnAction.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setBtnActionText(btnActionText: String) {
        binding.btnAction.text = btnActionText
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnInfoKeyedOnClickListener(listener: KeyedListener<*, (String) -> Unit>?) {
        // The lambda is reinstalled on every bind and reads the listener it captured; once the
        // listener is null, onAtaClick returns false for every link.
        binding.htmlTextView2.setOnClickATagListener { widget, spannedText, href ->
            onAtaClick(listener, widget, spannedText, href)
        }
    }

    @ModelProp
    fun setHtml1(html: String) {
        binding.htmlTextView1.setHtml(html, HtmlResImageGetter(binding.htmlTextView1.context))
    }

    @ModelProp
    fun setHtml1Visibility(html1Visibility: Int) {
        // The divider and its HTML block share one visibility value, so a divider never shows
        // without its section.
        listOf(binding.vDivider1, binding.htmlTextView1).forEach { it.visibility = html1Visibility }
    }

    @ModelProp
    fun setHtml2(html: String) {
        binding.htmlTextView2.setHtml(html, HtmlResImageGetter(binding.htmlTextView2.context))
    }

    @ModelProp
    fun setHtml2Visibility(html2Visibility: Int) {
        listOf(binding.vDivider2, binding.htmlTextView2).forEach { it.visibility = html2Visibility }
    }

    @ModelProp(defaultValue = "DEFAULT_HTML")
    fun setHtml3(html: String) {
        binding.htmlTextView3.setHtml(html, HtmlResImageGetter(binding.htmlTextView3.context))
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setHtml3Visibility(html3Visibility: Int) {
        listOf(binding.vDivider3, binding.htmlTextView3).forEach { it.visibility = html3Visibility }
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // The load runs on a later main-thread pass, not during the bind; Glide's into() on the
        // same ImageView replaces any earlier request for it.
        post { loadImage(this, imageUrl) }
    }

    @ModelProp
    fun setItemTypeName(itemTypeName: String) {
        binding.htmlItemTypeName.setHtml(itemTypeName)
    }

    @ModelProp
    fun setOriginalPrice(originalPrice: String) {
        binding.tvOriginalPrice.text = originalPrice
    }

    @ModelProp
    fun setOriginalPriceVisibility(visibility: Int) {
        binding.tvOriginalPrice.visibility = visibility
    }

    @ModelProp
    fun setPrice(price: String) {
        binding.tvPrice.text = price
    }

    @ModelProp
    fun setRemark(remark: String) {
        binding.htmlRemark.setHtml(remark)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setRemarkKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.htmlRemark.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setRemarkVisibility(visibility: Int) {
        binding.htmlRemark.visibility = visibility
    }

    @ModelProp
    fun setTags(tags: String) {
        binding.tvTags.text = tags
    }

    @ModelProp
    fun setTagsVisibility(visibility: Int) {
        binding.tvTags.visibility = visibility
    }
}
