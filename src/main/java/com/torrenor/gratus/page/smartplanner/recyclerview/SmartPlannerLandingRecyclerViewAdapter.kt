/*
 * Shows brand images in a RecyclerView and reports which brand was tapped. Assigning brands copies
 * the given list into the backing list and rebinds every row. Each bind hands the row's brand and
 * the current click callback to a view holder. View holders are built from the injected inflater
 * and share one ImageController. Until a caller assigns onItemClick, taps do nothing.
 */
package com.torrenor.gratus.page.smartplanner.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.BrandResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderSmartPlannerLandingBinding
import com.torrenor.gratus.di.core.scope.FragmentScope
import javax.inject.Inject

@FragmentScope
class SmartPlannerLandingRecyclerViewAdapter @Inject constructor(
    private val layoutInflater: LayoutInflater,
    private val imageController: ImageController
) : RecyclerView.Adapter<SmartPlannerLandingViewHolder>() {

    private val brandList = ArrayList<BrandResponseModel>()

    var brands: List<BrandResponseModel>
        get() = brandList
        set(value) {
            // Clearing and then copying means later changes to the caller's list do not reach the
            // adapter until brands is assigned again.
            brandList.clear()
            brandList.addAll(value)
            notifyDataSetChanged()
        }

    /**
     * The callback is read at bind time, so a new value only reaches rows bound after it is
     * assigned.
     */
    var onItemClick: ((BrandResponseModel) -> Unit) = NoOpItemClick

    override fun getItemCount(): Int {
        return brandList.size
    }

    override fun onBindViewHolder(holder: SmartPlannerLandingViewHolder, position: Int) {
        holder.bind(brandList[position], onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartPlannerLandingViewHolder {
        // The inflated view is not attached here, because RecyclerView adds row views itself.
        val binding = ViewHolderSmartPlannerLandingBinding.inflate(layoutInflater, parent, false)
        return SmartPlannerLandingViewHolder(binding, imageController)
    }

    private object NoOpItemClick : (BrandResponseModel) -> Unit {
        override fun invoke(p1: BrandResponseModel) {
        }
    }
}
