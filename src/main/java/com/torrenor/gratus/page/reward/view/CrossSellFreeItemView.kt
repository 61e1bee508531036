/*
 * Shows a free show-up gift as a card: each constructor inflates the card layout into this frame,
 * and bind later fills it from an item model. bind needs the binding that inflation assigns; in
 * edit mode it is never set, so bind there would throw. The first gift multimedia entry supplies
 * the image path for the image controller, and the name and short description fill the text views.
 */
package com.torrenor.gratus.page.reward.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.AttrRes

import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.api.model.response.MultimediaResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewCrossSellFreeItemBinding
import com.torrenor.gratus.utils.StringUtils

import io.reactivex.Observable

class CrossSellFreeItemView : FrameLayout {

    lateinit var binding: ViewCrossSellFreeItemBinding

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
        // Skipping inflation in the layout editor leaves the lateinit binding unassigned, so
        // nothing may read it in that mode.
        if (isInEditMode) {
            return
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewCrossSellFreeItemBinding.inflate(inflater, this, true)
    }

    fun bind(itemTypeResponseModel: ItemTypeResponseModel, imageController: ImageController) {
        // Throws if multimediaShowUpGift is null. With no scheduler the chain runs synchronously
        // inside bind. An empty list makes firstOrError signal an error that the empty handler
        // swallows, so no image is loaded but the texts are still set.
        Observable.fromIterable(itemTypeResponseModel.multimediaShowUpGift!!)
                .firstOrError()
                .map { model: MultimediaResponseModel -> model.filePath }
                .subscribe(
                        { filePath -> imageController.loadHttpImage(binding.ivProductImage, filePath, 0, 3) },
                        { /* ignore */ }
                )
        binding.tvName.text = StringUtils.fromHtml(itemTypeResponseModel.showUpGiftNewLead)
        binding.tvPrice.text = itemTypeResponseModel.showUpGiftNewLeadShortDesc
    }
}
