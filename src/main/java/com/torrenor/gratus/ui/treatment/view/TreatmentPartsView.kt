/*
 * Full-width Epoxy item view that combines a Glide-loaded background image with a nested
 * EpoxyRecyclerView. The nested list's rows come from a list of models passed in as a prop.
 */
package com.torrenor.gratus.ui.treatment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewTreatmentDetailTreatmentPartsBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class TreatmentPartsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTreatmentDetailTreatmentPartsBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setImageUrl(imageUrl: String?) {
        // A failure while starting the image load is caught and ignored.
        runCatching {
            Glide.with(this).load(imageUrl).into(binding.ivBg)
        }
    }

    @ModelProp
    fun setModels(models: List<EpoxyModel<*>>) {
        // The inner list is replaced by the given models each time this prop is bound, and an
        // empty list leaves the nested list with no rows.
        binding.epoxyRecyclerView.setModels(models)
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable
    }
}
