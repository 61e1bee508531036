/*
 * Renders a referral-reward list item with a title, two treatment cards, a theme bar, a banner and
 * three selectable tabs, all driven by an immutable Model. The delegate claims any Model in the
 * adapter's list and inflates a ViewHolder. On each bind it merges the incoming Model.Payload
 * objects into one, so the ViewHolder can redraw only the fields that differ.
 * Model.getChangePayload produces those payloads by comparing two models field by field, and the
 * ViewHolder owns one small bind method per field that also accepts null to reset its views.
 * Lifecycle events from the adapter are forwarded to the ViewHolder, and its onRecycle calls the
 * null variants so a reused row starts without stale text, tints or images.
 */
package com.torrenor.gratus.compose.delegates

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderReferralCenterRewardContentTreatmentRewardBinding

/**
 * Holds the controller so that a banner click can hand it to the model's onBannerClick callback.
 */
internal class ReferralCenterRewardContentTreatmentRewardDelegate(
        private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Selection is by type alone and the position is ignored, so every Model instance in the list
     * is routed to this delegate.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(ViewHolderReferralCenterRewardContentTreatmentRewardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        ))
    }

    override fun onBindViewHolder(
            items: ComposeModel,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: List<Any>
    ) {
        // Items or holders of any other type are skipped without binding anything.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // Several partial updates may be queued for one row before it binds, so the Model.Payload
        // entries are OR-ed flag by flag. For example, one payload with only isTitleChanged and
        // another with only isSelectedTreatmentTabIndexChanged merge into one with both set.
        // Payloads of other types are dropped, and with none left reduceOrNull yields null, which
        // the ViewHolder treats as a full bind.
        holder.onBind(
                position,
                items,
                payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
                    Model.Payload(
                        isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                        isSubTitleChanged = a.isSubTitleChanged || b.isSubTitleChanged,
                        isTreatment1ColorChanged = a.isTreatment1ColorChanged || b.isTreatment1ColorChanged,
                        isTreatment1ImageUrlChanged = a.isTreatment1ImageUrlChanged || b.isTreatment1ImageUrlChanged,
                        isTreatment1TitleChanged = a.isTreatment1TitleChanged || b.isTreatment1TitleChanged,
                        isTreatment1SubTitleChanged = a.isTreatment1SubTitleChanged || b.isTreatment1SubTitleChanged,
                        isTreatment2ColorChanged = a.isTreatment2ColorChanged || b.isTreatment2ColorChanged,
                        isTreatment2ImageUrlChanged = a.isTreatment2ImageUrlChanged || b.isTreatment2ImageUrlChanged,
                        isTreatment2TitleChanged = a.isTreatment2TitleChanged || b.isTreatment2TitleChanged,
                        isTreatment2SubTitleChanged = a.isTreatment2SubTitleChanged || b.isTreatment2SubTitleChanged,
                        isPrimaryColorChanged = a.isPrimaryColorChanged || b.isPrimaryColorChanged,
                        isSecondaryColorChanged = a.isSecondaryColorChanged || b.isSecondaryColorChanged,
                        isSelectedBannerUrlChanged = a.isSelectedBannerUrlChanged || b.isSelectedBannerUrlChanged,
                        isSelectedTreatmentTab1NameChanged = a.isSelectedTreatmentTab1NameChanged || b.isSelectedTreatmentTab1NameChanged,
                        isSelectedTreatmentTab2NameChanged = a.isSelectedTreatmentTab2NameChanged || b.isSelectedTreatmentTab2NameChanged,
                        isSelectedTreatmentTab3NameChanged = a.isSelectedTreatmentTab3NameChanged || b.isSelectedTreatmentTab3NameChanged,
                        isSelectedTreatmentTabIndexChanged = a.isSelectedTreatmentTabIndexChanged || b.isSelectedTreatmentTabIndexChanged
                    )
                }
        )
    }

    /**
     * Each lifecycle hook runs the base behaviour first and forwards to the holder only when it is
     * this delegate's ViewHolder; other holders get just the base behaviour.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    /**
     * Forwarded so the holder can clear texts, tints, the tab highlight and its Glide targets
     * before the view is reused for another row.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    /**
     * For this delegate's ViewHolder the holder's own answer is returned; super decides only when
     * the cast fails or the holder's answer is null.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) = (holder as? ViewHolder)
            ?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)

    /**
     * id, the three click callbacks and the decorator and visibility fields are not compared in
     * getChangePayload, so they never raise a change flag; the ViewHolder reapplies the callbacks
     * and decorator on every bind instead.
     */
    data class Model(
            override val id: String,
            val title: String,
            val subTitle: String,
            val treatment1Color: String,
            val treatment1ImageUrl: String,
            val treatment1Title: String,
            val treatment1SubTitle: String,
            val treatment2Color: String,
            val treatment2ImageUrl: String,
            val treatment2Title: String,
            val treatment2SubTitle: String,
            val primaryColor: String,
            val secondaryColor: String,
            val selectedBannerUrl: String,
            val selectedTreatmentTab1Name: String,
            val selectedTreatmentTab2Name: String,
            val selectedTreatmentTab3Name: String,
            val selectedTreatmentTabIndex: Pair<Int,Int>,
            val onTreatmentClick: ((Int) -> Unit)? = null,
            val onTreatmentTabClick: ((Int) -> Unit)? = null,
            val onBannerClick: ((IComposeController) -> Unit)? = null,

            override val rootViewDecorator: ((View) -> Unit)? = null,
            override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
            override val groupVisibilityChangeCallbackId: String? = null,
            override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        // Each flag is the inequality of the matching field. A Model equal in all those fields
        // still yields a Payload with every flag false; if that reaches onBind, no field is
        // rebound, though listeners and the decorator are still reapplied.
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                        title != other.title,
                        subTitle != other.subTitle,
                        treatment1Color != other.treatment1Color,
                        treatment1ImageUrl != other.treatment1ImageUrl,
                        treatment1Title != other.treatment1Title,
                        treatment1SubTitle != other.treatment1SubTitle,
                        treatment2Color != other.treatment2Color,
                        treatment2ImageUrl != other.treatment2ImageUrl,
                        treatment2Title != other.treatment2Title,
                        treatment2SubTitle != other.treatment2SubTitle,
                        primaryColor != other.primaryColor,
                        secondaryColor != other.secondaryColor,
                        selectedBannerUrl != other.selectedBannerUrl,
                        selectedTreatmentTab1Name != other.selectedTreatmentTab1Name,
                        selectedTreatmentTab2Name != other.selectedTreatmentTab2Name,
                        selectedTreatmentTab3Name != other.selectedTreatmentTab3Name,
                        selectedTreatmentTabIndex != other.selectedTreatmentTabIndex
                )
            } else {
                // A model of a different type gets the base class's payload instead of a
                // field-by-field comparison.
                super.getChangePayload(other)
            }
        }

        // Field order must stay in step with the positional arguments in getChangePayload, because
        // that call passes the flags without names.
        data class Payload(
                val isTitleChanged: Boolean,
                val isSubTitleChanged: Boolean,
                val isTreatment1ColorChanged: Boolean,
                val isTreatment1ImageUrlChanged: Boolean,
                val isTreatment1TitleChanged: Boolean,
                val isTreatment1SubTitleChanged: Boolean,
                val isTreatment2ColorChanged: Boolean,
                val isTreatment2ImageUrlChanged: Boolean,
                val isTreatment2TitleChanged: Boolean,
                val isTreatment2SubTitleChanged: Boolean,
                val isPrimaryColorChanged: Boolean,
                val isSecondaryColorChanged: Boolean,
                val isSelectedBannerUrlChanged: Boolean,
                val isSelectedTreatmentTab1NameChanged: Boolean,
                val isSelectedTreatmentTab2NameChanged: Boolean,
                val isSelectedTreatmentTab3NameChanged: Boolean,
                val isSelectedTreatmentTabIndexChanged: Boolean,
        )
    }

    /**
     * Declared inner so its click handlers can reach the delegate's composeController.
     */
    inner class ViewHolder(private val binding: ViewHolderReferralCenterRewardContentTreatmentRewardBinding) :
            RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * List order defines the tab indices: positions 0, 1 and 2 match both the values passed to
         * onTreatmentTabClick and the index read from selectedTreatmentTabIndex.second.
         */
        private val tabViews = listOf(binding.selectedTreatmentTab1, binding.selectedTreatmentTab2, binding.selectedTreatmentTab3)

        /**
         * Calls every bind method with null. This clears texts, resets card tints and the theme
         * bar to white, clears the Glide targets and removes any tab highlight, so a reused view
         * starts from a neutral state.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindSubTitle(null)
            bindTreatment1Color(null)
            bindTreatment1ImageUrl(null)
            bindTreatment1Title(null)
            bindTreatment1SubTitle(null)
            bindTreatment2Color(null)
            bindTreatment2ImageUrl(null)
            bindTreatment2Title(null)
            bindTreatment2SubTitle(null)
            bindPrimaryColor(null)
            bindSelectedBannerUrl(null)
            bindTreatmentTab1Name(null)
            bindTreatmentTab2Name(null)
            bindTreatmentTab3Name(null)
            bindSelectedTab(null)
        }

        /**
         * Steps wrapped in their own runCatching are independent: an exception thrown by
         * rootViewDecorator is swallowed and the remaining setup still runs.
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // Listeners are set on every bind, full or partial, because the callbacks are not
            // covered by the payload. Each listener reads the model captured at this bind, so
            // clicks reach the most recently bound callbacks. The treatment cards report 0 and 1,
            // and the tabs report 0, 1 and 2.
            runCatching {
                binding.vTreatment1.setOnClickListener { model.onTreatmentClick?.invoke(0) }
            }

            runCatching {
                binding.vTreatment2.setOnClickListener { model.onTreatmentClick?.invoke(1) }
            }

            runCatching {
                binding.selectedTreatmentTab1.setOnClickListener { model.onTreatmentTabClick?.invoke(0) }
            }

            runCatching {
                binding.selectedTreatmentTab2.setOnClickListener { model.onTreatmentTabClick?.invoke(1) }
            }

            runCatching {
                binding.selectedTreatmentTab3.setOnClickListener { model.onTreatmentTabClick?.invoke(2) }
            }

            runCatching {
                binding.selectedTreatmentBanner.setOnClickListener { model.onBannerClick?.invoke(composeController) }
            }

            // A null payload means a full bind, as on first display or when no Model.Payload was
            // queued for this row.
            if (payload == null) {
                bindTitle(model)
                bindSubTitle(model)
                bindTreatment1Color(model)
                bindTreatment1ImageUrl(model)
                bindTreatment1Title(model)
                bindTreatment1SubTitle(model)
                bindTreatment2Color(model)
                bindTreatment2ImageUrl(model)
                bindTreatment2Title(model)
                bindTreatment2SubTitle(model)
                bindPrimaryColor(model)
                bindSelectedBannerUrl(model)
                bindTreatmentTab1Name(model)
                bindTreatmentTab2Name(model)
                bindTreatmentTab3Name(model)
                bindSelectedTab(model)
            } else {
                if (payload.isTitleChanged) bindTitle(model)
                if (payload.isSubTitleChanged) bindSubTitle(model)
                if (payload.isTreatment1ColorChanged) bindTreatment1Color(model)
                if (payload.isTreatment1ImageUrlChanged) bindTreatment1ImageUrl(model)
                if (payload.isTreatment1TitleChanged) bindTreatment1Title(model)
                if (payload.isTreatment1SubTitleChanged) bindTreatment1SubTitle(model)
                if (payload.isTreatment2ColorChanged) bindTreatment2Color(model)
                if (payload.isTreatment2ImageUrlChanged) bindTreatment2ImageUrl(model)
                if (payload.isTreatment2TitleChanged) bindTreatment2Title(model)
                if (payload.isTreatment2SubTitleChanged) bindTreatment2SubTitle(model)
                if (payload.isPrimaryColorChanged) bindPrimaryColor(model)
                if (payload.isSelectedBannerUrlChanged) bindSelectedBannerUrl(model)
                if (payload.isSelectedTreatmentTab1NameChanged) bindTreatmentTab1Name(model)
                if (payload.isSelectedTreatmentTab2NameChanged) bindTreatmentTab2Name(model)
                if (payload.isSelectedTreatmentTab3NameChanged) bindTreatmentTab3Name(model)
                // The highlighted tab is tinted with primaryColor, so it has to be redrawn when
                // either the tab index or the primary colour changes.
                if (payload.isSelectedTreatmentTabIndexChanged || payload.isPrimaryColorChanged) bindSelectedTab(model)
            }
        }

        private fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }

        private fun bindSubTitle(model: Model?) {
            binding.tvSubTitle.text = model?.subTitle
        }

        /**
         * Null resets the card tint to white. Otherwise the model's string goes through
         * Color.parseColor, which accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
         * IllegalArgumentException for text it cannot parse.
         */
        private fun bindTreatment1Color(model: Model?) {
            if (model == null) {
                binding.vTreatment1.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            } else {
                binding.vTreatment1.backgroundTintList = ColorStateList.valueOf(Color.parseColor(model.treatment1Color))
            }
        }

        /**
         * On null, Glide cancels any pending load for the image view and clears its image.
         * Otherwise the load is posted to the view's message queue, so it runs after the current
         * bind returns. The placeholder shows while loading and also on failure, and runCatching
         * discards exceptions Glide throws, for example when its host is no longer valid.
         */
        private fun bindTreatment1ImageUrl(model: Model?) {
            if (model == null) {
                runCatching {
                    Glide.with(itemView).clear(binding.ivTreatment1)
                }
            } else {
                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                                .load(model.treatment1ImageUrl)
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .into(binding.ivTreatment1)
                    }
                }
            }
        }

        private fun bindTreatment1Title(model: Model?) {
            binding.tvTreatment1Title.text = model?.treatment1Title
        }

        private fun bindTreatment1SubTitle(model: Model?) {
            binding.tvTreatment1SubTitle.text = model?.treatment1SubTitle
        }

        /**
         * Second card's tint, with the same white reset and parse rules as bindTreatment1Color.
         */
        private fun bindTreatment2Color(model: Model?) {
            if (model == null) {
                binding.vTreatment2.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            } else {
                binding.vTreatment2.backgroundTintList = ColorStateList.valueOf(Color.parseColor(model.treatment2Color))
            }
        }

        /**
         * Same clear-or-posted-load pattern as bindTreatment1ImageUrl, applied to the second
         * card's image.
         */
        private fun bindTreatment2ImageUrl(model: Model?) {
            if (model == null) {
                runCatching {
                    Glide.with(itemView).clear(binding.ivTreatment2)
                }
            } else {
                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                                .load(model.treatment2ImageUrl)
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .into(binding.ivTreatment2)
                    }
                }
            }
        }

        private fun bindTreatment2Title(model: Model?) {
            binding.tvTreatment2Title.text = model?.treatment2Title
        }

        private fun bindTreatment2SubTitle(model: Model?) {
            binding.tvTreatment2SubTitle.text = model?.treatment2SubTitle
        }

        /**
         * Unlike the card tints, a primaryColor that fails to parse is caught here and the bar
         * falls back to white. For example, "blue-ish" leaves a white bar instead of throwing.
         */
        private fun bindPrimaryColor(model: Model?) {
            if (model == null) {
                binding.themeBar.setBackgroundColor(Color.WHITE)
            } else {
                runCatching {
                    binding.themeBar.setBackgroundColor(Color.parseColor(model.primaryColor))
                }.apply {
                    if (isFailure) binding.themeBar.setBackgroundColor(Color.WHITE)
                }
            }
        }

        /**
         * Same clear-or-posted-load pattern for the banner, which is also the view whose click
         * passes composeController to onBannerClick.
         */
        private fun bindSelectedBannerUrl(model: Model?) {
            if (model == null) {
                runCatching {
                    Glide.with(itemView).clear(binding.selectedTreatmentBanner)
                }
            } else {
                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                                .load(model.selectedBannerUrl)
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .into(binding.selectedTreatmentBanner)
                    }
                }
            }
        }

        private fun bindTreatmentTab1Name(model: Model?) {
            binding.selectedTreatmentTab1.text = model?.selectedTreatmentTab1Name
        }

        private fun bindTreatmentTab2Name(model: Model?) {
            binding.selectedTreatmentTab2.text = model?.selectedTreatmentTab2Name
        }

        private fun bindTreatmentTab3Name(model: Model?) {
            binding.selectedTreatmentTab3.text = model?.selectedTreatmentTab3Name
        }

        /**
         * All three tabs are reset to black text with no background first, and only then is the
         * selected one styled, so a previously selected tab never keeps its highlight.
         */
        private fun bindSelectedTab(model: Model?) {
            tabViews.forEach {
                it.setTextColor(Color.BLACK)
                it.background = null
            }
            model?.let {
                // Only the second element of the pair picks the tab. For example, Pair(0, 2)
                // highlights the third tab, while a value outside 0..2 makes getOrNull return null
                // and leaves every tab unhighlighted.
                tabViews.getOrNull(it.selectedTreatmentTabIndex.second)?.let {
                    it.setTextColor(Color.WHITE)
                    it.setBackgroundResource(R.drawable.button_rounded_white_border)
                    // The rounded drawable takes its tint from primaryColor, parsed here with
                    // Color.parseColor directly, and the white text is set to contrast with it.
                    it.backgroundTintList = ColorStateList.valueOf(Color.parseColor(model.primaryColor))
                }
            }
        }

        /**
         * Exposes the same list as tabViews, in the same index order.
         */
        val tabs: List<TextView> get() = tabViews
    }
}
