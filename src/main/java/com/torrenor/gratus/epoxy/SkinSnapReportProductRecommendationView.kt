/*
 * Backs an Epoxy model for one product recommendation card: title, subtitle, product texts and
 * prices, three images and two buttons. Text props are NullOnRecycle, so recycling writes null and
 * empties each label. Each image setter is paired with an @OnViewRecycled method that cancels the
 * Glide request and blanks the view, so a reused card does not keep the previous product's
 * pictures. Image loads are posted to the view's queue and wrapped in runCatching, so they run
 * after the current bind pass and any exception from Glide goes no further.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSkinsnapProductRecommendationBinding

@Styleable
@ModelView(fullSpan = false)
class SkinSnapReportProductRecommendationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once and attached to this FrameLayout; all setters write into these children.
     */
    private val binding: ViewHolderSkinsnapProductRecommendationBinding =
            ViewHolderSkinsnapProductRecommendationBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setProductTitle(title: String?) {
        binding.productTitle.text = title
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setProductSecondaryDescription(description: String?) {
        binding.secondaryDescription.text = description
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setProductPriceBefore(priceBefore: String?) {
        binding.productPriceBefore.text = priceBefore
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setProductPriceCurrency(currency: String?) {
        binding.currency.text = currency
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setProductPrice(price: String?) {
        binding.price.text = price
    }

    @ModelProp
    fun setImage1Url(url: String?) {
        // post defers the work until the view's message queue runs it, after the bind that called
        // this setter has returned.
        post {
            // A null URL clears the image right away with resource 0, without asking Glide.
            if (url == null) {
                binding.image1.setImageResource(0)
            } else {
                // runCatching discards any exception Glide throws here, so it does not escape the
                // posted runnable and crash the list.
                runCatching {
                    Glide.with(this)
                            .load(url)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.image1)
                }

            }
        }
    }

    @OnViewRecycled
    fun unsetImage1Url() {
        // The request is cleared before the image is emptied so that a pending load cannot fill
        // the recycled view afterwards.
        runCatching { Glide.with(this).clear(binding.image1) }
        binding.image1.setImageResource(0)
    }

    @ModelProp
    fun setImage2Url(url: String?) {
        post {
            if (url == null) {
                binding.image2.setImageResource(0)
            } else {
                runCatching {
                    Glide.with(this)
                            .load(url)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.image2)
                }

            }
        }
    }

    @OnViewRecycled
    fun unsetImage2Url() {
        runCatching { Glide.with(this).clear(binding.image2) }
        binding.image2.setImageResource(0)
    }

    @ModelProp
    fun setLeftButtonIsEnable(isEnable: Boolean) {
        binding.leftButton.isEnabled = isEnable

        // Disabled buttons are drawn at half opacity: false gives 0.5f and true gives 1.0f.
        val alphaValue = if (isEnable) 1.0f else 0.5f
        binding.leftButton.alpha = alphaValue
    }

    @ModelProp
    fun setLeftButtonVisibility(visibility: Int) {
        binding.leftButton.visibility = visibility
    }

    @ModelProp
    fun setRightButtonIsEnable(isEnable: Boolean) {
        binding.rightButton.isEnabled = isEnable

        val alphaValue = if (isEnable) 1.0f else 0.5f
        binding.rightButton.alpha = alphaValue
    }

    @ModelProp
    fun setRightButtonVisibility(visibility: Int) {
        binding.rightButton.visibility = visibility
    }

    @ModelProp
    fun setProductImageUrl(url: String?) {
        post {
            // Unlike the two other image setters, this one does not handle a null URL itself and
            // hands it straight to Glide.
            loadProductImage(this, url)
        }
    }

    /**
     * Takes the view as a parameter, so Glide is tied to this card and the load targets this
     * card's binding.
     */
    private fun loadProductImage(view: SkinSnapReportProductRecommendationView, url: String?) {
        runCatching {
            Glide.with(view)
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(view.binding.ivProduct)
        }
    }

    @OnViewRecycled
    fun unsetProductImageUrl() {
        runCatching { Glide.with(this).clear(binding.ivProduct) }
        binding.ivProduct.setImageResource(0)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnRightButtonClickListener(listener: KeyedListener<*, OnClickListener?>?) {
        // Plain let forwards null as well, so a null listener removes the button's earlier click
        // handler.
        listener?.callback
                .let(binding.rightButton::setOnClickListener)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnLeftButtonClickListener(listener: KeyedListener<*, OnClickListener?>?) {
        listener?.callback
                .let(binding.leftButton::setOnClickListener)
    }

    /**
     * Takes a CharSequence, so text with spans is shown as given.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setProductDescription(description: CharSequence?) {
        binding.description.text = description
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setTextOfButtonLeft(text: String?) {
        binding.leftButton.text = text
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setTextOfButtonRight(text: String?) {
        binding.rightButton.text = text
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setTitle(title: String?) {
        binding.title.text = title
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setSubtitle(subtitle: String?) {
        binding.subTitle.text = subtitle
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setProductTags(tags: String?) {
        binding.productTags.text = tags
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
