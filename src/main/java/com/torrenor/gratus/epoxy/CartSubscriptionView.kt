/*
 * Renders one subscription entry in the cart as an Epoxy model view. Each annotated setter writes
 * a prop into a binding that is inflated once per view. Glide loads the image, and text props fill
 * the item type, short name and unit price. The delete link's visibility and its click listener
 * are set by separate props. The offer description and remarks hide their label when the value is
 * empty.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCartSubscriptionBinding

@Styleable
@ModelView(fullSpan = false)
class CartSubscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val cartSubscriptionBinding: ViewHolderCartSubscriptionBinding =
        ViewHolderCartSubscriptionBinding.inflate(LayoutInflater.from(context), this)

    init {
        with(cartSubscriptionBinding) {
            tvDelete.paintFlags = tvDelete.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    @ModelProp
    fun btnDeleteVisibility(visibility: Int) {
        cartSubscriptionBinding.tvDelete.visibility = visibility
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnDeleteKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // Epoxy passes null on recycle because of NullOnRecycle, which removes the delete link's
        // listener.
        cartSubscriptionBinding.tvDelete.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setImageUrl(imageUrl: CharSequence) {
        // Unlike the cart item view, no placeholder or error drawable is given here.
        Glide.with(this)
            .load(imageUrl)
            .into(cartSubscriptionBinding.ivSubscription)
    }

    @TextProp
    fun setItemTypeName(itemTypeName: CharSequence) {
        cartSubscriptionBinding.tvItemTypeName.text = itemTypeName
    }

    @TextProp
    fun setItemTypeShortName(itemTypeShortName: CharSequence) {
        cartSubscriptionBinding.tvItemTypeShortName.text = itemTypeShortName
    }

    @TextProp
    fun setOfferShortDescForAppDisplay(offerShortDescForAppDisplay: CharSequence) {
        // Text is assigned only when the value is non-empty. An empty value just hides the label,
        // so "" leaves the last text in the hidden view.
        if (offerShortDescForAppDisplay.isNotEmpty()) {
            cartSubscriptionBinding.tvOfferShortDescForAppDisplay.text =
                offerShortDescForAppDisplay
            cartSubscriptionBinding.tvOfferShortDescForAppDisplay.visibility = View.VISIBLE
        } else {
            cartSubscriptionBinding.tvOfferShortDescForAppDisplay.visibility = View.GONE
        }
    }

    @TextProp
    fun setRemarks(remarks: CharSequence) {
        // Remarks follow the same pattern as the offer description: an empty value hides the label
        // without clearing its text.
        if (remarks.isNotEmpty()) {
            cartSubscriptionBinding.tvRemarks.text = remarks
            cartSubscriptionBinding.tvRemarks.visibility = View.VISIBLE
        } else {
            cartSubscriptionBinding.tvRemarks.visibility = View.GONE
        }
    }

    @TextProp
    fun setUnitPrice(unitPrice: CharSequence) {
        cartSubscriptionBinding.tvUnitPrice.text = unitPrice
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

}
