/*
 * Binds one multimedia model to a row: it loads the image from the model's filePath, showing a
 * placeholder first, and each click on the image publishes an OnRewardLandingItemClickedEvent
 * carrying that model on the RxBus.
 */
package com.torrenor.gratus.page.reward.recyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MultimediaResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderRewardLandingItemBinding
import com.torrenor.gratus.page.reward.event.OnRewardLandingItemClickedEvent
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils

class RewardLandingItemViewHolder(
    val binding: ViewHolderRewardLandingItemBinding,
    private val imageController: ImageController,
    private val rxBus: RxBus
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: MultimediaResponseModel) {
        imageController.loadHttpImage(
            binding.ivImage,
            model.filePath,
            R.drawable.placeholder
        )
        // setup listeners
        RxViewUtils.clicks(binding.ivImage, false)
            .map { model }
            .map(ClickEventMapper)
            // send event
            .subscribe { rxBus.send(it) }
    }

    /**
     * A stateless function object that wraps a model in a click event; being an object, one
     * instance serves every holder.
     */
    private object ClickEventMapper : (MultimediaResponseModel) -> OnRewardLandingItemClickedEvent {
        override fun invoke(it: MultimediaResponseModel): OnRewardLandingItemClickedEvent {
            return OnRewardLandingItemClickedEvent(it)
        }
    }
}
