/*
 * Shows one multimedia feature entry as an icon with a caption. After the constructor inflates the
 * layout, bind renders the description as HTML into the title and asks the ImageController to load
 * the file path into the icon. Inflation is skipped in the layout editor, leaving binding
 * uninitialized there, so bind must only be called at runtime.
 */
package com.torrenor.gratus.page.treatment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.torrenor.gratus.api.model.response.MultimediaResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewTreatmentDetailsFeatureBinding
import com.torrenor.gratus.utils.StringUtils

class TreatmentFeatureMediaView : LinearLayout {

    lateinit var binding: ViewTreatmentDetailsFeatureBinding

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding()
    }

    private fun inflateBinding() {
        if (isInEditMode) {
            return
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewTreatmentDetailsFeatureBinding.inflate(inflater, this, true)
    }

    /**
     * Both views are overwritten on every call, so the same view can be rebound to another model.
     */
    fun bind(multimediaResponseModel: MultimediaResponseModel, imageController: ImageController) {
        binding.tvTitle.text = StringUtils.fromHtml(multimediaResponseModel.multimediaDesc)
        imageController.loadHttpImage(binding.ivIcon, multimediaResponseModel.filePath)
    }
}
