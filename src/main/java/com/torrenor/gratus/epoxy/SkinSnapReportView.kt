/*
 * Backs an Epoxy model for one saved report card: an image decoded from a Base64 string, the
 * report date, a click handler for the whole card and a separate handler for its delete button.
 * The image is decoded on the calling thread, and the resulting Bitmap goes to Glide for display.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSkinSnapReportBinding

@Styleable
@ModelView(fullSpan = false)
class SkinSnapReportView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderSkinSnapReportBinding =
            ViewHolderSkinSnapReportBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setImageBase64(imageBase64: String) {
        // An empty string skips decoding and clears the image with resource 0.
        if (imageBase64.isNotEmpty()) {
            // BitmapFactory returns null when the bytes are not a decodable image.
            val imageBytes = Base64.decode(imageBase64, Base64.DEFAULT)
            val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            Glide.with(this).load(decodedImage).into(binding.ivReport)
        }else{
            binding.ivReport.setImageResource(0)
        }
    }

    @ModelProp
    fun setReportDate(reportDate: String) {
        binding.tvReportDate.text = reportDate
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener?>?) {
        // Set on the binding's root, so a tap anywhere on the card triggers it unless the delete
        // button handles the tap. A null listener clears it.
        listener?.callback
                .let(binding.root::setOnClickListener)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnDeleteKeyedOnClickListener(listener: KeyedListener<*, OnClickListener?>?) {
        listener?.callback
                .let(binding.btnDelete::setOnClickListener)
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
