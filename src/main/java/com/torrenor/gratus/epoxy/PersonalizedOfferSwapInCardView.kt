/*
 * Shows a swap-in offer card as an Epoxy model view; the generated model calls each annotated
 * setter to fill the title, description, prices, button labels and image in the inflated binding.
 * Three separate click targets take keyed listeners that are reset to null on recycle: the info
 * area, the select button, and the selection label with its icon. Selection marks the select
 * button and shows a background card. The image goes through Glide with rounded corners and is
 * cleared on recycle.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderPersonalizedOfferSwapInBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.jvm.JvmOverloads

@ModelView(
    fullSpan = false
)
@Styleable
class PersonalizedOfferSwapInCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderPersonalizedOfferSwapInBinding =
        ViewHolderPersonalizedOfferSwapInBinding.inflate(LayoutInflater.from(context), this)

    @TextProp
    fun setDescription(description: CharSequence?) {
        binding.tvDescription.text = description
    }

    @ModelProp
    fun setDiscountedPrice(discountedPrice: String) {
        binding.tvDiscountedPrice.text = discountedPrice
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // This is the same Glide request as the selected-treatment card: fit-center, then corners
        // rounded by R.dimen.corner_radius_s. runCatching swallows any exception thrown while
        // setting it up.
        runCatching {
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
                .into(binding.ivTreatment)
        }
    }

    @ModelProp
    fun setInfoButtonName(name: String) {
        binding.tvInfo.text = name
    }

    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        binding.btnSelect.isSelected = isSelected
        binding.materialCardViewBg.visibility = if (isSelected) VISIBLE else GONE
    }

    /**
     * The callback is read from the keyed listener; a null listener, as passed on recycle, removes
     * the click handler from vInfo.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnInfoClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.vInfo.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnSelectButtonClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.btnSelect.setOnClickListener(listener?.callback)
    }

    /**
     * The selection text and its icon get the same callback, so a tap on either one triggers it.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnSelectionClickListener(listener: KeyedListener<*, OnClickListener>?) {
        listOf(binding.tvSelection, binding.ivSelection).forEach {
            it.setOnClickListener(listener?.callback)
        }
    }

    @ModelProp
    fun setRegularPrice(regularPrice: String) {
        binding.tvRegularPrice.text = regularPrice
    }

    @ModelProp
    fun setSelectButtonName(name: String) {
        binding.btnSelect.text = name
    }

    @ModelProp
    fun setSelectionButtonName(name: String) {
        binding.tvSelection.text = name
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }

    /**
     * Clears the Glide request on recycle, so the reused card neither finishes an old load nor
     * keeps its bitmap.
     */
    @OnViewRecycled
    fun unsetImageUrl() {
        runCatching {
            Glide.with(this)
                .clear(binding.ivTreatment)
        }
    }

    companion object {
        @Style
        private val styleRes = R.style.Base_Styleable_Varying_Height_Width

        val defaultStyle: Int
            get() = styleRes
    }
}
