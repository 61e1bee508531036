/*
 * Shows a tutorial carousel as one item in a compose RecyclerView list: a ViewPager of steps with
 * a dots indicator, filled from a Model that holds a page list and callbacks. The delegate claims
 * Model items and builds a ViewHolder from the tab layout and view pager binding. It passes
 * attach, detach, recycle and failed-recycle events on to that holder. Model.getChangePayload
 * compares page lists, so a diff update rebuilds the pager only when its pages change, while a
 * null payload causes a full bind.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderTablayoutViewpagerBinding
import com.torrenor.gratus.model.GetContentsForNftMainResponse

class NFTMainTutorialDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            ViewHolderTablayoutViewpagerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // A holder of another type gets the superclass answer instead.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: return super.onFailedToRecycleView(holder)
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
        // Items or holders that this delegate did not create are skipped without binding.
        val model = (items as? Model) ?: return
        val viewHolder = (holder as? ViewHolder) ?: return

        // All Model.Payloads are merged; with none, the holder receives null and does a full
        // bind.
        viewHolder.onBind(position, model, payloads.filterIsInstance<Model.Payload>().takeIf { it.isNotEmpty() }
            ?.let { list -> Model.Payload(list.any { it.isPagerListChanged }) })
    }

    data class Model(
        override val id: String,
        val pageList: List<Any>?,
        val onClick: ((IComposeController) -> Unit)? = null,
        val onTutorialChange: ((GetContentsForNftMainResponse.Step, IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * The pageList comparison uses List equality, element by element. For example, the same
         * pages with a new onClick give Payload(false): the holder reapplies the decorator and
         * click listener but keeps the pager. If the other model is not a Model, the superclass
         * decides.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return (other as? Model)?.let {
                Model.Payload(
                    isPagerListChanged = this.pageList != it.pageList
                )
            }
                ?: super.getChangePayload(other)
        }

        data class Payload(val isPagerListChanged: Boolean)
    }

    /**
     * Declared inner so its bind and click code can reach the delegate's composeController.
     */
    inner class ViewHolder(
        private val binding: ViewHolderTablayoutViewpagerBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception thrown by the decorator is swallowed, so binding goes on.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // The listener is replaced on every bind, including payload binds, so a click always
            // uses the most recently bound model's onClick.
            binding.root.setOnClickListener { view ->
                onRootClick(model, this@NFTMainTutorialDelegate, view)
            }

            // A Payload with isPagerListChanged false skips bindView and leaves the current pager,
            // adapter and listeners in place.
            if (payload == null) {
                bindView(model)
            } else if (payload.isPagerListChanged) {
                bindView(model)
            }
        }

        override fun onRecycle() {

        }

        private fun onRootClick(model: Model, delegate: NFTMainTutorialDelegate, view: View) {
            model.onClick?.let {
                it(delegate.composeController)
            }
        }

        private fun bindView(model: Model?) {
            // The tab layout is hidden on every bind, so only the dots show position. When
            // pageList is null, anything set up by an earlier bind stays on the pager.
            binding.tablayout.visibility = View.GONE
            model?.pageList
                ?.let { pageList ->
                    binding.viewpager.clearOnPageChangeListeners()
                    // This keeps the hidden tab layout's selection in step with the pager.
                    binding.viewpager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tablayout))
                    binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {
                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            // Every page must be a Step. Any other element at the selected
                            // position makes this cast throw.
                            val selectedStep = pageList[position] as GetContentsForNftMainResponse.Step

                            // The callback gets the delegate's controller, the same one that click
                            // handling uses.
                            model.onTutorialChange?.invoke(selectedStep, composeController)
                        }

                    })
                    // A new adapter is built on each full bind from the captured list, which
                    // replaces the old pages.
                    val adapter = SampleNftMainTutorialPagerAdapter(pageList)

                    binding.viewpager.adapter = adapter
                    // The indicator is attached only after the adapter is set, so it can read the
                    // new pages.
                    binding.dotsIndicator.setViewPager(binding.viewpager)
                    binding.dotsIndicator.setDynamicCount(true)
                    binding.dotsIndicator.setSelectedColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.nft_theme_pink
                        )
                    )
                    binding.dotsIndicator.setUnselectedColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.nft_main_tutorial_unselected
                        )
                    )
                }
        }

    }
}
