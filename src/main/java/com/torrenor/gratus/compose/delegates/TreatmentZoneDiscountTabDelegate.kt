/*
 * Shows a list of name/value pairs as a row of custom tabs in a TabLayout inside a RecyclerView
 * item, and reports each tab selection through the model's onClick. isForViewType sends Model
 * items to this delegate, onBindViewHolder merges the change payloads, and the ViewHolder either
 * builds the tabs or tears them down and rebuilds them when the item list changed.
 * Model.getChangePayload compares item lists to produce that payload. Attach, detach, recycle and
 * failed-recycle callbacks go to the holder, and recycling clears the tabs and listeners so a
 * reused holder starts empty.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneDiscountTabSectionBinding
import com.torrenor.gratus.tracking.TrackingObject

class TreatmentZoneDiscountTabDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderTreatmentZoneDiscountTabSectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Holders of other types get the base delegate's answer instead.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Mismatched model or holder types are skipped silently, leaving the view as it was.
        if (items !is Model) return
        if (holder !is ViewHolder) return
        // All Model.Payloads are merged. An empty payload list gives null, which leads to a full
        // render in onBind.
        val payload = payloads.asSequence().filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isItemChanged = a.isItemChanged || b.isItemChanged
            )
        }
        // For example, payloads [Payload(false), Payload(true)] reduce to Payload(true), so the
        // tabs are rebuilt.
        holder.onBind(position, items, payload)
    }

    inner class ViewHolder(
        private val binding: ViewHolderTreatmentZoneDiscountTabSectionBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * A null model or null itemList returns without touching the current tabs. The listener is
         * attached only after all tabs are added, so TabLayout's automatic selection of the first
         * added tab never reaches it. That is why index 0 gets the theme color by hand and why no
         * onClick fires for the initial selection.
         */
        private fun renderTabs(model: Model?) {
            if (model == null) return
            val itemList = model.itemList ?: return
            // Tabs are built once per bound item list. With more than one tab present, renderTabs
            // keeps the existing tabs, selection and listener. A list of zero or one item is
            // rebuilt on each render.
            if (binding.tablayout.tabCount > 1) {
                return
            }
            // This clears a leftover single tab, or does nothing when the layout is empty.
            binding.tablayout.removeAllTabs()
            val inflater = LayoutInflater.from(itemView.context)
            itemList.forEachIndexed { index, item ->
                binding.tablayout.newTab().apply {
                    customView = inflater.inflate(R.layout.view_holder_treatment_zone_discount_tab, null)
                    customView?.apply {
                        // The pair's first value is the tab label and the second is the value
                        // text.
                        findViewById<TextView>(R.id.tvName)?.text = item.first
                        findViewById<TextView>(R.id.tvValue)?.text = item.second
                        // Only the first tab is colored here. Later tabs keep the layout's own
                        // text color until the listener first unselects them.
                        if (index == 0) {
                            findViewById<TextView>(R.id.tvName)?.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.treatment_theme
                                )
                            )
                            findViewById<TextView>(R.id.tvValue)?.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.treatment_theme
                                )
                            )
                        }
                    }
                    binding.tablayout.addTab(this)
                }
            }
            (binding.tablayout.getChildAt(0) as? LinearLayout)?.apply {
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                dividerDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.tab_divider_vertical)
            }
            // Clearing first stops listeners from stacking when a list of zero or one item is
            // rendered again.
            binding.tablayout.clearOnTabSelectedListeners()
            binding.tablayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        // The unselected color is applied to both the label and the value.
                        tab.customView?.findViewById<TextView>(R.id.tvName)
                            ?.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.treatment_discount_tab_unselect
                                )
                            )
                        tab.customView?.findViewById<TextView>(R.id.tvValue)
                            ?.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.treatment_discount_tab_unselect
                                )
                            )
                    }

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        tab.customView?.findViewById<TextView>(R.id.tvName)
                            ?.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.treatment_theme
                                )
                            )
                        tab.customView?.findViewById<TextView>(R.id.tvValue)
                            ?.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.treatment_theme
                                )
                            )
                        // The id is always empty and the tracking object null. tab.position
                        // matches the itemList index because tabs are added in list order.
                        model.onClick.invoke("", null, tab.position)
                    }
                }
            )
        }

        override fun onRecycle() {

            // Clearing both tabs and listeners means the next bind's renderTabs passes its
            // tab-count check and builds afresh.
            binding.tablayout.clearOnTabSelectedListeners()
            binding.tablayout.removeAllTabs()
            // With a null model, renderTabs returns at once, so this call draws nothing.
            renderTabs(null)

        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {

            // Any exception thrown by the decorator is swallowed. The decorator runs on every
            // bind, including payload-only binds.
            kotlin.runCatching { model.rootViewDecorator?.invoke(itemView) }

            when (payload) {
                null -> {
                    renderTabs(model)
                }

                else -> {
                    // When the list is unchanged, nothing is redrawn. The existing listener keeps
                    // calling the onClick of the model it was built with.
                    if (payload.isItemChanged) {
                        // The tabs must be removed before calling renderTabs, because it returns
                        // early while more than one tab exists.
                        binding.tablayout.clearOnTabSelectedListeners()
                        binding.tablayout.removeAllTabs()
                        renderTabs(model)
                    }
                }
            }
        }
    }

    /**
     * Each itemList entry becomes one tab, in order. A null list draws no tabs and leaves any
     * existing ones in place.
     */
    data class Model(
        override val id: String,
        val itemList: List<Pair<String, String>>?,
        val onClick: (
            id: String,
            trackingObject: TrackingObject?,
            position: Int
        ) -> Unit = { _, _, _ -> },
        val onAttachListener: (
            id: String,
            trackingObject: TrackingObject?
        ) -> Unit = { _, _ -> },
        val onDetachListener: (
            id: String,
            trackingObject: TrackingObject?
        ) -> Unit = { _, _ -> },
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                // Lists are compared by element equality, so a new list with the same pairs in the
                // same order gives Payload(false). A reordered or edited list gives Payload(true).
                Payload(itemList != other.itemList)
            } else {
                // Models of other types fall back to the base change payload.
                super.getChangePayload(other)
            }
        }

        // This value is set only when the item list differs, and it tells the holder whether to
        // rebuild the tabs.
        data class Payload(
            val isItemChanged: Boolean
        )
    }
}
