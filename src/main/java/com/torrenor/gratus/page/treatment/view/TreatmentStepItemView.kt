/*
 * Displays one treatment step as an image above a text body, filled by bind from an optional
 * multimedia model. The two shorter constructors chain into the three-argument one. That
 * constructor inflates the layout unconditionally, even in the layout editor, which lets binding
 * be a non-null val.
 */
package com.torrenor.gratus.page.treatment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrenor.gratus.api.model.response.MultimediaResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewTreatmentStepItemBinding

class TreatmentStepItemView : FrameLayout {

    private val binding: ViewTreatmentStepItemBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewTreatmentStepItemBinding.inflate(inflater, this, true)
    }

    /**
     * A null model passes null to both the image loader and the text view.
     */
    fun bind(multimedia: MultimediaResponseModel?, imageController: ImageController) {
        imageController.loadHttpImage(binding.ivImage, multimedia?.filePath)
        binding.tvContent.text = multimedia?.multimediaDesc
    }
}
