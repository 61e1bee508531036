/*
 * Renders one series card in a compose-style RecyclerView list: a top image with magnifier and
 * overlay text, one or two action buttons, a snapping carousel of missions with a page-dot
 * indicator, and a list of package items under a title. The delegate claims any Model item,
 * inflates ViewHolder, and forwards bind, attach, detach, recycle and failed-recycle events to it.
 * Model.getChangePayload compares two models field by field, and ViewHolder.onBind uses the
 * resulting Payload to rerun only the update methods whose flags are set, or all of them when no
 * single payload arrives. Each ViewHolder owns a MissionAdapter and an NFTDetailPackageListAdapter
 * and pushes the model's lists and callbacks into them, while onRecycle runs every update method
 * with null to return the views to an empty state.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderNftDetailPackageItemBinding
import com.torrenor.gratus.databinding.ViewHolderNftDetailSeriesBinding
import com.torrenor.gratus.databinding.ViewHolderNftDetailSeriesMissionBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.model.GetNftCategoryForNftResponse
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.visibility

/**
 * Holds the controller that every click callback receives; view holders reach it through the
 * inner-class link, so each holder belongs to the delegate instance that created it.
 */
class NFTDetailSeriesDelegate(internal val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Immutable state for one card. Colors are packed ARGB ints, overlayTextVisibility is a View
     * visibility constant applied as is, and every callback field is optional: any left null makes
     * the matching tap or attach event do nothing.
     */
    data class Model(
        override val id: String,
        val imageUrl: String,
        val overlayText: String,
        val overlayTextVisibility: Int,
        val title: String,
        val magnifierUrl: String,
        val isButtonEnabledBuyAgain: Boolean,
        val buttonNameBuyAgain: String,
        val isButtonEnabledBRU: Boolean,
        val buttonNameBRU: String,
        val isDisplayTwoButton: Boolean,
        val missions: List<Mission>,
        val packageItems: List<NFTDetailPackageItem>,
        val `package`: GetNftCategoryForNftResponse.Package?,
        val price: String?,
        @ColorInt val color: Int,
        @ColorInt val themeColor: Int,
        val onMissionAttachListener: ((Mission) -> Unit)? = null,
        val onMissionDetachListener: ((Mission) -> Unit)? = null,
        val onPackageAttachListener: ((NFTDetailPackageItem) -> Unit)? = null,
        val onPackageDetachListener: ((NFTDetailPackageItem) -> Unit)? = null,
        val onImageClick: ((IComposeController) -> Unit)? = null,
        val onButtonClick: ((IComposeController) -> Unit)? = null,
        val onDisplayTwoButtonBuyAgainClick: ((IComposeController) -> Unit)? = null,
        val onDisplayTwoButtonRUClick: ((IComposeController) -> Unit)? = null,
        val onMissionClick: ((IComposeController, Int) -> Unit)? = null,
        val onPackageItemClick: ((IComposeController, GetNftCategoryForNftResponse.Button) -> Unit)? = null,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        // One flag per group of views that onBind can refresh alone; a true flag means the two
        // compared models differ in that field, so only the matching update method runs.
        data class Payload(
            val isImageUrlChanged: Boolean,
            val isOverlayTextChanged: Boolean,
            val isOverlayTextVisibilityChanged: Boolean,
            val isTitleChanged: Boolean,
            val isMagnifierUrlChanged: Boolean,
            val isButtonEnabledChangedBuyAgain: Boolean,
            val isButtonNameChangedBuyAgain: Boolean,
            val isButtonEnabledChangedBRU: Boolean,
            val isButtonNameChangedBRU: Boolean,
            val isDisplayTwoButton: Boolean,
            val isMissionChanged: Boolean,
            val isColorChanged: Boolean,
            val isThemeColorChanged: Boolean,
            val isPriceChanged: Boolean,
            val isPackageItemChanged: Boolean
        )

        // Callback fields are never compared, so two models that differ only in their lambdas give
        // a payload with every flag false. Example: if only title and price differ, isTitleChanged
        // and isPriceChanged are true and onBind calls updateTitle and updatePrice alone. Lists
        // compare by element equality, so a new list holding equal missions sets no mission flag.
        override fun getChangePayload(other: ComposeModel): Any? {
            if (other is Model) {
                // isPackageItemChanged covers both the item list and the package object, since
                // updatePackageItems draws the title from package and the rows from packageItems.
                return Payload(
                    isImageUrlChanged = imageUrl != other.imageUrl,
                    isOverlayTextChanged = overlayText != other.overlayText,
                    isOverlayTextVisibilityChanged = overlayTextVisibility != other.overlayTextVisibility,
                    isTitleChanged = title != other.title,
                    isMagnifierUrlChanged = magnifierUrl != other.magnifierUrl,
                    isButtonEnabledChangedBuyAgain = isButtonEnabledBuyAgain != other.isButtonEnabledBuyAgain,
                    isButtonNameChangedBuyAgain = buttonNameBuyAgain != other.buttonNameBuyAgain,
                    isButtonEnabledChangedBRU = isButtonEnabledBRU != other.isButtonEnabledBRU,
                    isButtonNameChangedBRU = buttonNameBRU != other.buttonNameBRU,
                    isMissionChanged = missions != other.missions,
                    isDisplayTwoButton = isDisplayTwoButton != other.isDisplayTwoButton,
                    isColorChanged = color != other.color,
                    isThemeColorChanged = themeColor != other.themeColor,
                    isPriceChanged = price != other.price,
                    isPackageItemChanged = packageItems != other.packageItems || `package` != other.`package`
                )
            } else {
                // A non-Model other falls back to the base class's payload, which onBindViewHolder
                // then ignores unless it is a Model.Payload.
                return super.getChangePayload(other)
            }
        }
    }

    /**
     * Inflates the card layout without attaching it to the parent, since RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderNftDetailSeriesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Lets the holder decide first; a null answer from the holder falls back to the base
     * delegate's result.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return if (holder is ViewHolder) {
            holder.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
        } else {
            super.onFailedToRecycleView(holder)
        }
    }

    /**
     * Runs the base behaviour first, then the holder's own attach hook; holders of any other type
     * get the base behaviour only.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ViewHolder) {
            holder.onAttached(holder)
        }
    }

    /**
     * Mirrors the attach hook: base behaviour first, then the holder's detach hook.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ViewHolder) {
            holder.onDetached(holder)
        }
    }

    /**
     * Resets every view of the card through onRecycle so a reused holder shows no data from its
     * previous model.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ViewHolder) {
            holder.onRecycle()
        }
    }

    /**
     * Matches on type alone, so every Model in the list is drawn by this delegate whatever its
     * position.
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
        // Items or holders of other types are skipped silently rather than failing.
        if (items !is Model) return

        if (holder !is ViewHolder) return

        // A single Payload is used as is. An empty payload list, as in a full bind, or several
        // give null, which rebinds every field. Payloads of other types are ignored.
        val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()

        holder.onBind(position, items, payload)
    }

    /**
     * Inner class so click and item callbacks can reach composeController. It keeps its child
     * adapters and pools for its whole life and only swaps their data and callbacks on each bind.
     */
    inner class ViewHolder(
        private val binding: ViewHolderNftDetailSeriesBinding
    ) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * Created once per holder and kept across binds; updateMissions replaces its list and
         * click lambda.
         */
        private val missionAdapter = MissionAdapter()

        private val packageListAdapter = NFTDetailPackageListAdapter()

        /**
         * Each holder has its own pool for each child list, so mission and package row views are
         * reused only within this card.
         */
        private val missionRecycledPool = RecyclerView.RecycledViewPool()

        private val packageRecycledPool = RecyclerView.RecycledViewPool()

        /**
         * Two-button mode: forwards a btnBuyAgain tap to the model's callback with the delegate's
         * controller; a null callback means no action.
         */
        private fun onBuyAgainClick(model: Model, delegate: NFTDetailSeriesDelegate, view: View) {
            model.onDisplayTwoButtonBuyAgainClick?.invoke(delegate.composeController)
        }

        private fun onUnlockClick(model: Model, delegate: NFTDetailSeriesDelegate, view: View) {
            model.onDisplayTwoButtonRUClick?.invoke(delegate.composeController)
        }

        /**
         * Used for btnUnlock when isDisplayTwoButton is false, so the same view calls
         * onButtonClick instead of onDisplayTwoButtonRUClick.
         */
        private fun onSingleButtonClick(model: Model, delegate: NFTDetailSeriesDelegate, view: View) {
            model.onButtonClick?.invoke(delegate.composeController)
        }

        @SuppressLint("SetTextI18n")
        private fun updateUnlockEnabled(model: Model?) {
            // A null model disables the button, which is the state onRecycle leaves.
            binding.btnUnlock.isEnabled = model != null && model.isButtonEnabledBRU
        }

        @SuppressLint("SetTextI18n")
        private fun updateBuyAgainEnabled(model: Model?) {
            binding.btnBuyAgain.isEnabled = model != null && model.isButtonEnabledBuyAgain
        }

        @SuppressLint("SetTextI18n")
        private fun updateUnlockText(model: Model?) {
            binding.btnUnlock.text = model?.buttonNameBRU
        }

        @SuppressLint("SetTextI18n")
        private fun updateBuyAgainText(model: Model?) {
            binding.btnBuyAgain.text = model?.buttonNameBuyAgain
        }

        /**
         * Both buttons share model.color; with no model they fall back to a fixed color literal,
         * the same one updateThemeColor uses.
         */
        private fun updateButtonTint(model: Model?) {
            if (model == null) {
                binding.btnBuyAgain.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF465C"))
                binding.btnUnlock.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF465C"))
            } else {
                binding.btnBuyAgain.backgroundTintList = ColorStateList.valueOf(model.color)
                binding.btnUnlock.backgroundTintList = ColorStateList.valueOf(model.color)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun updateButtonWidths(model: Model?) {
            // Widths are given in dp and converted to pixels. With one button, btnUnlock spans 196
            // dp and btnBuyAgain is hidden; with two, each is 136 dp. At a density of 2.0 that is
            // 392 px for the single button and 272 px for each of the pair.
            if (model == null || !model.isDisplayTwoButton) {
                binding.btnBuyAgain.visibility = View.GONE
                binding.btnUnlock.layoutParams =
                    binding.btnUnlock.layoutParams.apply {
                        width = (196 * binding.btnBuyAgain.resources.displayMetrics.density).toInt()
                    }
            } else {
                binding.btnBuyAgain.visibility = View.VISIBLE
                binding.btnBuyAgain.layoutParams =
                    binding.btnBuyAgain.layoutParams.apply {
                        width = (136 * binding.btnBuyAgain.resources.displayMetrics.density).toInt()
                    }
                binding.btnUnlock.layoutParams =
                    binding.btnUnlock.layoutParams.apply {
                        width = (136 * binding.btnBuyAgain.resources.displayMetrics.density).toInt()
                    }
            }
        }

        /**
         * Clearing happens at once, but the load is deferred with itemView.post until the queued
         * runnable runs. runCatching swallows any exception thrown by Glide.with or the request,
         * so a failed load never breaks the bind; the placeholder shows while loading and on
         * error.
         */
        private fun updateTopImage(model: Model?) {
            if (model == null) {
                runCatching {
                    Glide.with(itemView).clear(binding.ivTop)
                }
            } else {
                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                            .load(model.imageUrl)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.ivTop)
                    }
                }
            }
        }

        private fun updateMagnifier(model: Model?) {
            if (model == null) {
                binding.ivMagnifier.visibility = View.GONE
                runCatching {
                    Glide.with(itemView).clear(binding.ivMagnifier)
                }
            } else {
                // Visibility depends only on whether magnifierUrl is blank; for example, a URL
                // made only of spaces hides the icon.
                if (model.magnifierUrl.isBlank()) {
                    binding.ivMagnifier.visibility = View.GONE
                } else {
                    binding.ivMagnifier.visibility = View.VISIBLE
                }
                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                            .load(model.magnifierUrl)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.ivMagnifier)
                    }
                }
            }
        }

        private fun updateMissions(model: Model?) {
            if (model == null) {
                // Mission cards that are already bound keep the lambda they were given at bind
                // time; this no-op reaches only cards bound later.
                missionAdapter.onMissionClick = { _ -> }
                binding.rvMission.visibility = View.GONE
                binding.dotsIndicator.visibility = View.GONE
            } else {
                // The click lambda is replaced before setList, so the full rebind that setList
                // triggers hands every mission card a lambda holding this model. MissionViewHolder
                // captures the lambda at bind time.
                missionAdapter.onMissionClick = { index ->
                    model.onMissionClick?.invoke(composeController, index)
                }
                missionAdapter.setList(model.missions)
                // The dot count always follows the list size, even when it is empty, before both
                // views are hidden or shown together.
                binding.dotsIndicator.setCount(model.missions.size)
                if (model.missions.isEmpty()) {
                    binding.rvMission.visibility = View.GONE
                    binding.dotsIndicator.visibility = View.GONE
                } else {
                    binding.rvMission.visibility = View.VISIBLE
                    binding.dotsIndicator.visibility = View.VISIBLE
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun updateOverlayText(model: Model?) {
            binding.tvOverlayText.text = model?.overlayText
        }

        private fun updateOverlayVisibility(model: Model?) {
            if (model == null) {
                binding.tvOverlayText.visibility = View.GONE
            } else {
                binding.tvOverlayText.visibility = model.overlayTextVisibility
            }
        }

        private fun updatePackageItems(model: Model?) {
            if (model == null) {
                // Unlike MissionAdapter, the package adapter reads this lambda at tap time, so the
                // no-op takes effect on existing rows immediately.
                packageListAdapter.onPackageItemClick = { _ -> }
                binding.rvList.visibility = View.GONE
                binding.tvTitle.visibility = View.GONE
            } else {
                packageListAdapter.onPackageItemClick = { button ->
                    model.onPackageItemClick?.invoke(composeController, button)
                }
                // A null package leaves the title text empty while the title view is still shown.
                binding.tvTitle.text = model.`package`?.title
                binding.tvTitle.visibility = View.VISIBLE
                binding.rvList.visibility = View.VISIBLE
                // setItem replaces the rows and notifies a full data change, so every row rebinds.
                packageListAdapter.setItem(model.packageItems)
            }
        }

        private fun updatePrice(model: Model?) {
            if (model == null) {
                binding.tvPrice.text = null
                binding.tvPrice.visibility = View.GONE
            } else {
                binding.tvPrice.text = model.price
                // Visibility comes from the visibility() extension applied to the nullable price
                // string.
                binding.tvPrice.visibility = model.price.visibility()
            }
        }

        /**
         * themeColor only colors the selected dot; the button tint uses color instead.
         */
        private fun updateThemeColor(model: Model?) {
            if (model == null) {
                binding.dotsIndicator.setSelectedColor(Color.parseColor("#FF465C"))
            } else {
                binding.dotsIndicator.setSelectedColor(model.themeColor)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun updateTitle(model: Model?) {
            binding.tvTopTitle.text = model?.title
        }

        private fun onRootClick(model: Model, delegate: NFTDetailSeriesDelegate, view: View) {
            model.onClick?.invoke(delegate.composeController)
        }

        private fun onImageClick(model: Model, delegate: NFTDetailSeriesDelegate, view: View) {
            model.onImageClick?.invoke(delegate.composeController)
        }

        /**
         * Puts every view back to its empty state. Images are cleared, texts set to null, and
         * buttons disabled at the single-button width. Mission and package lists are hidden with
         * no-op click lambdas, and the fallback colors are applied.
         */
        override fun onRecycle() {
            updateTopImage(null)
            updateOverlayText(null)
            updateOverlayVisibility(null)
            updateTitle(null)
            updateMagnifier(null)
            updateBuyAgainEnabled(null)
            updateBuyAgainText(null)
            updateUnlockEnabled(null)
            updateUnlockText(null)
            updateButtonWidths(null)
            updateMissions(null)
            updateButtonTint(null)
            updateThemeColor(null)
            updatePackageItems(null)
            updatePrice(null)
        }

        /**
         * Callbacks are rewired on every bind, with or without a payload, because Payload never
         * tracks the lambda fields; only the view contents depend on the payload flags.
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            runCatching {
                // The decorator runs inside runCatching, so any exception it throws is dropped and
                // the bind continues.
                model.rootViewDecorator?.invoke(itemView)
            }

            binding.root.setOnClickListener { onRootClick(model, this@NFTDetailSeriesDelegate, it) }

            binding.ivTop.setOnClickListener { onImageClick(model, this@NFTDetailSeriesDelegate, it) }

            // In single-button mode btnUnlock is routed to onSingleButtonClick, and btnBuyAgain is
            // hidden by updateButtonWidths in that mode.
            if (model.isDisplayTwoButton) {
                binding.btnBuyAgain.setOnClickListener { onBuyAgainClick(model, this@NFTDetailSeriesDelegate, it) }
                binding.btnUnlock.setOnClickListener { onUnlockClick(model, this@NFTDetailSeriesDelegate, it) }
            } else {
                binding.btnUnlock.setOnClickListener { onSingleButtonClick(model, this@NFTDetailSeriesDelegate, it) }
            }

            // Attach and detach listeners may be null, in which case the child adapters skip the
            // call.
            missionAdapter.onAttachListener = model.onMissionAttachListener
            missionAdapter.onDetachListener = model.onMissionDetachListener

            packageListAdapter.onAttachListener = model.onPackageAttachListener
            packageListAdapter.onDetachListener = model.onPackageDetachListener

            if (payload == null) {
                updateTopImage(model)
                updateOverlayText(model)
                updateOverlayVisibility(model)
                updateTitle(model)
                updateMagnifier(model)
                updateBuyAgainEnabled(model)
                updateBuyAgainText(model)
                updateUnlockEnabled(model)
                updateUnlockText(model)
                updateButtonWidths(model)
                updateMissions(model)
                updateButtonTint(model)
                updateThemeColor(model)
                updatePackageItems(model)
                updatePrice(model)
            } else {
                if (payload.isImageUrlChanged) updateTopImage(model)
                if (payload.isOverlayTextChanged) updateOverlayText(model)
                if (payload.isOverlayTextVisibilityChanged) updateOverlayVisibility(model)
                if (payload.isTitleChanged) updateTitle(model)
                if (payload.isMagnifierUrlChanged) updateMagnifier(model)
                if (payload.isButtonEnabledChangedBuyAgain) updateBuyAgainEnabled(model)
                if (payload.isButtonNameChangedBuyAgain) updateBuyAgainText(model)
                if (payload.isButtonEnabledChangedBRU) updateUnlockEnabled(model)
                if (payload.isButtonNameChangedBRU) updateUnlockText(model)
                // Two-button mode also changes the width and visibility of both buttons, which is
                // why it has its own flag.
                if (payload.isDisplayTwoButton) updateButtonWidths(model)
                if (payload.isMissionChanged) updateMissions(model)
                if (payload.isColorChanged) updateButtonTint(model)
                if (payload.isThemeColorChanged) updateThemeColor(model)
                if (payload.isPriceChanged) updatePrice(model)
                if (payload.isPackageItemChanged) updatePackageItems(model)
            }
        }

        init {
            // The mission list pages one card at a time. PagerSnapHelper snaps to the nearest
            // card, and 1.2 views fit on screen so part of the next card shows. The padding
            // resources set the left, top, right and bottom padding and the item spacing.
            binding.rvMission.apply {
                adapter = missionAdapter
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(this)
                setNumViewsToShowOnScreen(1.2f)
                setPadding(
                    Carousel.Padding.resource(
                        R.dimen.padding_110,
                        R.dimen.padding_none,
                        R.dimen.padding_110,
                        R.dimen.padding_none,
                        R.dimen.padding_xl
                    )
                )
                // Keeps the page indicator in sync with the snapped mission card
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Reacts only on idle, after the snap settles, so the dot moves once per
                        // fling rather than on every scroll frame. If the layout manager or snap
                        // view is missing, the selection stays as it was.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val layoutManager = recyclerView.layoutManager ?: return
                            val snapView = snapHelper.findSnapView(layoutManager) ?: return
                            binding.dotsIndicator.setSelection(layoutManager.getPosition(snapView))
                        }
                    }
                })
                autoPauseOrResumeGlideRequest()
                EpoxyVisibilityTracker().attach(this)
                setRecycledViewPool(missionRecycledPool)
            }

            // The package list has no snapping and uses its own adapter and pool.
            binding.rvList.apply {
                adapter = packageListAdapter
                autoPauseOrResumeGlideRequest()
                EpoxyVisibilityTracker().attach(this)
                setRecycledViewPool(packageRecycledPool)
            }
        }
    }

    /**
     * One mission card. color tints the title, description and ring while the mission is not
     * achieved, and colorWhite takes that role once it is achieved; secondaryColor swaps between
     * button text and button fill. Equality is structural, and both the mission change flag and
     * the background load check rely on it.
     */
    data class Mission(
        val id: String,
        val imageUrl: String,
        val magnifierIcon: String,
        val title: String,
        val desc: String,
        val isAchieved: Boolean,
        val buttonName: String,
        val backgroundUrl: String,
        val isButtonEnabled: Boolean,
        @ColorInt val color: Int,
        @ColorInt val secondaryColor: Int,
        @ColorInt val shadowColor: Int,
        @ColorInt val colorWhite: Int = Color.WHITE,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Plain adapter over a mutable copy of the missions; setList replaces everything and redraws
     * all cards without item-level diffing. Holders record their bound position so attach and
     * detach events can report the mission at that index.
     */
    class MissionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Receives the index of the tapped mission within sources. It is passed into each holder
         * at bind time, so replacing it affects only cards bound afterwards.
         */
        var onMissionClick: ((Int) -> Unit) = { _ -> }

        var onAttachListener: ((Mission) -> Unit)? = { _ -> }

        var onDetachListener: ((Mission) -> Unit)? = { _ -> }

        /**
         * setList copies the given list into this one, so later changes to the caller's list do
         * not show up here.
         */
        var sources: MutableList<Mission> = ArrayList()

        override fun getItemCount(): Int {
            return sources.size
        }

        fun setList(list: List<Mission>) {
            sources.clear()
            sources.addAll(list)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is MissionViewHolder) {
                val mission = sources[position]
                holder.bind(mission, position, onMissionClick)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return MissionViewHolder(
                ViewHolderNftDetailSeriesMissionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            // pos stays -1 until the first bind, so a holder attached before binding reports
            // nothing.
            if (holder is MissionViewHolder && holder.pos > -1) {
                onAttachListener?.invoke(sources[holder.pos])
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            if (holder is MissionViewHolder && holder.pos > -1) {
                // getOrNull skips a stored position past the end of the current list, for example
                // after setList has shrunk the missions.
                sources.getOrNull(holder.pos)?.let { onDetachListener?.invoke(it) }
            }
        }

        class MissionViewHolder(
            val binding: ViewHolderNftDetailSeriesMissionBinding,
            var pos: Int = -1
        ) : RecyclerView.ViewHolder(binding.root) {

            private var boundMission: Mission? = null

            /**
             * Stores pos and boundMission first, since the attach and detach lookups and the
             * background load check read them. The achieved and not-achieved states set different
             * button colors and backgrounds, and the chosen text color is then applied to the
             * title, description and ring.
             */
            fun bind(mission: Mission, position: Int, onMissionClick: ((Int) -> Unit)?) {
                this.pos = position
                this.boundMission = mission
                binding.tvTitle.text = mission.title
                binding.tvDesc.text = mission.desc
                binding.btnUnlock.text = mission.buttonName
                binding.btnUnlock.isEnabled = mission.isButtonEnabled
                // Achieved gives a white button fill with secondaryColor text, a remote background
                // loaded after a post, and colorWhite for the texts. Not achieved gives a
                // secondaryColor fill, colorWhite button text, the bg_card drawable, and color for
                // the texts.
                val colorToApply = if (mission.isAchieved) {
                    binding.btnUnlock.setTextColor(mission.secondaryColor)
                    binding.btnUnlock.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                    itemView.post {
                        loadBackground(this, mission)
                    }
                    mission.colorWhite
                } else {
                    binding.btnUnlock.setTextColor(mission.colorWhite)
                    binding.btnUnlock.backgroundTintList = ColorStateList.valueOf(mission.secondaryColor)
                    binding.clRoot.setBackgroundResource(R.drawable.bg_card)
                    mission.color
                }
                binding.tvTitle.setTextColor(colorToApply)
                binding.tvDesc.setTextColor(colorToApply)
                binding.ivTopRing.imageTintList = ColorStateList.valueOf(colorToApply)
                // Outline shadow colors exist only from API 28; older versions keep the default
                // shadow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.root.outlineAmbientShadowColor = mission.shadowColor
                    binding.root.outlineSpotShadowColor = mission.shadowColor
                }
                itemView.post {
                    loadImages(this, mission)
                }
                // Image and button taps report the same position, so the callback cannot tell
                // which view was tapped.
                binding.ivTop.setOnClickListener { invokeImageClick(onMissionClick, position, it) }
                binding.btnUnlock.setOnClickListener { invokeUnlockClick(onMissionClick, position, it) }
            }

            private fun invokeImageClick(
                onMissionClick: ((Int) -> Unit)?,
                position: Int,
                view: View
            ) {
                onMissionClick?.invoke(position)
            }

            private fun invokeUnlockClick(
                onMissionClick: ((Int) -> Unit)?,
                position: Int,
                view: View
            ) {
                onMissionClick?.invoke(position)
            }

            private fun loadImages(
                holder: MissionViewHolder,
                mission: Mission
            ) {
                runCatching {
                    Glide.with(holder.itemView)
                        .load(mission.imageUrl)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(holder.binding.ivTop)
                }
                runCatching {
                    Glide.with(holder.itemView)
                        .load(mission.magnifierIcon)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(holder.binding.ivMagnifier)
                }
            }

            private fun loadBackground(
                holder: MissionViewHolder,
                mission: Mission
            ) {
                runCatching {
                    Glide.with(holder.itemView)
                        .load(mission.backgroundUrl)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // The load finishes later and is applied only if this holder still
                                // shows an equal mission, so a card rebound to another mission is
                                // not painted with a stale background.
                                if (holder.boundMission == mission) holder.binding.clRoot.background = resource
                            }

                            // Nothing is cleared here, so clRoot keeps the last drawable it was
                            // given.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
            }
        }
    }

    /**
     * Wraps one package item from the response together with its impression tracking fields.
     */
    data class NFTDetailPackageItem(
        val item: GetNftCategoryForNftResponse.Item,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Follows the same copy-and-notify pattern as MissionAdapter. Rows show an icon and a title,
     * and only rows whose item has buttonMore react to taps.
     */
    class NFTDetailPackageListAdapter : RecyclerView.Adapter<NFTDetailPackageItemViewHolder>() {

        private val items = mutableListOf<NFTDetailPackageItem>()

        var onPackageItemClick: ((GetNftCategoryForNftResponse.Button) -> Unit) = {
        }

        var onAttachListener: ((NFTDetailPackageItem) -> Unit)? = { _ -> }

        var onDetachListener: ((NFTDetailPackageItem) -> Unit)? = { _ -> }

        override fun getItemCount(): Int {
            return items.size
        }

        fun setItem(items: List<NFTDetailPackageItem>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: NFTDetailPackageItemViewHolder, position: Int) {
            with (items[position].item) {
                // Null filePath or title values are replaced with empty strings before binding.
                holder.bind(this.mainMedia.filePath ?: "", this.title ?: "", position)
                buttonMore?.also { bm ->
                    holder.itemView.setOnClickListener { view ->
                        onItemButtonClick(this@NFTDetailPackageListAdapter, bm, view)
                    }
                    holder.binding.ivAction.visibility = View.VISIBLE
                } ?: run {
                    // Clears the listener and hides the action icon, because a reused holder may
                    // still carry them from a row that had buttonMore.
                    holder.itemView.setOnClickListener(null)
                    holder.binding.ivAction.visibility = View.GONE
                }
            }
        }

        /**
         * Reads the adapter's current onPackageItemClick at tap time, so a newly assigned lambda
         * applies without a rebind.
         */
        private fun onItemButtonClick(adapter: NFTDetailPackageListAdapter, button: GetNftCategoryForNftResponse.Button, view: View) {
            adapter.onPackageItemClick.invoke(button)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NFTDetailPackageItemViewHolder {
            return NFTDetailPackageItemViewHolder(
                ViewHolderNftDetailPackageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onViewAttachedToWindow(holder: NFTDetailPackageItemViewHolder) {
            super.onViewAttachedToWindow(holder)
            // Only holders that have been bound at least once report an attach event.
            if (holder.pos > -1) {
                onAttachListener?.invoke(items[holder.pos])
            }
        }

        override fun onViewDetachedFromWindow(holder: NFTDetailPackageItemViewHolder) {
            super.onViewDetachedFromWindow(holder)
            if (holder.pos > -1) {
                items.getOrNull(holder.pos)?.let { onDetachListener?.invoke(it) }
            }
        }

    }

    /**
     * Records its position for the adapter's attach and detach lookups; the row title goes into
     * tvDesc.
     */
    class NFTDetailPackageItemViewHolder(
        val binding: ViewHolderNftDetailPackageItemBinding,
        var pos: Int = -1
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * runCatching drops any Glide failure, so the text is still set.
         */
        fun bind(filePath: String, desc: String, position: Int) {
            this.pos = position
            runCatching {
                Glide.with(itemView)
                    .load(filePath)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.ivIcon)
            }
            binding.tvDesc.text = desc
        }
    }

}
