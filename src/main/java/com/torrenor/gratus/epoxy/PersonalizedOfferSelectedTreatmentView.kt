/*
 * Shows a selected-treatment card for a personalized offer as an Epoxy model view; the generated
 * model calls each annotated setter to fill the brand, item type, prices and image in the inflated
 * binding. Glide loads the image with fit-center scaling and rounded corners, and the load is
 * cleared again when Epoxy recycles the view.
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
import com.torrenor.gratus.databinding.ViewHolderPersonalizedOfferSelectedTreatmentBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.jvm.JvmOverloads

@ModelView(
    fullSpan = false
)
@Styleable
class PersonalizedOfferSelectedTreatmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderPersonalizedOfferSelectedTreatmentBinding =
        ViewHolderPersonalizedOfferSelectedTreatmentBinding.inflate(LayoutInflater.from(context), this)

    @TextProp
    fun setBrandName(name: CharSequence?) {
        binding.tvBrand.text = name
    }

    @ModelProp
    fun setDiscountedPrice(discountedPrice: String) {
        binding.tvDiscountedPrice.text = discountedPrice
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // runCatching catches and drops any exception thrown while building or starting the Glide
        // request. The corner radius is R.dimen.corner_radius_s truncated to whole pixels by
        // toInt, with a margin of 0 and all four corners rounded.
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

    @TextProp
    fun setItemTypeName(name: CharSequence?) {
        binding.tvItemTypeName.text = name
    }

    @ModelProp
    fun setRegularPrice(regularPrice: String) {
        binding.tvRegularPrice.text = regularPrice
    }

    /**
     * Runs when Epoxy recycles the view; clearing the Glide target cancels a pending load and
     * frees the image, so the next bound item does not show it.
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
