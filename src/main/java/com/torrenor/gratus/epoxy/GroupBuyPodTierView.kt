/*
 * Epoxy item view for one group-buy tier product, binding thumbnail, badge, brand and price texts,
 * either a price image or a text price, a live countdown to expiry, and a row of tier columns
 * built at runtime. setTierItem does all binding and stores the expiry plus a closure that builds
 * and starts a CountDownTimer. onAttachedToWindow reuses that closure to restart the timer and
 * onDetachedFromWindow cancels it, so countDownTimer, expiry and countDownStart are the state
 * shared between binding and attachment. The tier row is cleared and rebuilt on every bind.
 */
package com.torrenor.gratus.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderWebuyTailProductItemBinding
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodControllerItem
import com.torrenor.gratus.utils.toDate
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@Styleable
@ModelView(fullSpan = false)
class GroupBuyPodTierView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Running timer, or null when none runs; it is cancelled and nulled on rebind, on detach and
     * before a new one starts, so at most one timer writes into tvTimeRemain.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Expiry of the bound item, kept so onAttachedToWindow can restart the countdown; null when
     * expDtActual gives no date.
     */
    private var expiry: Date? = null
    /**
     * Closure set by setTierItem that starts a fresh timer for a given expiry; run from
     * setTierItem and onAttachedToWindow.
     */
    private var countDownStart: ((Date) -> Unit)? = null

    private val binding =
        ViewHolderWebuyTailProductItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Epoxy passes null on recycle, so the click then does nothing, as it also does when the
     * callback is null.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setThumbnailKeyedOnClickListener(listener: KeyedListener<*, () -> Unit>?) {
        binding.ivThumbnail.setOnClickListener {
            listener?.let {
                val callback = it.callback
                callback?.invoke()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @ModelProp
    fun setTierItem(item: GroupBuyPodControllerItem.TierItem) {
        binding.apply {
            clMain.visibility = View.VISIBLE
            // A null image path or a failed load shows the placeholder.
            Glide.with(context).load(item.itemTypeImagePacking?.filePath).error(R.drawable.placeholder).into(binding.ivThumbnail)
            val groupbuyFormedDrawable = if (item.isGroupFormed) {
                R.drawable.bg_webuy_tail_badge
            } else {
                R.drawable.bg_webuy_tail_badge_group_not_formed
            }
            binding.tvBadge.background = ContextCompat.getDrawable(context, groupbuyFormedDrawable)
            binding.tvBadge.text = item.badge

            binding.tvBrandName.text = item.brandName
            binding.tvItemTypeName.text = item.itemTypeName
            binding.tvRemainQuotaDesc.text = item.remainQuotaDesc
            binding.tvGroupBuyPriceCaption.text = item.groupBuyPriceCaption
            binding.tvPrice.text = item.groupBuyPriceDesc1
            binding.tvDiscount.text = item.groupBuyPriceDesc2
            val priceUrl = item.priceImageUrl
            // A non-blank priceImageUrl replaces the caption and text price with an image; a blank
            // one restores the text and clears whatever an earlier bind loaded into the recycled
            // ivPrice.
            if (priceUrl.isNotBlank()) {
                binding.tvGroupBuyPriceCaption.visibility = GONE
                binding.llProduct.visibility = GONE
                binding.ivPrice.visibility = VISIBLE
                // Inside binding.apply, this is the binding, so the outer view is captured for the
                // posted call.
                val view = this@GroupBuyPodTierView
                // The load runs in a later main-thread message instead of during the bind.
                post { loadPriceImage(view, item) }
            } else {
                binding.tvGroupBuyPriceCaption.visibility = VISIBLE
                binding.llProduct.visibility = VISIBLE
                binding.ivPrice.visibility = GONE
                // runCatching swallows any exception Glide throws here, so the rest of the bind
                // still runs.
                kotlin.runCatching {
                    Glide.with(context).clear(binding.ivPrice)
                }
            }
            binding.tvMemberJoinedNoDesc1.text = item.memberJoinedNoDesc1
            binding.tvMemberJoinedNo.text = "${item.memberJoinedNo}"
            binding.tvMemberJoinedNoDesc2.text = item.memberJoinedNoDesc2

            tvTimeRemain.visibility = View.VISIBLE
            // The previous item's timer must stop first, or it would keep writing its own
            // countdown into this recycled view.
            countDownTimer?.cancel()
            countDownTimer = null
            val exptime = item.expDtActual.toDate()
            expiry = exptime
            // Remaining time is computed when the closure runs, so a restart from
            // onAttachedToWindow counts from the current clock, not from bind time.
            countDownStart = { it: Date ->
                val today = Calendar.getInstance().timeInMillis
                val exptimeLong = it.time
                val remainingTime = exptimeLong - today
                countDownTimer?.let { timer ->
                    timer.cancel()
                    countDownTimer = null
                }
                countDownTimer = object : CountDownTimer(remainingTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val secondsInHour = 3600L
                        val secondsInMinute = 60L
                        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        // Example: 3,725,000 ms gives 3725 s, hours 1, minutes 125 / 60 = 2 and
                        // seconds 5, formatted as 01, 02, 05; hours never wrap at 24, so 100 hours
                        // prints 100.
                        val hours = totalSeconds / secondsInHour
                        val minutes = (totalSeconds % secondsInHour) / secondsInMinute
                        val viewContext = this@GroupBuyPodTierView.context

                        binding.tvTimeRemain.apply {
                            // Below one hour the hours field is dropped: 3570 s gives minutes 59
                            // and seconds 30 in the no-hours string.
                            text = if (hours < 1) {
                                String.format(
                                    viewContext.getString(R.string.group_buy_thank_you_remaining_no_hours),
                                    String.format("%02d", minutes),
                                    String.format("%02d", (totalSeconds % secondsInMinute))
                                )
                            } else {
                                String.format(
                                    viewContext.getString(R.string.group_buy_thank_you_remaining_2),
                                    String.format("%02d", hours),
                                    String.format("%02d", minutes),
                                    String.format("%02d", (totalSeconds % secondsInMinute))
                                )
                            }
                        }
                    }

                    override fun onFinish() {
                        binding.tvTimeRemain.apply {
                            text = this@GroupBuyPodTierView.context.getString(R.string.group_buy_item_group_ended)
                        }
                    }
                }.start()
            }
            exptime?.let { countDownStart?.invoke(it) }

            // Rows are cleared before the null check, so a recycled view never keeps the tier
            // columns of a previous item.
            llTier.removeAllViews()
            // let and apply are both inline, so this return leaves setTierItem; INVISIBLE hides
            // the tier row but keeps its space in the layout.
            val groupbuyTierPrice = item.groupbuyTierPrice ?: let {
                ivTier.visibility = View.INVISIBLE
                llTier.visibility = View.INVISIBLE
                return
            }
            ivTier.visibility = VISIBLE
            llTier.visibility = VISIBLE

            val inflater = LayoutInflater.from(context)
            // Header column with the tier captions
            inflater.inflate(R.layout.view_holder_webuy_tail_tier, null).also {
                // Width 0 with weight 1 gives the header and every tier column an equal share of
                // llTier's width.
                it.layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
                (it.findViewById<View>(R.id.tvThreshold) as? TextView)?.also { tvThreshold ->
                    tvThreshold.text = groupbuyTierPrice.tierLevelCaption
                    tvThreshold.gravity = Gravity.START
                }
                (it.findViewById<View>(R.id.tvPriceLabel) as? TextView)?.also { tvPriceLabel ->
                    tvPriceLabel.text = groupbuyTierPrice.tierPriceCaption
                    tvPriceLabel.gravity = Gravity.START
                }
                (it.findViewById<View>(R.id.ivProgressLeft) as? ImageView)?.also { ivProgressLeft ->
                    ivProgressLeft.visibility = View.INVISIBLE
                }
                (it.findViewById<View>(R.id.ivIndicator) as? ImageView)?.also { ivIndicator ->
                    ivIndicator.visibility = View.INVISIBLE
                }
                (it.findViewById<View>(R.id.ivProgressRight) as? ImageView)?.also { ivProgressRight ->
                    ivProgressRight.visibility = View.INVISIBLE
                }
                binding.llTier.addView(it)
            }
            // One column per tier in list order; a null tiers list leaves only the header column.
            groupbuyTierPrice.tiers?.forEach { tier ->
                val active: Boolean = tier.tier == groupbuyTierPrice.currentTierLevel
                // tier.tier and currentTierLevel must both be non-null here, or !! throws.
                val lessThanActive: Boolean = tier.tier!! < groupbuyTierPrice.currentTierLevel!!

                inflater.inflate(R.layout.view_holder_webuy_tail_tier, null).also {
                    it.layoutParams = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    val ivProgressLeft = it.findViewById<View>(R.id.ivProgressLeft) as? ImageView
                    val ivIndicator = it.findViewById<View>(R.id.ivIndicator) as? ImageView
                    val ivProgressRight = it.findViewById<View>(R.id.ivProgressRight) as? ImageView
                    // The last tier's right progress image is painted with the white colour
                    // drawable; for a tier below the current one, the branch after this then hides
                    // it.
                    if (tier.tier == groupbuyTierPrice.maxTierLevel) {
                        ivProgressRight?.let { iv ->
                            iv.setImageDrawable(
                                ContextCompat.getDrawable(it.context, R.color.white)
                            )
                        }
                    }
                    // Example with currentTierLevel 2 and tiers 1, 2, 3: tier 1 hides both
                    // progress images and gets the light indicator, tier 2 hides only the left one
                    // and gets the light indicator, and tier 3 keeps the layout's default images.
                    if (active) {
                        ivProgressLeft?.let { iv ->
                            iv.visibility = View.INVISIBLE
                        }
                        ivIndicator?.let { iv ->
                            iv.setImageDrawable(
                                ContextCompat.getDrawable(it.context, R.drawable.ic_webuy_tail_indicator_light)
                            )
                        }
                    } else if (lessThanActive) {
                        ivProgressLeft?.let { iv ->
                            iv.visibility = View.INVISIBLE
                        }
                        ivIndicator?.let { iv ->
                            iv.setImageDrawable(
                                ContextCompat.getDrawable(it.context, R.drawable.ic_webuy_tail_indicator_light)
                            )
                        }
                        ivProgressRight?.let { iv ->
                            iv.visibility = View.INVISIBLE
                        }
                    }
                    (it.findViewById<View>(R.id.tvThreshold) as? TextView)?.also { threshold ->
                        threshold.text = tier.tierThreshold.toString()
                        // The current tier is drawn larger (setTextSize takes sp, here 18 against
                        // 16) and in the webuy_theme colour; the other tiers are black.
                        threshold.textSize = if (active) 18f else 16f
                        threshold.setTextColor(
                            ContextCompat.getColor(
                                threshold.context,
                                if (active) R.color.webuy_theme else R.color.black
                            )
                        )
                    }
                    (it.findViewById<View>(R.id.tvPriceLabel) as? TextView)?.also { priceLabel ->
                        priceLabel.text = tier.tierPriceLabel.toString()
                        priceLabel.textSize = if (active) 18f else 16f
                        priceLabel.setTextColor(
                            ContextCompat.getColor(
                                priceLabel.context,
                                if (active) R.color.webuy_theme else R.color.black
                            )
                        )
                    }
                    binding.llTier.addView(it)
                }
            }
        }
    }

    /**
     * Restarts the countdown on reattach when detaching cancelled it, computing the remaining time
     * afresh from expiry; does nothing if no expiry was bound.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (countDownTimer == null) expiry?.let { countDownStart?.invoke(it) }
    }

    /**
     * Stops ticking while off screen, so the timer does not keep updating a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width

        /**
         * Sits in the companion, so it takes the view explicitly; runCatching swallows any
         * exception from Glide, and the load is then silently skipped.
         */
        private fun loadPriceImage(view: GroupBuyPodTierView, item: GroupBuyPodControllerItem.TierItem) {
            kotlin.runCatching {
                Glide.with(view.context).load(item.priceImageUrl).error(R.drawable.placeholder).into(view.binding.ivPrice)
            }
        }
    }
}
