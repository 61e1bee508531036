/*
 * Shows one special offer from the response model: bind fills the image, name, description and one
 * price into the layout inflated in init. The discounted price is chosen only when it is lower
 * than the regular one. Writes go through the nullable binding, which is only set outside edit
 * mode.
 */
package com.torrenor.gratus.page.payment.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewSpecialOfferBinding

class SpecialOfferView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null in edit mode, so every binding?. write in bind is then skipped.
     */
    var binding: ViewSpecialOfferBinding? = null

    init {
        if (!isInEditMode) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = ViewSpecialOfferBinding.inflate(inflater, this, true)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(specialOffer: ItemTypeResponseModel, imageController: ImageController, currencyManager: CurrencyManager) {
        specialOffer.multimedia?.firstOrNull()?.filePath?.let { imagePath: String ->
            imageController.loadHttpImage(binding?.ivTreatmentImage, imagePath, 0, 2)
        }
        binding?.tvName?.text = specialOffer.itemTypeName

        // The discounted price is used only when it is non-null and lower than the regular price,
        // with a null regular price read as 0.0. For example, discounted 80 with regular 100 gives
        // 80, and equal prices give the regular price. A null regular price with discounted 50
        // fails 50 < 0.0, so the null regular price is used.
        val price = when {
            (specialOffer.discountedPrice != null) && ((specialOffer.discountedPrice ?: 0.0) < (specialOffer.regularPrice
                    ?: 0.0)) -> specialOffer.discountedPrice // show discounted price if available and in effect
            else -> specialOffer.regularPrice // show regular price by default
        }

        binding?.tvPrice?.text = currencyManager.format(price, specialOffer.currencyIdPrice)
        binding?.tvDesc?.text = specialOffer.itemTypeDesc
    }
}
