/*
 * Renders one compose list row as a tab strip kept in sync with a ViewPager and a dots indicator,
 * with one tab and one page for each entry of the model's page list. The Model carries the pages,
 * an optional tab index to select, and callbacks. getChangePayload reports whether the page list
 * changed, and onBindViewHolder merges those payloads before ViewHolder.onBind decides whether to
 * rebuild. bindTabs clears the old tabs and listeners before building new ones, and onRecycle
 * empties the tabs so the next full bind rebuilds them. RecyclerView lifecycle calls are passed on
 * to the holder when it is this delegate's ViewHolder.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderTablayoutViewpagerBinding
import com.torrenor.gratus.model.GetContentsForNftMainResponse
import com.torrenor.gratus.tracking.TrackingObject

class NFTMainNftDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Every pageList element is cast to NftCollectionItem when tabs are built or selected, so any
     * other element type throws ClassCastException. autoScrollPosition is the tab index selected
     * after binding, and a negative value is clamped to 0.
     */
    data class Model(
        override val id: String,
        val pageList: List<Any>?,
        val autoScrollPosition: Int?,
        val onClick: ((IComposeController, Int, TrackingObject?) -> Unit)? = null,
        val onCollectionChange: ((GetContentsForNftMainResponse.NftCollectionItem, IComposeController) -> Unit)? = null,
        val onCollectionIconSelected: ((GetContentsForNftMainResponse.NftCollectionItem, IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) :
        ComposeModel() {

        /**
         * Only pageList equality decides the flag. If only autoScrollPosition differs, the payload
         * is Payload(false), and onBind returns without touching the tabs.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(pageList != other.pageList)
            } else {
                super.getChangePayload(other)
            }
        }

        data class Payload(val isPagerListChanged: Boolean)
    }

    inner class ViewHolder(private val binding: ViewHolderTablayoutViewpagerBinding) :
        RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        /**
         * After this, tabCount is 0, so the next bind without a payload rebuilds the tabs.
         */
        override fun onRecycle() {
            binding.tablayout.removeAllTabs()
        }

        /**
         *  Build tabs for NFT Collections and Content Pager for Contents
         */
        private fun bindTabs(model: Model?) {
            // If the model or pageList is null, nothing is built, but autoScrollPosition below is
            // still applied to whatever tabs already exist.
            model?.pageList?.let { pages ->
                // Build Tabs
                binding.tablayout.removeAllTabs()
                val inflater = LayoutInflater.from(binding.root.context)
                pages.forEach {
                    binding.tablayout.newTab().apply {
                        // The view is inflated with no parent, so its layout params come from the
                        // tab, not from the layout root.
                        customView = inflater.inflate(R.layout.view_holder_nft_main_tab, null)
                        customView?.apply {
                            val tvTab = findViewById<TextView>(R.id.tvTab)!!
                            val ivThumbnail = findViewById<ImageView>(R.id.ivThumbnail)!!
                            val item = it as GetContentsForNftMainResponse.NftCollectionItem
                            tvTab.text = item.nftCollectionName
                            Glide.with(binding.root.context)
                                .load(item.thumbnail?.filePath)
                                .into(ivThumbnail)
                        }
                    }.let {
                        // TabLayout auto-selects the first tab added to an empty strip, before the
                        // listeners below exist. That tab's thumbnail stays unhighlighted until it
                        // is selected or reselected.
                        binding.tablayout.addTab(it)
                    }
                }

                // Listeners are cleared before new ones are added, so each rebuild does not stack
                // a second set.
                binding.tablayout.clearOnTabSelectedListeners()
                binding.viewpager.clearOnPageChangeListeners()
                binding.tablayout.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    // Tapping a tab moves the pager. If the page changes, onPageSelected also
                    // fires onCollectionChange, so one tap can trigger both callbacks. Swiping
                    // works the same way in reverse, through TabLayoutOnPageChangeListener.
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        binding.viewpager.currentItem = tab.position
                        tab.customView?.apply {
                            val ivThumbnail =
                                findViewById<ImageView>(R.id.ivThumbnail)
                            ivThumbnail?.setBackgroundResource(R.drawable.shape_rectangle_white_border_semicircle)
                        }

                        val item = pages[tab.position] as GetContentsForNftMainResponse.NftCollectionItem
                        model.onCollectionIconSelected?.invoke(item, composeController)
                    }

                    // Reselecting only restores the highlight and fires no callback. Selecting the
                    // already-selected first tab through autoScrollPosition lands here.
                    override fun onTabReselected(tab: TabLayout.Tab) {
                        tab.customView?.apply {
                            val ivThumbnail =
                                findViewById<ImageView>(R.id.ivThumbnail)

                            ivThumbnail?.setBackgroundResource(R.drawable.shape_rectangle_white_border_semicircle)
                        }
                    }

                    // Resource 0 removes the background, which drops the selection highlight.
                    override fun onTabUnselected(tab: TabLayout.Tab) {

                        tab.customView?.apply {
                            val ivThumbnail =
                                findViewById<ImageView>(R.id.ivThumbnail)
                            ivThumbnail?.setBackgroundResource(0)
                        }
                    }
                })

                // This listener keeps the selected tab in step with page swipes.
                binding.viewpager.addOnPageChangeListener(
                    TabLayout.TabLayoutOnPageChangeListener(binding.tablayout)
                )

                binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Setting the adapter below does not select page 0 through this listener, so
                    // onCollectionChange fires only on later page changes.
                    override fun onPageSelected(position: Int) {
                        val item = pages[position] as GetContentsForNftMainResponse.NftCollectionItem
                        model.onCollectionChange?.invoke(item, composeController)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

                // Each rebuild installs a new adapter built from the same pages, controller and
                // onClick callback.
                binding.viewpager.adapter =
                    SampleNftMainNftPagerAdapter(pages, composeController, model.onClick)

                // The indicator is attached after the adapter is set, so it is bound to the
                // current set of pages.
                binding.dotsIndicator.apply {
                    setViewPager(binding.viewpager)
                    setDynamicCount(true)
                    setSelectedColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.nft_theme_pink
                        )
                    )
                    setUnselectedColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.nft_main_nft_unselected
                        )
                    )
                }
            }


            model?.autoScrollPosition?.let {
                // For example, -3 becomes 0. An index at or past tabCount makes getTabAt return
                // null, and nothing is selected.
                val scrollTo = if (it < 0) 0 else it
                binding.tablayout.getTabAt(scrollTo)?.select()
            }
        }
        /**
         * Exceptions thrown by the decorator are swallowed by runCatching. With a payload, tabs
         * are rebuilt only when the page list changed. Without one, they are built only if the
         * holder has no tabs, so a rebound holder keeps its tabs and pager position.
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            runCatching {
                model.rootViewDecorator?.invoke(this.itemView)
            }
            payload?.also { p ->
                if (p.isPagerListChanged) {
                    bindTabs(model)
                }
                return
            }

            if (binding.tablayout.tabCount == 0) {
                bindTabs(model)
            }
        }
    }

    /**
     * Claims every ComposeModel row whose runtime type is this delegate's Model.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    /**
     * attachToParent is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            ViewHolderTablayoutViewpagerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Rows or holders of other types are ignored.
        if (items !is Model || holder !is ViewHolder) {
            return
        }

        // All Model.Payloads are merged. With none, the bind is treated as a full bind.
        val payload = payloads.filterIsInstance<Model.Payload>().takeIf { it.isNotEmpty() }
            ?.let { list -> Model.Payload(list.any { it.isPagerListChanged }) }
        // For example, payloads [Payload(false), Payload(true)] merge to Payload(true). An empty
        // list or one with no Payloads gives null, which means a full bind.
        holder.onBind(position, items, payload)
    }


    /**
     * Delegates to the holder's own handler when it is this ViewHolder, and otherwise falls back
     * to the base behaviour.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(
            holder
        )
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    /**
     * The holder's onRecycle empties its tabs, so the view can be bound to a different row.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }
}
