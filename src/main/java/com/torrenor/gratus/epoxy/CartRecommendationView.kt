/*
 * Renders a recommended product card in the cart as an Epoxy model view, with its layout inflated
 * once into a binding that each annotated setter updates. Click props arrive as keyed listeners
 * holding a no-argument callback. Each setter installs a click handler on its view that forwards
 * to a private helper, and the helper runs the callback only if one is present. Visibility props
 * take View visibility constants, and the birthday flag switches the card border and decorations
 * together.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelProp.Option.NullOnRecycle
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCartRecommendationBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@Styleable
@ModelView(fullSpan = false)
class CartRecommendationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout is added as a child of this FrameLayout at
     * construction.
     */
    private val binding = ViewHolderCartRecommendationBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * A null listener or null callback makes this a no-op; the learn-more and image helpers behave
     * the same way.
     */
    private fun onAddToCartClick(listener: KeyedListener<*, (() -> Unit)>?) {
        listener?.callback
            ?.invoke()
    }

    @ModelProp
    fun setAddToCartButtonText(text: String) {
        binding.btnAddToCart.text = text
    }

    @ModelProp
    fun setBrandName(brandName: String) {
        binding.tvBrandName.setText(brandName)
    }

    /**
     * A handler is set even when the listener is null, such as on recycle, so the button stays
     * clickable but a tap does nothing.
     */
    @ModelProp(NullOnRecycle)
    fun setBtnAddToCartKeyedOnClickListener(listener: KeyedListener<*, (() -> Unit)>?) {
        binding.btnAddToCart.setOnClickListener { view ->
            onAddToCartClick(listener)
        }
    }

    private fun onLearnMoreClick(listener: KeyedListener<*, (() -> Unit)>?) {
        listener?.callback
            ?.invoke()
    }

    @ModelProp(NullOnRecycle)
    fun setBtnLearnMoreKeyedOnClickListener(listener: KeyedListener<*, (() -> Unit)>?) {
        binding.btnLearnMore.setOnClickListener { view ->
            onLearnMoreClick(listener)
        }
    }

    @ModelProp
    fun setDescription(description: String) {
        binding.htvDescription.setHtml(description)
    }

    private fun onImageClick(listener: KeyedListener<*, (() -> Unit)>?) {
        listener?.callback
            ?.invoke()
    }

    @ModelProp(NullOnRecycle)
    fun setImageKeyedOnClickListener(listener: KeyedListener<*, (() -> Unit)>?) {
        binding.ivProduct.setOnClickListener { view ->
            onImageClick(listener)
        }
    }

    /**
     * The image is fitted into the view first, then all four corners are rounded with the
     * corner_radius_s dimension converted to whole pixels and no margin; a failed load shows the
     * placeholder.
     */
    @ModelProp
    fun setImageUrl(imageUrl: CharSequence) {
        Glide.with(this)
            .load(imageUrl)
            .transform(
                FitCenter(),
                MultiTransformation(
                    RoundedCornersTransformation(
                        resources.getDimension(R.dimen.corner_radius_s).toInt(),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
            )
            .error(R.drawable.placeholder)
            .into(binding.ivProduct)
    }

    /**
     * When true, the card gets a stroke of separator_width in the theme colour and both birthday
     * decorations are shown. When false, the stroke width is zero and the decorations become
     * INVISIBLE, so they keep their layout space.
     */
    @ModelProp
    fun setIsBirthday(isBirthday: Boolean) {
        if (isBirthday) {
            binding.materialCardView.strokeWidth =
                context.resources.getDimension(R.dimen.separator_width).toInt()
            binding.materialCardView.strokeColor = ContextCompat.getColor(context, R.color.theme)
            binding.topBirthday.visibility = View.VISIBLE
            binding.bottomBirthday.visibility = View.VISIBLE
        } else {
            binding.materialCardView.strokeWidth = 0
            binding.materialCardView.strokeColor = Color.WHITE
            binding.topBirthday.visibility = View.INVISIBLE
            binding.bottomBirthday.visibility = View.INVISIBLE
        }
    }

    @ModelProp
    fun setItemTypeName(itemTypeName: String) {
        binding.tvItemTypeName.text = itemTypeName
    }

    @ModelProp
    fun setLearnMoreButtonText(text: String) {
        binding.tvLearnMore.text = text
    }

    @ModelProp
    fun setMemberPointSubtotal(memberPointSubtotal: String) {
        binding.tvMemberPointSubtotal.text = memberPointSubtotal
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE; setOriginalPriceVisibility and setTimerVisibility
     * take values the same way.
     */
    @ModelProp
    fun setOrVisibility(visibility: Int) {
        binding.tvOr.visibility = visibility
    }

    @TextProp
    fun setOriginalPrice(originalPrice: CharSequence) {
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

    // Hides every tag view, then shows one view per available tag.
    @ModelProp
    fun setTags(tags: List<String>) {
        val textViews = listOf(binding.tvTag1, binding.tvTag2)
        val hiddenTextViews = textViews.map {
            it.visibility = View.GONE
            it
        }
        // zip stops at the shorter list, so with tags ["A","B","C"] only A and B are shown, with
        // ["A"] tvTag2 stays GONE, and an empty list leaves both hidden.
        hiddenTextViews.zip(tags)
            .forEach { visibleTextView ->
                visibleTextView.first.visibility = View.VISIBLE
                visibleTextView.first.text = visibleTextView.second
            }
    }

    @ModelProp
    fun setTimer(timer: String) {
        binding.tvTimer.text = timer
    }

    @ModelProp
    fun setTimerImageResource(@DrawableRes resId: Int) {
        binding.ivTimer.setImageResource(resId)
    }

    /**
     * The timer icon and its text always share one visibility.
     */
    @ModelProp
    fun setTimerVisibility(visibility: Int) {
        arrayOf<View>(binding.ivTimer, binding.tvTimer).forEach {
            it.visibility = visibility
        }
    }

    /**
     * Strikes through the original price by adding to its existing paint flags.
     */
    init {
        binding.tvOriginalPrice.paintFlags =
            binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Paris applies this style as the view's default.
     */
    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

}
