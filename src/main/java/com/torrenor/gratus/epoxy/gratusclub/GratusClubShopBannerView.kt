/*
 * Shows a snapping banner carousel with a dots indicator. Epoxy binds a list of models through the
 * setter, which rebuilds the inner carousel's models and sets the dot count, and as the list
 * scrolls, the snap helper's position selects the matching dot. Null, which Epoxy passes on
 * recycle, empties both. saveViewState lets Epoxy keep the carousel's scroll state per model.
 */
package com.torrenor.gratus.epoxy.gratusclub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGratusClubBannerBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.getSnapPosition

@Styleable
@ModelView(fullSpan = false, saveViewState = true)
class GratusClubShopBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ViewHolderGratusClubBannerBinding =
            ViewHolderGratusClubBannerBinding.inflate(LayoutInflater.from(context), this)

    init {
        // A PagerSnapHelper settles the list on one item per fling, so each snapped position maps
        // to a single dot.
        val snapHelper = PagerSnapHelper()
        with(binding) {
            snapHelper.attachToRecyclerView(vList)
            // Keeps the dots indicator in sync with the snapped page
            vList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    vDotsIndicator.setSelected(snapHelper.getSnapPosition(recyclerView))
                }
            })
            vList.autoPauseOrResumeGlideRequest()
            EpoxyVisibilityTracker().attach(vList)

            // Carousel.Padding.dp takes left, top, right, bottom and item spacing, so all edges
            // and the gap between banners are zero.
            vList.setPadding(Carousel.Padding.dp(0, 0, 0, 0, 0))
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setListOfModel(listOfModel: List<EpoxyModel<*>>?) {
        when {
            listOfModel == null -> {
                binding.vList.clear()
                binding.vDotsIndicator.setCount(0)
            }
            else -> {
                binding.vList.withModels {
                    listOfModel.forEach { add(it) }
                }
                // For example, three banners give three dots, and an empty list gives none,
                // matching the null case.
                binding.vDotsIndicator.setCount(listOfModel.size)
            }
        }
    }

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }
}
