/*
 * Renders one referral-center main content block inside a RecyclerView. The delegate inflates the
 * row and passes lifecycle calls to its inner ViewHolder, which fills a background, three coloured
 * text fields, up to three image buttons and a horizontal list of Other items. Data enters as a
 * Model: its content drives every view, and its nullable callbacks receive the IComposeController
 * when a view is tapped. The nested ReferralCenterOtherItemListAdapter holds the Other items,
 * wrapped as ReferralCenterOtherItem with fixed tracking values, and binds them through
 * ReferralCenterOtherItemViewHolder. Image loads are queued with itemView.post and run through
 * Glide, and recycling calls bindContent(null) to clear text, hide buttons and clear Glide
 * targets.
 */
package com.torrenor.gratus.compose.delegates

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderReferralCenterMainContentBinding
import com.torrenor.gratus.databinding.ViewHolderReferralCenterMainContentCustomTabBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterResponse.MainContent
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterResponse.Other
import com.torrenor.gratus.model.referralcenter.ShareContent
import com.torrenor.gratus.page.common.view.recyclerview.decoration.SpacesHorizontalDecoration
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Adapter delegate for Model items; composeController is the value passed to every Model callback
 * invoked from its holders.
 */
@StabilityInferred(parameters = 0)
class ReferralCenterMainContentDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Inflates without attaching to parent, as RecyclerView requires, then wraps the binding in
     * the inner ViewHolder, which configures its nested list at construction.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderReferralCenterMainContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Asks the holder through IComposeViewHolder when it is this delegate's ViewHolder; any
        // other holder type falls back to the base class.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)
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
     * Recycling reaches onRecycle, which calls bindContent(null) to reset text, hide the buttons
     * and clear Glide targets.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    /**
     * Only Model items are handled; position is not consulted.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Mismatched item or holder types return without binding anything.
        val model = items as? Model ?: return
        val holderValue = holder as? ViewHolder ?: return

        // All Model.Payloads are merged; payloads of other types are ignored.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isContentChange = a.isContentChange || b.isContentChange
            )
        }
        // Example: payloads [Payload(false), Payload(true)] merge to Payload(true); an empty list,
        // or one with only foreign payloads, gives null.
        holderValue.onBind(position, model, payload)
    }

    /**
     * Equality covers every constructor field, including the lambdas, so a Model rebuilt with new
     * lambda instances is unequal to the old one even when content is equal. A null callback is
     * skipped silently wherever it is invoked.
     */
    @StabilityInferred(parameters = 0)
    data class Model(
        override val id: String,
        val content: MainContent,
        val onItemClick: ((
            composeController: IComposeController,
            url: String?,
            trackingObject: TrackingObject?
        ) -> Unit)? = null,
        val onShareClick: ((
            composeController: IComposeController,
            shareContent: ShareContent
        ) -> Unit)? = null,
        val onShowPopUp: ((composeController: IComposeController,
                           popUp: MultiMedia) -> Unit)? = null,
        override val rootViewDecorator: ((rootView: View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((contentId: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((groupId: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        @StabilityInferred(parameters = 0)
        data class Payload(
            val isContentChange: Boolean,
        )

        /**
         * Another Model yields a Payload flagging whether content differs, so equal content gives
         * Payload(false); any other ComposeModel defers to the base class.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(content != other.content)
            } else super.getChangePayload(other)
        }
    }

    /**
     * Inner so its click handlers can pass the delegate's composeController. Each holder owns its
     * nested adapter and view pool, so nested rows are not shared between holders.
     */
    inner class ViewHolder(private val binding: ViewHolderReferralCenterMainContentBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        private val recycledViewPool =  RecyclerView.RecycledViewPool()

        private val adapter = ReferralCenterOtherItemListAdapter()

        /**
         * Colours are captured from the freshly inflated layout before any bind, so a null colour
         * code can restore them after an earlier item set a custom colour.
         */
        private val defaultTitleColors = binding.tvTitle.textColors
        private val defaultSubtitleColors = binding.tvSubtitle.textColors
        private val defaultDescColors = binding.tvDesc.textColors


        init {
            // Runs once per holder rather than per bind, so rebinding never adds a second
            // decoration, tracker or layout manager.
            binding.rvList.apply {
                this.adapter = this@ViewHolder.adapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                autoPauseOrResumeGlideRequest()
                EpoxyVisibilityTracker().attach(this)
                setRecycledViewPool(recycledViewPool)
                addItemDecoration(SpacesHorizontalDecoration(44))
            }
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Failures while decorating or wiring listeners are swallowed by runCatching, and
            // binding continues below. The adapter listeners are replaced on every bind so they
            // call the current model's callbacks.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)

                adapter.onItemClick = { url, trackingObject ->
                    model.onItemClick?.invoke(composeController, url, trackingObject)
                }

                // Share taps from a nested row are forwarded only when that Other carries
                // shareContent.
                adapter.onShareClick = {
                    it.shareContent?.let { share ->
                        model.onShareClick?.invoke(composeController, share)
                    }
                }
            }

            // Both branches rebind the whole content, so the merged payload does not reduce the
            // work done.
            if (payload == null) {
                bindContent(model)
            } else bindContent(model)
        }

        /**
         * Null resets the holder for reuse, while a model fills every part. Each Glide clear has
         * its own runCatching, so one failure does not stop the clears after it.
         */
        fun bindContent(model: Model?) {
            if (model == null) {
                binding.tvTitle.text = ""
                binding.tvSubtitle.text = ""
                binding.tvDesc.text = ""
                binding.ivCenter.isVisible = false
                binding.ivLeft.isVisible = false
                binding.ivRight.isVisible = false
                runCatching {
                    Glide.with(itemView).clear(binding.rootView)
                }
                runCatching {
                    Glide.with(itemView).clear(binding.ivContentImage)
                }
                runCatching {
                    Glide.with(itemView).clear(binding.ivLeft)
                }
                runCatching {
                    Glide.with(itemView).clear(binding.ivCenter)
                }
                runCatching {
                    Glide.with(itemView).clear(binding.ivRight)
                }
                binding.clContainer1.isVisible = false
            } else {
                setBackGround(model.content)
                setTitle(model.content)
                setSubTitle(model.content)
                setDesc(model.content)
                setContentViewMoreButton(model)
                setContentActionButton(model)
                setContentShareButton(model)
                setContentOther(model.content)

                model.content.mainMedia?.filePath?.let { setContentImage(it) }
            }
        }

        override fun onRecycle() {
            bindContent(null)
        }

        fun setBackGround(content: MainContent) {
            // The load is posted, so it runs from itemView's message queue after this bind
            // returns. A null backgroundImage path is still handed to Glide, with the placeholder
            // drawable used for both placeholder and error.
            runCatching {
                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                            .load(content.backgroundImage?.filePath)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.rootView)
                    }
                }
            }
        }

        /**
         * let returns Unit, which is non-null, so the elvis branch runs only when titleColorCode
         * itself is null.
         */
        fun setTitle(content: MainContent) {
            binding.tvTitle.text = content.title
            // The color code must be a form Color.parseColor accepts, or it throws. This call is
            // outside any runCatching. A null code restores the layout's default text color.
            content.titleColorCode?.let {
                binding.tvTitle.setTextColor(Color.parseColor(it))
            } ?: binding.tvTitle.setTextColor(defaultTitleColors)
        }

        /**
         * Same pattern as setTitle: an unparseable subTitleColorCode throws here, and a null one
         * restores defaultSubtitleColors.
         */
        fun setSubTitle(content: MainContent) {
            binding.tvSubtitle.text = content.subTitle
            content.subTitleColorCode?.let {
                binding.tvSubtitle.setTextColor(Color.parseColor(it))
            } ?: binding.tvSubtitle.setTextColor(defaultSubtitleColors)
        }

        /**
         * tvDesc is filled from leadIn, and leadInColorCode follows the same null and parse rules.
         */
        fun setDesc(content: MainContent) {
            binding.tvDesc.text = content.leadIn
            content.leadInColorCode?.let {
                binding.tvDesc.setTextColor(Color.parseColor(it))
            } ?: binding.tvDesc.setTextColor(defaultDescColors)
        }

        fun setContentOther(content: MainContent) {
            // Existing child views are removed before the adapter is reloaded below.
            binding.rvList.removeAllViews()

            binding.clContainer1.isVisible = true

            // Steps left by one from the first fully visible row. Example: first fully visible is
            // 2, so it scrolls to 1. At 0, or with no fully visible row (NO_POSITION, -1),
            // nextPosition is negative and nothing happens.
            binding.clLeft.setOnClickListener { view ->
                val layoutManager =
                    binding.rvList.layoutManager as? LinearLayoutManager
                val firstVisibleItemPosition =
                    layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
                val nextPosition = firstVisibleItemPosition - 1
                if (nextPosition >= 0) {
                    binding.rvList.smoothScrollToPosition(nextPosition)
                }
            }
            // Steps right by one from the last fully visible row, bounded by the others count of
            // the captured content. Example: with 5 others and last fully visible 3, it scrolls to
            // 4; at 4 it stops. With no fully visible row, -1 becomes 0 and the list scrolls to
            // the start.
            binding.clRight.setOnClickListener { view ->
                val layoutManager =
                    binding.rvList.layoutManager as? LinearLayoutManager
                val lastVisibleItemPosition = layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
                val nextPosition = lastVisibleItemPosition + 1
                if (nextPosition < (content.others?.size ?: 0)) {
                    binding.rvList.smoothScrollToPosition(nextPosition)
                }
            }

            // Arrows appear only for more than three others, so 4 shows them and 3 hides them.
            // arrowBackgroundColor goes through Color.parseColor outside any runCatching, so an
            // unparseable value throws out of bind.
            if ((content.others?.size ?: 0) > 3) {
                binding.clLeft.isVisible = true
                binding.clRight.isVisible = true
                binding.clLeft.setBackgroundColor(Color.parseColor(content.arrowBackgroundColor))
                binding.clRight.setBackgroundColor(Color.parseColor(content.arrowBackgroundColor))
            } else {
                binding.clLeft.isVisible = false
                binding.clRight.isVisible = false
            }


            // Each Other is wrapped with the same fixed impression action, section id, page id and
            // screen properties, plus a new TrackingUuid per item. Null others loads an empty
            // list.
            adapter.setItem(
                content.others?.map {
                    ReferralCenterOtherItem(
                        item = it,
                        impressionAction = "reply_comment",
                        impressionTrackingObject = it.trackingObject,
                        appPageSectionId = 15602,
                        trackingProperties = TrackingProperties(
                            screenNameKey = "community_list",
                            module = "community",
                            appPageId = 15232,
                            trackingUuid = TrackingUuid()
                        )
                    )
                }.orEmpty()
            )
        }


        /**
         * Same deferred Glide pattern as setBackGround, targeting ivContentImage.
         */
        fun setContentImage(url: String) {
            runCatching {
                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                            .load(url)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.ivContentImage)
                    }
                }
            }
        }

        /**
         * Shown only when buttonViewMore exists. A tap opens popUp through onShowPopUp when
         * isPopUp is true; otherwise it sends url and trackingObject through onItemClick. A
         * missing popUp or url makes the tap do nothing.
         */
        fun setContentViewMoreButton(model: Model?) {
            val isVisible = model?.content?.buttonViewMore != null

            if (isVisible && model != null) {
                binding.ivLeft.isVisible = true
                binding.vLeftSpace.isVisible = true

                val content = model.content
                // The listener reads buttonViewMore from the content captured at bind time, so it
                // acts on this model until the next bind replaces the listener.
                binding.ivLeft.setOnClickListener { view ->
                    if (content.buttonViewMore?.isPopUp == true) {
                        content.buttonViewMore?.popUp?.let {
                            model.onShowPopUp?.invoke(composeController, it)
                        }
                    } else {
                        content.buttonViewMore?.url?.let {
                            model.onItemClick?.invoke(
                                composeController,
                                it,
                                content.buttonViewMore?.trackingObject
                            )
                        }
                    }
                }

                runCatching {
                    itemView.post {
                        runCatching {
                            Glide.with(itemView)
                                .load(content.buttonViewMore?.buttonImage)
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .into(binding.ivLeft)
                        }
                    }
                }
            } else {
                binding.vLeftSpace.isVisible = false
                binding.ivLeft.isVisible = false
            }
        }

        /**
         * Shown only when buttonAction exists. A tap forwards its url and trackingObject through
         * onItemClick, and a null url makes the tap do nothing.
         */
        fun setContentActionButton(model: Model?) {
            val buttonAction = model?.content?.buttonAction
            val isVisible = buttonAction != null

            if (isVisible && model != null) {
                binding.ivCenter.isVisible = true
                binding.vCenterSpace.isVisible = true

                val content = model.content
                binding.ivCenter.setOnClickListener { view ->
                    content.buttonAction?.url?.let {
                        model.onItemClick?.invoke(
                            composeController,
                            it,
                            content.buttonAction?.trackingObject
                        )
                    }
                }

                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                            .load(content.buttonAction?.buttonImage)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.ivCenter)
                    }
                }
            } else {
                binding.vCenterSpace.isVisible = false
                binding.ivCenter.isVisible = false
            }
        }

        /**
         * Visibility depends on buttonShare, but a tap sends content.shareContent, so a shown
         * button with null shareContent does nothing when tapped.
         */
        fun setContentShareButton(model: Model?) {
            val content = model?.content
            val buttonShare = content?.buttonShare

            val isVisible = buttonShare != null
            if (isVisible && model != null) {
                binding.ivRight.isVisible = true

                // buttonImage is read before posting, so the deferred load uses this bind's value.
                val filePath = buttonShare?.buttonImage
                binding.ivRight.setOnClickListener { view ->
                    content?.shareContent?.let {
                        model.onShareClick?.invoke(composeController, it)
                    }
                }

                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                            .load(filePath)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.ivRight)
                    }
                }
            } else {
                binding.ivRight.isVisible = false
            }
        }
    }

    /**
     * Pairs an Other with the impression fields that ImpressionTrackingSubject declares;
     * setContentOther fills them.
     */
    @StabilityInferred(parameters = 0)
    data class ReferralCenterOtherItem(
        val item: Other,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * pos defaults to -1, and the adapter's attach and detach callbacks fire only once pos holds a
     * valid index.
     */
    @StabilityInferred(parameters = 0)
    class ReferralCenterOtherItemViewHolder(
        val binding: ViewHolderReferralCenterMainContentCustomTabBinding,
        var pos: Int = -1
    ) : RecyclerView.ViewHolder(binding.root) {

        var isLike: Boolean = false
        var likeCount: Int = 0

        fun bind(
            item: Other,
            onItemClick: ((url: String?, trackingObject: TrackingObject?) -> Unit)? = null,
            onShareClick: ((Other) -> Unit)? = null
        ) {
            // Binding is posted, so views fill after bind returns. Posts on one view run in order,
            // so a later rebind's post overwrites an earlier one.
            itemView.post {
                bindItemViews(this, item, onItemClick, onShareClick)
            }
        }

        private fun bindItemViews(
            holder: ReferralCenterOtherItemViewHolder,
            item: Other,
            onItemClick: ((url: String?, trackingObject: TrackingObject?) -> Unit)?,
            onShareClick: ((Other) -> Unit)?
        ) {

            // Both loads share one runCatching, so if the first throws, the share image is not
            // loaded.
            runCatching {
                Glide.with(holder.itemView)
                    .load(item.mainMedia?.filePath)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(holder.binding.ivContentImage)

                Glide.with(holder.itemView)
                    .load(item.buttonShare?.buttonImage)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(holder.binding.ivShare)
            }

            // The image click listener is attached only when the media has a url, and cleared
            // otherwise.
            if (item.mainMedia?.url != null) {
                holder.binding.ivContentImage.setOnClickListener {
                    onItemClick?.invoke(
                        item.mainMedia?.url,
                        item.mainMedia?.trackingObject
                    )
                }
            } else {
                holder.binding.ivContentImage.setOnClickListener(null)
            }




            // The share listener is set on every bind and forwards the whole Other to the
            // adapter's handler.
            holder.binding.ivShare.setOnClickListener {
                onShareClick?.invoke(item)
            }
        }
    }

    @StabilityInferred(parameters = 0)
    class ReferralCenterOtherItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val items: ArrayList<ReferralCenterOtherItem> = ArrayList()
        var onItemClick: ((url: String?, trackingObject: TrackingObject?) -> Unit)? = null
        /**
         * Listener defaults are no-op objects rather than null, except onItemClick, so share,
         * attach and detach calls are ignored until replaced.
         */
        var onShareClick: ((item: Other) -> Unit)? = DefaultShareListener
        var onAttachListener: ((ReferralCenterOtherItem) -> Unit)? = DefaultAttachListener
        var onDetachListener: ((ReferralCenterOtherItem) -> Unit)? = DefaultDetachListener

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // The wrappers read the adapter's listener properties when tapped, not when bound, so
            // reassignment in the outer onBind reaches rows that are already bound.
            if (holder is ReferralCenterOtherItemViewHolder) {
                holder.bind(
                    items[position].item,
                    onItemClick = { url, trackingObject ->
                        onItemClick?.invoke(url, trackingObject)
                    },
                    onShareClick = { item ->
                        onShareClick?.invoke(item)
                    }
                )
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding =
                ViewHolderReferralCenterMainContentCustomTabBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ReferralCenterOtherItemViewHolder(binding)
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            if (holder is ReferralCenterOtherItemViewHolder) {
                // The default pos of -1 skips the callback, so an index must be assigned to the
                // holder before attach reports anything.
                if (holder.pos > -1)
                    onAttachListener?.invoke(items[holder.pos])
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            if (holder is ReferralCenterOtherItemViewHolder) {
                // The range check skips positions left stale after setItem shrinks the list; for
                // example, pos 4 with 3 items skips the callback.
                if (holder.pos in 0 until items.size)
                    onDetachListener?.invoke(items[holder.pos])
            }
        }

        private object DefaultShareListener : (Other) -> Unit {
            override fun invoke(item: Other) {
                // do nothing
            }
        }

        private object DefaultAttachListener : (ReferralCenterOtherItem) -> Unit {
            override fun invoke(item: ReferralCenterOtherItem) {
                // do nothing
            }
        }

        private object DefaultDetachListener : (ReferralCenterOtherItem) -> Unit {
            override fun invoke(item: ReferralCenterOtherItem) {
                // do nothing
            }
        }

        /**
         * Replaces the whole list and notifies a full data-set change, so every visible row
         * rebinds. The caller's elements are copied into items, so later changes to the caller's
         * list are not seen.
         */
        fun setItem(items: List<ReferralCenterOtherItem>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

}
