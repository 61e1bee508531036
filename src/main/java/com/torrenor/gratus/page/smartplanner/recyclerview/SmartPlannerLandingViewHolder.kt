/*
 * Binds one brand row by loading the brand's first image into the image view. A click on that
 * image is passed to the given callback along with the brand.
 */
package com.torrenor.gratus.page.smartplanner.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.BrandResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderSmartPlannerLandingBinding
import com.torrenor.gratus.utils.RxViewUtils

class SmartPlannerLandingViewHolder(
    private val binding: ViewHolderSmartPlannerLandingBinding,
    private val imageController: ImageController
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(brand: BrandResponseModel, onItemClick: ((BrandResponseModel) -> Unit)) {
        // Passes the first multimedia file path, or null when multimedia is null or empty.
        imageController.loadHttpImage(binding.ivImage, brand.multimedia?.firstOrNull()?.filePath)
        // Each call subscribes to the image's clicks again, and the brand is captured from this
        // bind.
        RxViewUtils.clicks(binding.ivImage, false)
            .subscribe { onItemClick(brand) }
    }
}
