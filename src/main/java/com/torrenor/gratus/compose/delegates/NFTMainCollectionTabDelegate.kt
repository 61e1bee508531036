/*
 * Draws a row of custom-styled tabs inside one RecyclerView item and reports tab selections
 * through the bound model's callbacks. The delegate creates the holder, merges RecyclerView
 * payloads into one Payload, and passes attach, detach, recycle and failed-recycle events on to
 * the holder. Model.getChangePayload compares the fields that shape the tabs, so the holder can
 * skip rebuilding them when only callbacks or other fields change. The holder keeps the last bound
 * model in boundModel, and the tab listener reads that field when a tab is selected.
 */
package com.torrenor.gratus.compose.delegates

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.TabNftCollectionBinding
import com.torrenor.gratus.databinding.ViewHolderTabNftBinding
import com.torrenor.gratus.model.GetContentsForNftCollectionWithTabsResponse

/**
 * The composeController is passed into each model callback, so click and tab handlers can act on
 * the surrounding screen.
 */
class NFTMainCollectionTabDelegate(private val composeController: IComposeController):
    ComposeAdapterDelegate<ComposeModel>(){
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = ViewHolderTabNftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ViewHolderTabNftBinding):
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {
        /**
         * This field is set on every bind, including payload-only ones, so a listener created by
         * an earlier full bind still calls the current model's onNftCategoryTabSelected.
         */
        private var boundModel: Model? = null

        override fun onRecycle() {
            bindTab(null)
        }

        override fun onBind(
            position: Int,
            model: Model,
            payload: Model.Payload?,
        ) {
            // Any exception from the decorator is swallowed so the click listener and tabs are
            // still bound.
            try {
                model.rootViewDecorator?.invoke(itemView)
            } catch (e: Throwable) {
                // no-op
            }

            binding.root.setOnClickListener { model.onClick?.invoke(composeController) }
            boundModel = model
            // A null payload means a full bind. A payload whose isTabChanged is false refreshes
            // only the click listener and the model the tab listener reads, which leaves the
            // existing tabs and their selection in place.
            when (payload) {
                null -> bindTab(model)
                else -> {
                    if (payload.isTabChanged) bindTab(model)
                }
            }
        }

        private fun bindTab(model: Model?){
            model?.let{
                // Clearing tabs and listeners first keeps a reused holder from stacking duplicate
                // tabs or running listeners left over from an older bind.
                binding.tabLayout.removeAllTabs()
                binding.tabLayout.clearOnTabSelectedListeners()
                model.tabs?.forEachIndexed { index, tab ->
                    val tabItemBinding = TabNftCollectionBinding.inflate(
                        LayoutInflater.from(itemView.context),
                        null, false
                    )
                    tabItemBinding.tvTitle.text = tab.tabName
                    // model.color is a string Color.parseColor accepts, such as "#RRGGBB". A
                    // missing or malformed one leaves the tab untinted.
                    runCatching { Color.parseColor(model.color) }.getOrNull()?.let { color ->
                        tabItemBinding.tvTitle.backgroundTintList = android.content.res.ColorStateList.valueOf(color)
                    }
                    // The tint set above stays on the view, so it also applies to this new
                    // background drawable.
                    tabItemBinding.tvTitle.setBackgroundResource(R.drawable.button_grey_border_semicircle)
                    tabItemBinding.tvTitle.setTextColor(Color.BLACK)
                    val tab = binding.tabLayout.newTab().setCustomView(tabItemBinding.root)
                    binding.tabLayout.addTab(tab)
                    // TabLayout selects the first tab added on its own, but no listener exists
                    // yet, so it keeps the unselected look. With tabIndex 2 and three tabs, only
                    // the third tab is drawn white-on-grey and selected. If tabIndex matches no
                    // index, the first tab remains selected with the unselected styling.
                    if (index == model.tabIndex) {
                        tabItemBinding.tvTitle.setBackgroundResource(R.drawable.shape_rectangle_greyd8_button_bg_semicircle)
                        tabItemBinding.tvTitle.setTextColor(Color.WHITE)
                        tab.select()
                    }
                }
                // The listener is added only after every tab exists, so the selections made while
                // building never reach onNftCategoryTabSelected.
                binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        tab.customView?.findViewById<TextView>(R.id.tvTitle)?.apply {
                            setBackgroundResource(R.drawable.shape_rectangle_greyd8_button_bg_semicircle)
                            setTextColor(Color.WHITE)
                        }
                        // Tabs are added in list order, so tab.position is also the index into
                        // model.tabs.
                        boundModel?.onNftCategoryTabSelected?.invoke(tab.position, composeController)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        tab.customView?.findViewById<TextView>(R.id.tvTitle)?.apply {
                            setBackgroundResource(R.drawable.button_grey_border_semicircle)
                            setTextColor(Color.BLACK)
                        }
                    }

                    // Reselecting a tab changes neither its styling nor the model's callback.
                    override fun onTabReselected(tab: TabLayout.Tab) {

                    }
                })
            }
        }
    }

    override fun isForViewType(
        items: ComposeModel,
        position: Int,
    ): Boolean {
        // This delegate handles only this file's Model, whatever the position.
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {

        // Items or holders of another type are left unbound without an error.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // All Model.Payloads among the payloads are merged. If there is none, the holder gets a
        // full bind.
        val payload = payloads.filterIsInstance<Model.Payload>().takeIf { it.isNotEmpty() }
            ?.let { list -> Model.Payload(list.any { it.isTabChanged }) }

        holder.onBind(position, items, payload)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Holders of another type fall back to the superclass answer.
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

    /**
     * tabIndex picks which entry of tabs is drawn as selected on a full or tab-changed bind.
     */
    data class Model(
        override val id: String,
        val tabs: List<GetContentsForNftCollectionWithTabsResponse.Tab>?,
        val color: String?,
        var tabIndex: Int,
        val selectedTab: String? = null,
        val onClick: ((composeController: IComposeController) -> Unit)? = null,
        val onNftCategoryTabSelected: ((tabPosition: Int, composeController: IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((value: String?) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((value: String?) -> IComposeVisibilityChangeCallback)? = null,
    ): ComposeModel() {
        /**
         * isTabChanged is true when tabs, color, tabIndex or selectedTab differ. If only onClick
         * differs, the result is Payload(false), and the holder keeps its tabs.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return when (other) {
                is Model -> Payload(
                    isTabChanged = tabs != other.tabs
                            || color != other.color
                            || tabIndex != other.tabIndex
                            || selectedTab != other.selectedTab
                )

                else -> super.getChangePayload(other)
            }
        }

        /**
         * A single flag telling the holder whether to rebuild its tabs.
         */
        data class Payload(
            val isTabChanged: Boolean
        )
    }
}
