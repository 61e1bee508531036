/*
 * Card-shaped Epoxy item that binds one KolShare entry. It shows a circle-cropped profile image, a
 * name, detail text, a date and an optional HTML title, and a click listener covers the whole
 * card.
 */
package com.torrenor.gratus.ui.treatment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewTreatmentKolItemBinding
import com.torrenor.gratus.ui.treatment.TreatmentControllerItem
import com.torrenor.gratus.utils.fromHtml

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class TreatmentKolItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * With attachToParent set to true, the layout's views become the card's children.
     */
    private val binding = ViewTreatmentKolItemBinding.inflate(LayoutInflater.from(context), this, true)

    @CallbackProp
    fun setClickListener(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }

    @ModelProp
    fun setContent(kol: TreatmentControllerItem.KolShare) {
        runCatching {
            // Exceptions from starting the load are swallowed, so the text fields below are still
            // filled.
            Glide.with(context)
                .load(kol.profileImg)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.ivImage)
        }
        binding.tvName.text = kol.name
        // The detail text is assigned unchanged, while the title below is converted with fromHtml
        // first.
        binding.tvDetail.text = kol.htmlText
        binding.tvDate.text = kol.dateStr

        // Visibility is chosen from the raw title, so a whitespace-only title stays hidden even
        // though its converted text is still assigned.
        binding.tvTitle.isVisible = kol.title.isNotBlank()
        binding.tvTitle.text = kol.title.fromHtml()
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable
    }
}
