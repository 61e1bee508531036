/*
 * Shows a treatment item as a card with image, brand, name, short name and an optional details
 * label. Each constructor inflates the layout into this frame unless in edit mode. bind then fills
 * it, and calling bind where nothing was inflated fails on the unset binding. Missing image data
 * only skips the image load.
 */
package com.torrenor.gratus.page.reward.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.AttrRes

import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewCrossSellTreatmentItemBinding
import com.torrenor.gratus.utils.StringUtils

class CrossSellTreatmentItemView : FrameLayout {

    lateinit var binding: ViewCrossSellTreatmentItemBinding

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateBinding()
    }

    private fun inflateBinding() {
        // In the layout editor binding stays unassigned, so bind must not be called there.
        if (isInEditMode) {
            return
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewCrossSellTreatmentItemBinding.inflate(inflater, this, true)
    }

    fun bind(itemTypeResponseModel: ItemTypeResponseModel, imageController: ImageController, showDetailButton: Boolean) {
        // A null list, an empty list or a null filePath on the first entry each skip the load,
        // leaving the image view untouched by this call.
        itemTypeResponseModel.multimedia?.let {
            it.firstOrNull()?.filePath?.let { filePath ->
                imageController.loadHttpImage(binding.ivProductImage, filePath, 0, 3)
            }
        }
        binding.tvBrand.text = itemTypeResponseModel.brandName
        // Only the name is parsed as HTML; brand and short name are shown as plain text.
        binding.tvName.text = StringUtils.fromHtml(itemTypeResponseModel.itemTypeName)
        binding.tvPrice.text = itemTypeResponseModel.itemTypeShortName
        binding.tvDetails.setText(R.string.common_detail)
        // GONE removes the label from layout, so false collapses its space rather than leaving a
        // blank gap.
        binding.tvDetails.visibility = if (showDetailButton) View.VISIBLE else View.GONE
    }
}
