/*
 * Adapter that shows the reward landing screen's multimedia models as rows. It creates each row's
 * view holder with the injected inflater, image controller and RxBus, so rows can load images and
 * publish click events. It keeps its own list, which is replaced as a whole through
 * setMultimediaModels.
 */
package com.torrenor.gratus.page.reward.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.MultimediaResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderRewardLandingItemBinding
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.reward.recyclerview.viewholder.RewardLandingItemViewHolder
import com.torrenor.gratus.utils.RxBus
import javax.inject.Inject

@FragmentScope
class RewardLandingRecyclerViewAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    private val imageController: ImageController,
    private val rxBus: RxBus
) : RecyclerView.Adapter<RewardLandingItemViewHolder>() {
    private val multimediaModels = mutableListOf<MultimediaResponseModel>()

    override fun getItemCount(): Int = multimediaModels.size

    /**
     * Copies the given list into the internal one, so later changes to the caller's list have no
     * effect until the next call. An empty list clears every row, and notifyDataSetChanged makes
     * every visible row rebind.
     */
    fun setMultimediaModels(multimediaModels: List<MultimediaResponseModel>) {
        this.multimediaModels.clear()
        this.multimediaModels.addAll(multimediaModels)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RewardLandingItemViewHolder, position: Int) {
        holder.bind(multimediaModels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardLandingItemViewHolder {
        return RewardLandingItemViewHolder(
            ViewHolderRewardLandingItemBinding.inflate(inflater, parent, false),
            imageController,
            rxBus
        )
    }

}
