/*
 * A list row that shows one location from the server (image, name and description) and a radio
 * mark that follows the row's selected state. Each constructor inflates the binding into this
 * view, except in the layout editor, where binding is left unset. bind fills the children and
 * keeps the model, so location can only be read after bind has run. setSelected passes the state
 * on to ivRadio, so the binding must already be inflated when selection changes.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.torrenor.gratus.api.model.response.LocationResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewTreatmentCartLocationItemBinding

class TreatmentCartLocationItemView : FrameLayout {

    private lateinit var binding: ViewTreatmentCartLocationItemBinding

    private lateinit var model: LocationResponseModel

    /**
     * Reading this before any bind call throws, because model is lateinit and only bind assigns
     * it.
     */
    val location: LocationResponseModel
        get() = model

    constructor(context: Context) : super(context) {
        if (isInEditMode) {
            return
        }

        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewTreatmentCartLocationItemBinding.inflate(inflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (isInEditMode) {
            return
        }

        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewTreatmentCartLocationItemBinding.inflate(inflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (isInEditMode) {
            return
        }

        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewTreatmentCartLocationItemBinding.inflate(inflater, this, true)
    }

    fun bind(model: LocationResponseModel, imageController: ImageController) {
        // Only the first multimedia entry's filePath is used; if the list is null or empty, or the
        // path is null, no load starts and ivLocation keeps whatever it showed before.
        model.multimedia?.firstOrNull()?.filePath?.let { imageController.loadHttpImage(binding.ivLocation, it, 0, 2) }
        binding.tvLocationName.text = model.locationName
        binding.tvLocationDesc.text = model.locationDesc
        // Assigned last, so location returns the model from the most recent bind.
        this.model = model
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The radio image takes its look from its own selected flag, which is kept the same as the
        // row's.
        binding.ivRadio.isSelected = selected
    }
}
