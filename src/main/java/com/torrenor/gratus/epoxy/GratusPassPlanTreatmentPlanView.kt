/*
 * Shows a row of treatment plan tabs above a detail area with a profile image, brand, type, price
 * and description, as an Epoxy model view. setData passes the list to the inner adapter and fills
 * the detail area from each item marked isSelected. Tapping a tab fills the same area, stores the
 * learn-more payload in urlTriple and forwards the item to the keyed listener. The adapter then
 * rebuilds its list so only the tapped index is selected. The arrow buttons scroll one item past
 * the visible range.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGratusPassPlanTreatmentPlanBinding
import com.torrenor.gratus.databinding.ViewHolderTitleDescTabBinding
import com.torrenor.gratus.page.common.view.recyclerview.decoration.SpacesItemDecoration
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem

@ModelView(fullSpan = false)
@Styleable
class GratusPassPlanTreatmentPlanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderGratusPassPlanTreatmentPlanBinding =
        ViewHolderGratusPassPlanTreatmentPlanBinding.inflate(LayoutInflater.from(context), this)
    val adapter = TreatmentPlansRecyclerViewAdapter(LayoutInflater.from(context))
    /**
     * Payload handed to the learn-more callback. The string is the chosen item's popupImage when
     * that is not blank, otherwise its url. Until a selection is made it holds an empty string and
     * no item.
     */
    var urlTriple: Triple<Boolean, String, ClickTrackingSubject?> = Triple(true, "", null)
    /**
     * Read by TreatmentPlanViewHolder.bind. Tabs already on screen keep their old color until they
     * are bound again.
     */
    var themeColor: Int = ContextCompat.getColor(context, R.color.theme)

    var onTreatmentPlanClickListener: ((NewGratusPassPlanLandingControllerItem.TreatmentPlanItem) -> Unit)? =
        null

    init {
        // The position is ignored here. The adapter's onItemSelected runs this before it rebuilds
        // the selection, so the detail area updates first.
        adapter.onTreatmentPlanClick = { item, _ ->
            urlTriple = if (item.popupImage.isNotBlank()) {
                Triple(true, item.popupImage, item)
            } else {
                Triple(true, item.url, item)
            }
            Glide.with(this).load(item.profileImage).into(binding.ivProfile)
            binding.tvBrandName.text = item.brandName
            binding.tvItemTypeName.text = item.itemTypeName
            binding.tvPrice.text = item.regularPrice
            binding.tvDesc.text = item.itemTypeDesc

            onTreatmentPlanClickListener?.invoke(item)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(8))

        // Scrolls to one before the first visible item, clamped at 0. If the first visible item is
        // 3, it scrolls to 2. If it is 0, the target -1 becomes 0.
        binding.ivLeftArrow.setOnClickListener {
            val layoutManager = binding.recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val nextPosition = layoutManager.findFirstVisibleItemPosition() - 1
                val position = if (nextPosition >= 0) nextPosition else 0
                binding.recyclerView.smoothScrollToPosition(position)
            }
        }

        // Scrolls to one past the last visible item, clamped to the last index. With 5 items and
        // item 4 visible, 5 is not below 5, so it stays at 4.
        binding.ivRightArrow.setOnClickListener {
            val layoutManager = binding.recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val maxIndex = adapter.itemCount
                val nextPosition = layoutManager.findLastVisibleItemPosition() + 1
                val position = if (nextPosition < maxIndex) nextPosition else maxIndex - 1
                binding.recyclerView.smoothScrollToPosition(position)
            }
        }
    }

    @ModelProp
    fun setData(list: List<NewGratusPassPlanLandingControllerItem.TreatmentPlanItem>) {
        adapter.setTreatmentPlans(list)
        // Each item with isSelected scrolls the list and overwrites the detail fields and
        // urlTriple. If several are selected, the last one decides what is shown.
        if (list.isNotEmpty()) list.mapIndexed { index, item ->
            if (item.isSelected) {
                binding.recyclerView.smoothScrollToPosition(index)
                urlTriple = if (item.popupImage.isNotBlank()) {
                    Triple(true, item.popupImage, item)
                } else {
                    Triple(true, item.url, item)
                }
                Glide.with(this).load(item.profileImage).into(binding.ivProfile)
                binding.tvBrandName.text = item.brandName
                binding.tvItemTypeName.text = item.itemTypeName
                binding.tvPrice.text = item.regularPrice
                binding.tvDesc.text = item.itemTypeDesc
            }
        }
    }

    /**
     * urlTriple is read when the button is clicked, not when the listener is set, so the callback
     * gets the latest selection. After recycle the listener is null and a click does nothing.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnLearnMoreClickListener(
        listener: KeyedListener<*, (Triple<Boolean, String, ClickTrackingSubject?>) -> Unit>?
    ) {
        binding.tvLearnMore.setOnClickListener {
            listener?.callback?.invoke(urlTriple)
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnTreatmentPlanClickListener(
        listener: KeyedListener<*, (NewGratusPassPlanLandingControllerItem.TreatmentPlanItem) -> Unit>?
    ) {
        // Invoked from the adapter's tab click handler set up in init.
        onTreatmentPlanClickListener = listener?.callback
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse. The value is
     * also stored for tabs bound later.
     */
    @ModelProp
    fun setThemeColor(color: String) {
        val parsedColor = Color.parseColor(color)
        themeColor = parsedColor
        binding.tvItemTypeName.setTextColor(parsedColor)
        binding.tvBrandName.setTextColor(parsedColor)
        binding.ivLeftArrow.setColorFilter(parsedColor)
        binding.ivRightArrow.setColorFilter(parsedColor)
    }

    companion object {
        const val DEFAULT_VISIBILITY = View.GONE

        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    inner class TreatmentPlanViewHolder(val binding: ViewHolderTitleDescTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val whiteColor = ContextCompat.getColor(context, R.color.white)

        fun bind(
            treatmentPlanItem: NewGratusPassPlanLandingControllerItem.TreatmentPlanItem,
            position: Int,
            onItemClick: (NewGratusPassPlanLandingControllerItem.TreatmentPlanItem, Int) -> Unit
        ) {
            binding.textView.text = treatmentPlanItem.planName
            binding.textViewDesc.text = treatmentPlanItem.regularPrice
            // A selected tab gets white text on bg_card. Other tabs get theme-colored text on
            // button_black_border. Both backgrounds are tinted with themeColor.
            if (treatmentPlanItem.isSelected) {
                binding.textView.setTextColor(whiteColor)
                binding.textViewDesc.setTextColor(whiteColor)
                binding.root.setBackgroundResource(R.drawable.bg_card)
                binding.root.backgroundTintList =
                    ColorStateList.valueOf(themeColor)
            } else {
                binding.textView.setTextColor(themeColor)
                binding.textViewDesc.setTextColor(themeColor)
                binding.root.setBackgroundResource(R.drawable.button_black_border)
                binding.root.backgroundTintList =
                    ColorStateList.valueOf(themeColor)
            }
            // The position is captured at bind time. It stays correct because every list change
            // goes through notifyDataSetChanged, which rebinds all rows.
            binding.root.setOnClickListener { onItemClick(treatmentPlanItem, position) }
        }
    }

    /**
     * Inner class, so its view holders read the outer view's themeColor and context.
     */
    inner class TreatmentPlansRecyclerViewAdapter(
        private val inflater: LayoutInflater
    ) : RecyclerView.Adapter<TreatmentPlanViewHolder>() {

        /**
         * Holds the adapter's own copy of the list. setTreatmentPlans replaces its whole contents.
         */
        private val items = mutableListOf<NewGratusPassPlanLandingControllerItem.TreatmentPlanItem>()

        var onTreatmentPlanClick: (NewGratusPassPlanLandingControllerItem.TreatmentPlanItem, Int) -> Unit =
            { _, _ -> }

        /**
         * Runs the outer callback, then rebuilds the list with isSelected true only at the tapped
         * index. Tapping index 2 of 4 gives false, false, true, false, and every row is redrawn.
         */
        private val onItemSelected: (NewGratusPassPlanLandingControllerItem.TreatmentPlanItem, Int) -> Unit =
            { item, position ->
                onTreatmentPlanClick.invoke(item, position)
                setTreatmentPlans(items.mapIndexed { index, previousItem ->
                    previousItem.copy(isSelected = index == position)
                })
            }

        override fun getItemCount(): Int = items.size

        /**
         * items is cleared before the new list is copied in. The caller's later changes to its own
         * list do not reach the adapter.
         */
        fun setTreatmentPlans(treatmentPlans: List<NewGratusPassPlanLandingControllerItem.TreatmentPlanItem>) {
            items.clear()
            items.addAll(treatmentPlans)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: TreatmentPlanViewHolder, position: Int) {
            holder.bind(items[position], position, onItemSelected)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreatmentPlanViewHolder =
            TreatmentPlanViewHolder(
                ViewHolderTitleDescTabBinding.inflate(inflater, parent, false)
            )
    }
}
