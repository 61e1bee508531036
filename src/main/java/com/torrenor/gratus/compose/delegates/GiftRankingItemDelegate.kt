/*
 * Renders one row of a referral-campaign ranking list inside a RecyclerView driven by the compose
 * adapter-delegate framework. The delegate claims only items of its nested Model type, inflates a
 * view-binding holder for them, and forwards attach, detach, recycle and failed-recycle events to
 * that holder. Model diffing yields a Payload of two change flags, and the holder uses them to
 * redo only the ranking part, the highlight part, or both. On recycle the holder resets every view
 * to a neutral state, so a reused row carries no icon, text or highlight from its previous item.
 */
package com.torrenor.gratus.compose.delegates

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderGiftRankingItemBinding
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterCampaignRankingResponse
import com.torrenor.gratus.utils.fromHtml

@StabilityInferred(parameters = 0)
class GiftRankingItemDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Item state for one row; setFromMyRanking is tri-state, and null leaves the highlight chosen
     * by bindRanking untouched.
     */
    @StabilityInferred(parameters = 0)
    data class Model(
        override val id: String,
        val ranking: GetContentsForReferralCenterCampaignRankingResponse.Ranking?,
        val setFromMyRanking: Boolean? = null,
        val onClick: ((IComposeController) -> Unit)? = null,
            override val rootViewDecorator: ((View) -> Unit)? = null,
            override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
            override val groupVisibilityChangeCallbackId: String? = null,
            override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        @StabilityInferred(parameters = 0)
        data class Payload(
            val isRankingChanged: Boolean,
            val isSetFromMyRanking: Boolean
        )

        /**
         * For two Models this always returns a Payload, even when both flags are false; any other
         * model type falls back to the base class. Example: same ranking, setFromMyRanking null to
         * true gives Payload(false, true), so only bindSetFromMyRanking runs.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            val otherModel = other as? Model ?: return super.getChangePayload(other)
            return Payload(
                isRankingChanged = ranking != otherModel.ranking,
                isSetFromMyRanking = setFromMyRanking != otherModel.setFromMyRanking
            )
        }
    }

    /**
     * Only instances of Model are handled by this delegate; other ComposeModel types go to other
     * delegates.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            ViewHolderGiftRankingItemBinding.inflate(LayoutInflater.from(parent.context), parent,
                false)
        )

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Holders of this delegate answer through their interface method; any other holder gets
        // the base delegate's answer.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(
            holder)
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

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // A model or holder of the wrong type makes the bind a silent no-op.
        val model = items as? Model ?: return
        val viewHolder = holder as? ViewHolder ?: return
        // A single Payload is used as is; with none or several, onBind does a full bind.
        val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
        viewHolder.onBind(position, model, payload)
    }

    inner class ViewHolder(private val binding: ViewHolderGiftRankingItemBinding) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        /**
         * A null model is the reset path used on recycle: it blanks all three texts, hides and
         * clears the icon, and restores the plain left-aligned, normal-weight style on the
         * primary-colour background.
         */
        private fun bindRanking(model: Model?) {
            if (model == null) {
                binding.tvPlaceName.text = ""
                binding.tvUserName.text = ""
                binding.tvScore.text = ""
                binding.ivIcon.visibility = View.GONE
                binding.tvUserName.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                binding.llBackground.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                binding.tvUserName.setTypeface(null, Typeface.NORMAL)
                // Any exception from Glide is swallowed, so the rest of the reset still runs.
                runCatching { Glide.with(itemView).clear(binding.ivIcon) }
            } else {
                val ranking = model.ranking
                // When rank is null, the icon and place views are not touched and keep their
                // current state.
                if (ranking?.rank != null) {
                    val rankingIcon = ranking.rankingIcon
                    if (rankingIcon?.filePath == null) {
                        binding.ivIcon.visibility = View.GONE
                        runCatching { Glide.with(itemView).clear(binding.ivIcon) }
                        // With no icon path the rank is shown as text, e.g. rank 12 renders "12"
                        // followed by a superscript "th".
                        binding.tvPlaceName.text = (ranking.rank.toString() + "<sup>th</sup>").fromHtml()
                        binding.tvPlaceName.visibility = View.VISIBLE
                    } else {
                        binding.ivIcon.visibility = View.VISIBLE
                        // The icon path is loaded with the placeholder shown while loading and on
                        // error, and the place text is hidden in its place.
                        runCatching {
                            Glide.with(itemView)
                                .load(ranking.rankingIcon?.filePath)
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .into(binding.ivIcon)
                        }
                        binding.tvPlaceName.visibility = View.GONE
                    }
                }
                binding.tvUserName.text = ranking?.name
                binding.tvScore.text = ranking?.value?.toString() ?: ""
                // The current member's row is centred, bold and tinted with a fixed colour; every
                // other row gets explicit default styling, so a reused view loses any earlier
                // highlight.
                if (ranking?.isCurrentMember == true) {
                    binding.tvUserName.gravity = Gravity.CENTER
                    binding.llBackground.backgroundTintList = ColorStateList.valueOf((Color.parseColor("#bbdbef")))
                    binding.tvUserName.setTypeface(null, Typeface.BOLD)
                }
                else
                {
                    binding.tvUserName.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                    binding.tvUserName.setTypeface(null, Typeface.NORMAL)
                    // This checks rankingIcon itself, not its filePath, so a row with an icon
                    // object but no path still gets the darker tint.
                    if (ranking?.rankingIcon!=null)
                        binding.llBackground.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.colorPrimaryDark))
                    else
                        binding.llBackground.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.colorPrimary))

                }
            }

        }

        /**
         * Only an explicit true or false restyles the row; null keeps whatever bindRanking set.
         */
        fun bindSetFromMyRanking(model: Model?){
            if(model?.setFromMyRanking == true){
                binding.tvUserName.gravity = Gravity.CENTER
                binding.llBackground.backgroundTintList = ColorStateList.valueOf((Color.parseColor("#bbdbef")))
                binding.tvUserName.setTypeface(null, Typeface.BOLD)
            }else if(model?.setFromMyRanking == false){
                binding.tvUserName.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                binding.llBackground.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                binding.tvUserName.setTypeface(null, Typeface.NORMAL)
            }
        }

        /**
         * Clears the recycled row through the null path of bindRanking.
         */
        override fun onRecycle() {
            bindRanking(null)
        }

        override fun onBind(
            position: Int,
            model: Model,
            payload: Model.Payload?
        ) {
            // A failing decorator is ignored, so the row is still bound.
            runCatching { model.rootViewDecorator?.invoke(itemView) }
            // With no onClick the listener is set to null, which removes a listener left over from
            // the row's previous item.
            itemView.setOnClickListener(model.onClick?.let { onClick -> View.OnClickListener { onClick(composeController) } })
            // In a full bind bindRanking runs first, so a non-null setFromMyRanking overrides the
            // isCurrentMember highlight. With a payload whose flags are both false, only the
            // decorator and listener are refreshed.
            if (payload == null) {
                bindRanking(model)
                bindSetFromMyRanking(model)
            } else {
                if (payload.isRankingChanged) bindRanking(model)
                if (payload.isSetFromMyRanking) bindSetFromMyRanking(model)
            }
        }
    }
}
