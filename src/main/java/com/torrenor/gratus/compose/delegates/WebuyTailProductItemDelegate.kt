/*
 * Renders one group-buy product row in a RecyclerView: badge, texts, thumbnail, an optional price
 * image, an action button, a row of tier columns and a live countdown to expiry.
 * Model.getChangePayload compares an old and a new model into a Payload of per-section flags.
 * onBindViewHolder merges any such payloads and passes the result to ViewHolder.onBind, which
 * redraws every section when there is none and only the flagged sections otherwise. Each holder
 * keeps its running CountDownTimer and its button's starting tint. onRecycle calls every bind
 * method with null, which blanks the texts, stops the timer and clears the Glide targets before
 * the holder is reused.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderWebuyTailProductItemBinding
import com.torrenor.gratus.databinding.ViewHolderWebuyTailTierBinding
import com.torrenor.gratus.model.Button
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.model.webuy.GetContentsForWebuyTailResponse
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.spanToSmall
import com.torrenor.gratus.utils.toDate
import java.util.Calendar
import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 0)
class WebuyTailProductItemDelegate(
    private val composeController: IComposeController,
) :
    ComposeAdapterDelegate<ComposeModel>() {

    /**
     * The adapter picks this delegate for an item only when that item is a Model; the parameter
     * holds one item despite its plural name.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderWebuyTailProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * With no Model.Payload in payloads the holder does a full bind. With several, their flags are
     * merged.
     */
    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Items or holders of another type are skipped silently instead of failing the cast.
        if (items !is Model) return
        if (holder !is ViewHolder) return
        // Entries in payloads that are not Model.Payload are dropped, and an empty result gives
        // null. For example, Payload(isQuotaChanged=true, rest false) merged with
        // Payload(isThumbnailChanged=true, rest false) yields one payload with both of those flags
        // set and all others false.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isQuotaChanged = a.isQuotaChanged || b.isQuotaChanged,
                isTierPriceChanged = a.isTierPriceChanged || b.isTierPriceChanged,
                isShowCardLayoutChanged = a.isShowCardLayoutChanged || b.isShowCardLayoutChanged,
                isThumbnailChanged = a.isThumbnailChanged || b.isThumbnailChanged,
                isPriceImageUrl = a.isPriceImageUrl || b.isPriceImageUrl,
                isBtnActionChanged = a.isBtnActionChanged || b.isBtnActionChanged,
                isTimeRemainChanged = a.isTimeRemainChanged || b.isTimeRemainChanged,
                isTierChanged = a.isTierChanged || b.isTierChanged
            )
        }
        // A null payload here makes onBind redraw every section.
        holder.onBind(position, items, payload)
    }

    /**
     * Clears the row so a reused holder shows nothing from its previous item and its countdown
     * stops.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    /**
     * Attach and detach are forwarded only when the holder is this delegate's ViewHolder; other
     * holders get just the base behaviour.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    /**
     * The holder's answer is used when it is a ViewHolder; otherwise the base class decides.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)
    }

    /**
     * As a data class, its equals also compares the callback fields, and lambdas compare by
     * reference.
     */
    @StabilityInferred(parameters = 0)
    data class Model(
        override val id: String,
        val itemTypeName: String?,
        val groupBuyPriceCaption: String?,
        val groupBuyPriceDesc1: String?,
        val groupBuyPriceDesc2: String?,
        val priceImageUrl: String?,
        val brandName: String?,
        val itemTypeImagePacking: MultiMedia?,
        val effDtActual: String?,
        val expDtActual: String?,
        val badge: String?,
        val memberJoinedNo: Int?,
        val memberJoinedNoDesc1: String?,
        val memberJoinedNoDesc2: String?,
        val remainQuotaDesc: String?,
        val groupbuyTierPrice: GetContentsForWebuyTailResponse.GroupbuyTierPrice?,
        val isThankYouPage: Boolean,
        val buttonAction: Button? = null,
        val isShowCardLayout: Boolean? = null,
        val isGroupFormed: Boolean? = false,
        //Click events
        val onClick: ((IComposeController) -> Unit)? = null,
        val onButtonActionClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((groupId: String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {
        /**
         * Each flag compares only the fields named here. If only remainQuotaDesc changes, for
         * example from "5 left" to "4 left", the payload has isQuotaChanged true and every other
         * flag false. Fields with no flag, such as badge or brandName, are still refreshed because
         * onBind calls bindTexts on every bind. A non-Model argument falls back to the base
         * implementation.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isQuotaChanged = remainQuotaDesc != other.remainQuotaDesc,
                    isTierPriceChanged = groupBuyPriceDesc1 != other.groupBuyPriceDesc1,
                    isShowCardLayoutChanged = isShowCardLayout != other.isShowCardLayout,
                    isThumbnailChanged = itemTypeImagePacking != other.itemTypeImagePacking,
                    isPriceImageUrl = priceImageUrl != other.priceImageUrl,
                    isBtnActionChanged = buttonAction != other.buttonAction,
                    isTimeRemainChanged = expDtActual != other.expDtActual,
                    isTierChanged = groupbuyTierPrice != other.groupbuyTierPrice,
                )
            } else super.getChangePayload(other)
        }

        /**
         * One flag per redrawable section. isPriceImageUrl marks a change of priceImageUrl.
         */
        @StabilityInferred(parameters = 0)
        data class Payload(
            val isQuotaChanged: Boolean,
            val isTierPriceChanged: Boolean,
            val isShowCardLayoutChanged: Boolean,
            val isThumbnailChanged: Boolean,
            val isPriceImageUrl: Boolean,
            val isBtnActionChanged: Boolean,
            val isTimeRemainChanged: Boolean,
            val isTierChanged: Boolean,
        )
    }

    /**
     * Declared inner so its click handlers can pass the delegate's composeController to the model
     * callbacks.
     */
    inner class ViewHolder(val binding: ViewHolderWebuyTailProductItemBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * The only countdown this holder runs. bindTimeRemain cancels and replaces it, and
         * onRecycle stops it through bindTimeRemain(null).
         */
        private var countDownTimer: CountDownTimer? = null

        /**
         * Read once from the freshly inflated layout. An enabled button can then get its original
         * tint back after an earlier disabled item greyed it in this reused holder.
         */
        private val defaultButtonTint: ColorStateList? = binding.btnAction.backgroundTintList

        /**
         * Passing null makes each bind method take its empty branch: texts become null, images are
         * cleared, the button is hidden, the tier row is emptied and the timer is cancelled.
         */
        override fun onRecycle() {
            bindQuota(null)
            bindPrice(null)
            bindCardLayout(null)
            bindThumbnail(null)
            bindPriceImage(null)
            bindButton(null)
            bindTimeRemain(null)
            bindTier(null)
            bindTexts(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception thrown by the decorator is caught and ignored, so the rest of the bind
            // still runs.
            runCatching { model.rootViewDecorator?.invoke(itemView) }
            // The listener is set on every bind, payload binds included, so it always captures the
            // current model even when bindButton is skipped.
            binding.btnAction.setOnClickListener { invokeButtonActionClick(model) }
            // Runs before the section binds. It resets the badge to the tail-style background,
            // which bindCardLayout may then replace.
            bindTexts(model)
            if (payload == null) {
                bindQuota(model)
                bindPrice(model)
                bindCardLayout(model)
                bindThumbnail(model)
                bindPriceImage(model)
                bindButton(model)
                bindTimeRemain(model)
                bindTier(model)
            } else {
                if (payload.isQuotaChanged) bindQuota(model)
                if (payload.isTierPriceChanged) bindPrice(model)
                // Card mode is re-applied on every payload bind, even when its flag is off,
                // because bindTexts above has just reset the badge to the tail-style background.
                if (payload.isShowCardLayoutChanged || model.isShowCardLayout == true) bindCardLayout(model)
                if (payload.isTierChanged) bindTier(model)
                if (payload.isThumbnailChanged) bindThumbnail(model)
                if (payload.isPriceImageUrl) bindPriceImage(model)
                if (payload.isBtnActionChanged) bindButton(model)
                if (payload.isTimeRemainChanged) bindTimeRemain(model)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindTexts(model: Model?) {
            // A null isGroupFormed counts as not formed, giving the not-formed badge drawable.
            val isGroupFormed = model?.isGroupFormed
            binding.tvBadge.background = ContextCompat.getDrawable(
                itemView.context, if (isGroupFormed == true) {
                    R.drawable.bg_webuy_tail_badge
                } else {
                    R.drawable.bg_webuy_tail_badge_group_not_formed
                }
            )
            // Also writes quota and price texts, overlapping bindQuota and bindPrice, so those
            // views are refreshed on every bind.
            binding.tvBadge.text = model?.badge
            binding.tvBrandName.text = model?.brandName
            binding.tvItemTypeName.text = model?.itemTypeName
            binding.tvRemainQuotaDesc.text = model?.remainQuotaDesc
            binding.tvGroupBuyPriceCaption.text = model?.groupBuyPriceCaption
            binding.tvPrice.text = model?.groupBuyPriceDesc1
            binding.tvDiscount.text = model?.groupBuyPriceDesc2
            binding.tvMemberJoinedNoDesc1.text = model?.memberJoinedNoDesc1
            binding.tvMemberJoinedNo.text = model?.memberJoinedNo?.toString()
            binding.tvMemberJoinedNoDesc2.text = model?.memberJoinedNoDesc2
        }

        private fun bindButton(model: Model?) {
            // With no buttonAction the button is GONE and takes no space.
            if (model?.buttonAction != null) {
                // The button name is passed through spanToSmall and then fromHtml, in that order.
                binding.btnAction.text = model.buttonAction.buttonName.spanToSmall().fromHtml()
                binding.btnAction.visibility = View.VISIBLE
                // A null isEnabled counts as disabled and gives the grey tint. Only the tint
                // changes; the click listener set in onBind stays.
                if (model.buttonAction.isEnabled != true) {
                    binding.run {
                        btnAction.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                root.context,
                                R.color.brownish_grey
                            )
                        )
                    }
                } else {
                    binding.btnAction.backgroundTintList = defaultButtonTint
                }
            } else {
                binding.btnAction.visibility = View.GONE
            }
        }

        private fun bindPriceImage(model: Model?) {
            // When a price image exists, it takes the place of the price caption and the llProduct
            // block.
            if (model?.priceImageUrl != null) {
                binding.tvGroupBuyPriceCaption.visibility = View.GONE
                binding.llProduct.visibility = View.GONE
                binding.ivPrice.visibility = View.VISIBLE
                // The load is posted to the view's message queue, and any exception it throws is
                // caught. A failed load shows the placeholder drawable.
                itemView.post {
                    runCatching {
                        Glide.with(itemView).load(model.priceImageUrl).error(R.drawable.placeholder)
                            .into(binding.ivPrice)
                    }
                }
            } else {
                binding.tvGroupBuyPriceCaption.visibility = View.VISIBLE
                binding.llProduct.visibility = View.VISIBLE
                binding.ivPrice.visibility = View.GONE
                // Clearing the target cancels any pending load and drops the old image from the
                // reused view.
                runCatching { Glide.with(itemView).clear(binding.ivPrice) }
            }
        }

        private fun bindQuota(model: Model?) {
            binding.tvRemainQuotaDesc.text = model?.remainQuotaDesc
        }

        private fun bindCardLayout(model: Model?) {
            val isGroupFormed = model?.isGroupFormed

            // Card mode adds 16dp side margins, drops the white background and uses the
            // landing-style badges. Otherwise the margins are zero, the background is white and
            // the badges are tail-style. Assigning layoutParams again makes the view request a new
            // layout.
            if (model?.isShowCardLayout == true) {
                binding.clContainer1.layoutParams =
                    (binding.clContainer1.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        setMargins(
                            binding.clContainer1.dp(16), 0, binding.clContainer1.dp(16), 0
                        )
                    }
                binding.clMain.setBackgroundColor(Color.TRANSPARENT)
                if (isGroupFormed == true) {
                    binding.tvBadge.setBackgroundResource(R.drawable.bg_webuy_landing_badge)
                } else {
                    binding.tvBadge.setBackgroundResource(R.drawable.bg_webuy_landing_badge_not_formed)
                }
            } else {
                binding.clContainer1.layoutParams =
                    (binding.clContainer1.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        setMargins(
                            0, 0, 0, 0
                        )
                    }
                binding.clMain.setBackgroundColor(Color.WHITE)
                if (isGroupFormed == true) {
                    binding.tvBadge.setBackgroundResource(R.drawable.bg_webuy_tail_badge)
                } else {
                    binding.tvBadge.setBackgroundResource(R.drawable.bg_webuy_tail_badge_group_not_formed)
                }
            }
        }

        private fun bindThumbnail(model: Model?) {
            // Only a non-null filePath gets a load and a click handler; the thumbnail click passes
            // the controller to model.onClick.
            if (model?.itemTypeImagePacking?.filePath != null) {
                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                            .load(model.itemTypeImagePacking.filePath)
                            .error(R.drawable.placeholder)
                            .into(binding.ivThumbnail)
                    }
                }
                binding.ivThumbnail.setOnClickListener { model.onClick?.invoke(composeController) }
            } else {
                // Clears the image and removes the listener, so a reused view neither shows nor
                // fires the previous item's thumbnail.
                runCatching { Glide.with(itemView).clear(binding.ivThumbnail) }
                binding.ivThumbnail.setOnClickListener(null)
            }
        }

        private fun bindTier(model: Model?) {
            // The columns are rebuilt from scratch on every call, so repeated binds never stack
            // duplicate columns.
            binding.llTier.removeAllViews()
            val groupbuyTierPrice = model?.groupbuyTierPrice
            if (groupbuyTierPrice == null) {
                // INVISIBLE keeps the tier area's space even when there are no tiers, unlike GONE.
                binding.ivTier.visibility = View.INVISIBLE
                binding.llTier.visibility = View.INVISIBLE
            } else {
                binding.ivTier.visibility = View.VISIBLE
                binding.llTier.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(itemView.context)
                /**
                 * Header
                 */
                val headerBinding =
                    ViewHolderWebuyTailTierBinding.inflate(inflater, null, false)
                // Width 0 with weight 1 makes the header and each tier column share llTier
                // equally. With three tiers, each of the four columns gets a quarter of the width.
                headerBinding.root.layoutParams =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                headerBinding.tvThreshold.text = groupbuyTierPrice.tierLevelCaption
                headerBinding.tvThreshold.gravity = Gravity.START
                headerBinding.tvPriceLabel.text = groupbuyTierPrice.tierPriceCaption
                headerBinding.tvPriceLabel.gravity = Gravity.START
                // The header column shows only the two captions, with no progress segments or
                // indicator.
                headerBinding.ivProgressLeft.visibility = View.INVISIBLE
                headerBinding.ivIndicator.visibility = View.INVISIBLE
                headerBinding.ivProgressRight.visibility = View.INVISIBLE
                binding.llTier.addView(headerBinding.root)
                /**
                 * Content
                 */
                groupbuyTierPrice.tiers?.forEach { tier ->
                    val isCurrentTier = tier.tier == groupbuyTierPrice.currentTierLevel
                    // Both tier.tier and currentTierLevel must be non-null here, or !! throws.
                    val isPreviousTier = tier.tier!! < groupbuyTierPrice.currentTierLevel!!
                    val tierBinding =
                        ViewHolderWebuyTailTierBinding.inflate(inflater, null, false)
                    tierBinding.root.layoutParams =
                        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    // The column for maxTierLevel gets a white right progress segment.
                    if (tier.tier == groupbuyTierPrice.maxTierLevel) {
                        tierBinding.ivProgressRight.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.color.white
                            )
                        )
                    }
                    // Example with currentTierLevel 2 and tiers 1, 2, 3: tier 2 is current (left
                    // segment hidden, light indicator), tier 1 is previous (both segments hidden,
                    // light indicator), and tier 3 is later (both segments shown, dim indicator).
                    if (isCurrentTier) {
                        tierBinding.ivProgressLeft.visibility = View.INVISIBLE
                        tierBinding.ivIndicator.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_webuy_tail_indicator_light
                            )
                        )
                    } else if (isPreviousTier) {
                        tierBinding.ivProgressLeft.visibility = View.INVISIBLE
                        tierBinding.ivIndicator.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_webuy_tail_indicator_light
                            )
                        )
                        tierBinding.ivProgressRight.visibility = View.INVISIBLE
                    } else {
                        tierBinding.ivProgressLeft.visibility = View.VISIBLE
                        tierBinding.ivProgressRight.visibility = View.VISIBLE
                        tierBinding.ivIndicator.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_webuy_tail_indicator_dim
                            )
                        )
                    }
                    tierBinding.tvThreshold.text = tier.tierThreshold.toString()
                    // The current tier is shown at 18sp in the theme colour; every other tier is
                    // 16sp black.
                    tierBinding.tvThreshold.textSize = if (isCurrentTier) 18f else 16f
                    tierBinding.tvThreshold.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            if (isCurrentTier) {
                                R.color.webuy_theme
                            } else {
                                R.color.black
                            }
                        )
                    )
                    // The price label gets the same size and colour emphasis as the threshold
                    // text.
                    tierBinding.tvPriceLabel.text = tier.tierPriceLabel.toString()
                    tierBinding.tvPriceLabel.textSize = if (isCurrentTier) 18f else 16f
                    tierBinding.tvPriceLabel.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            if (isCurrentTier) {
                                R.color.webuy_theme
                            } else {
                                R.color.black
                            }
                        )
                    )
                    // Columns are added in the order of the tiers list, after the header.
                    binding.llTier.addView(tierBinding.root)
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindPrice(model: Model?) {
            // Same two views that bindTexts sets. Only groupBuyPriceDesc1 drives the flag that
            // triggers this call.
            binding.tvPrice.text = model?.groupBuyPriceDesc1
            binding.tvDiscount.text = model?.groupBuyPriceDesc2
        }

        private fun bindTimeRemain(model: Model?) {
            // Cancelling first keeps at most one timer per holder, so an old countdown never
            // writes into a rebound view.
            countDownTimer?.cancel()
            countDownTimer = null
            if (model?.expDtActual == null) {
                binding.tvTimeRemain.visibility = View.INVISIBLE
            } else {
                // On the thank-you page the text is hidden and no timer starts.
                binding.tvTimeRemain.visibility = if (model.isThankYouPage) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                if (!model.isThankYouPage) {
                    // If toDate gives null, the text is hidden and no timer runs.
                    val date = model.expDtActual.toDate()
                    if (date != null) {
                        val now = Calendar.getInstance().timeInMillis
                        // A date already past gives a negative span, so the timer finishes at once
                        // and shows the end text.
                        val millisRemain = date.time - now
                        countDownTimer?.cancel()
                        countDownTimer =
                            object : CountDownTimer(millisRemain, 1000L) {
                                override fun onFinish() {
                                    binding.tvTimeRemain.setText(R.string.we_buy_activity_end)
                                }

                                override fun onTick(millisUntilFinished: Long) {
                                    val timeRemain = millisUntilFinished
                                    // Whole seconds are split into hours, minutes and seconds.
                                    // 3,725,000 ms gives 3725 s, which is hours 1, minutes (3725 %
                                    // 3600) / 60 = 2 and seconds 5, formatted as "01", "02", "05".
                                    // Hours are not split into days, and %02d sets only a minimum
                                    // width, so 120 hours shows "120".
                                    val seconds = TimeUnit.MILLISECONDS.toSeconds(timeRemain)
                                    val hours = seconds / 3600L
                                    // Under one hour the hours part is left out. 1,805,000 ms
                                    // gives 1805 s, which shows "30" and "05".
                                    if (hours.toInt() <= 0) {
                                        binding.tvTimeRemain.text = itemView.context.getString(
                                            R.string.group_buy_thank_you_remaining_no_hours
                                        ).format(
                                            "%02d".format((seconds % 3600L) / 60L),
                                            "%02d".format(seconds % 60L)
                                        )
                                    } else {
                                        binding.tvTimeRemain.text =
                                            itemView.context.getString(R.string.group_buy_thank_you_remaining_2)
                                                .format(
                                                    "%02d".format(hours),
                                                    "%02d".format((seconds % 3600L) / 60L),
                                                    "%02d".format(seconds % 60L),
                                                )
                                    }
                                }
                            }.start()
                    } else {
                        binding.tvTimeRemain.visibility = View.INVISIBLE
                    }
                }
            }
        }

        /**
         * Does nothing when the model has no onButtonActionClick.
         */
        private fun invokeButtonActionClick(model: Model) {
            model.onButtonActionClick?.invoke(composeController)
        }
    }
}
