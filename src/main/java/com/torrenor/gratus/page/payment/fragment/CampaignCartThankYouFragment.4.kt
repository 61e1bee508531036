package com.torrenor.gratus.page.payment.fragment

import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.paris.utils.setPaddingBottom
import com.bumptech.glide.Glide
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.delegates.WebuyTailReferralDelegate
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.databinding.FragmentCampaignCartThankYouBinding
import com.torrenor.gratus.model.webuy.GetContentsForWebuyTailResponse
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.spanReplacement
import com.torrenor.gratus.utils.spanToSmall
import com.torrenor.gratus.utils.toDate
import java.util.Calendar

/**
 * Shows a group-buy campaign item as a tier card with an expiry countdown, price tiers and an
 * optional referral member list.
 */
class CampaignCartThankYouFragment : BaseFragment() {

    /**
     * Kept so that a running countdown can be cancelled before a new one replaces it.
     */
    private var expiryTimer: CountDownTimer? = null

    private lateinit var binding: FragmentCampaignCartThankYouBinding

    private fun setWebuyTier(item: GetContentsForWebuyTailResponse.GroupBuyCampaignItem) {
        binding.layoutWebuyTier.clMain.visibility = View.VISIBLE

        binding.btnWebuyAction.visibility = View.VISIBLE
        binding.btnWebuyAction.text = item.buttonAction?.buttonName.spanToSmall().fromHtml()
        binding.btnWebuyAction.setOnClickListener {
            onWebuyActionClick(item, it)
        }

        // Any exception from Glide is swallowed so the rest of the card is still bound.
        runCatching {
            Glide.with(this)
                .load(item.itemTypeImagePacking?.filePath)
                .error(R.drawable.placeholder)
                .into(binding.layoutWebuyTier.ivThumbnail)
        }

        // A missing isGroupFormed counts as formed, so it gets the normal badge background.
        val formed = item.isGroupFormed ?: true
        binding.layoutWebuyTier.tvBadge.background = ContextCompat.getDrawable(
            requireContext(),
            if (formed) R.drawable.bg_webuy_tail_badge else R.drawable.bg_webuy_tail_badge_group_not_formed
        )
        binding.layoutWebuyTier.tvBadge.text = item.badge
        binding.layoutWebuyTier.tvBrandName.text = item.brandName
        binding.layoutWebuyTier.tvItemTypeName.text = item.itemTypeName
        binding.layoutWebuyTier.tvRemainQuotaDesc.text = item.remainQuotaDesc
        binding.layoutWebuyTier.tvPrice.text = item.groupBuyPriceDesc1
        binding.layoutWebuyTier.tvDiscount.text = item.groupBuyPriceDesc2
        binding.layoutWebuyTier.tvRemainQuotaDesc.text = item.remainQuotaDesc

        binding.layoutWebuyTier.tvTimeRemain.visibility = View.VISIBLE
        // If the expiry date does not parse, no timer starts, but tvTimeRemain stays visible.
        item.expDtActual.toDate()?.let { endDateTime ->
            val currDateTime = Calendar.getInstance().timeInMillis
            // The remaining time is the expiry minus now, e.g. an expiry 90,000 ms ahead gives a
            // 90 s countdown. If the expiry has already passed, the value is zero or negative and
            // CountDownTimer finishes at once.
            endDateTime.time.minus(currDateTime).let { millis ->
                expiryTimer?.cancel()
                expiryTimer = null
                expiryTimer = WebuyExpiryCountDownTimer(millis, this).start()
            }
        }

        binding.layoutWebuyTier.tvGroupBuyPriceCaption.text = item.groupBuyPriceCaption
        binding.layoutWebuyTier.tvPrice.text = item.groupBuyPriceDesc1
        binding.layoutWebuyTier.tvDiscount.text = item.groupBuyPriceDesc2

        val priceImageUrl = item.campaignMainMedia?.filePath.orEmpty()
        if (priceImageUrl.isNotBlank()) {
            binding.layoutWebuyTier.tvGroupBuyPriceCaption.visibility = View.GONE
            binding.layoutWebuyTier.llProduct.visibility = View.GONE
            binding.layoutWebuyTier.ivPrice.visibility = View.VISIBLE
            // The load waits until after the next layout pass, once ivPrice has become visible and
            // been measured.
            binding.layoutWebuyTier.ivPrice.post {
                loadPriceImage(priceImageUrl)
            }
        } else {
            binding.layoutWebuyTier.tvGroupBuyPriceCaption.visibility = View.VISIBLE
            binding.layoutWebuyTier.llProduct.visibility = View.VISIBLE
            binding.layoutWebuyTier.ivPrice.visibility = View.GONE
            // Clears any earlier price image so a hidden ivPrice holds no stale request.
            runCatching {
                Glide.with(this).clear(binding.layoutWebuyTier.ivPrice)
            }
        }

        binding.layoutWebuyTier.tvMemberJoinedNoDesc1.text = item.memberJoinedNoDesc1
        binding.layoutWebuyTier.tvMemberJoinedNo.text = item.memberJoinedNo.toString()
        binding.layoutWebuyTier.tvMemberJoinedNoDesc2.text = item.memberJoinedNoDesc2

        // hide tier if null else set tier
        binding.layoutWebuyTier.llTier.removeAllViews()
        val groupbuyTierPrice = item.groupbuyTierPrice
        if (groupbuyTierPrice == null) {
            binding.layoutWebuyTier.ivTier.visibility = View.INVISIBLE
            binding.layoutWebuyTier.llTier.visibility = View.INVISIBLE
        } else {
            binding.layoutWebuyTier.ivTier.visibility = View.VISIBLE
            binding.layoutWebuyTier.llTier.visibility = View.VISIBLE

            val inflater = LayoutInflater.from(context)
            // The first column is a header holding only the level and price captions, with its
            // progress images hidden. Every column gets width 0 and weight 1, so a header plus 3
            // tiers gives four equal quarters.
            val view = inflater.inflate(R.layout.view_holder_webuy_tail_tier, null)
            view.layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
            // Use ID to set other TextView
            (view.findViewById<View>(R.id.tvThreshold) as? TextView)?.apply {
                text = groupbuyTierPrice.tierLevelCaption
                gravity = Gravity.START
            }
            (view.findViewById<View>(R.id.tvPriceLabel) as? TextView)?.apply {
                text = groupbuyTierPrice.tierPriceCaption
                gravity = Gravity.START
            }
            (view.findViewById<View>(R.id.ivProgressLeft) as? ImageView)?.apply {
                visibility = View.INVISIBLE
            }
            (view.findViewById<View>(R.id.ivIndicator) as? ImageView)?.apply {
                visibility = View.INVISIBLE
            }
            (view.findViewById<View>(R.id.ivProgressRight) as? ImageView)?.apply {
                visibility = View.INVISIBLE
            }
            binding.layoutWebuyTier.llTier.addView(view)

            groupbuyTierPrice.tiers?.forEach { groupBuyPriceTier ->
                val isCurrentTier = groupBuyPriceTier.tier == groupbuyTierPrice.currentTierLevel
                // Both the tier and currentTierLevel must be non-null here, because `!!` throws
                // otherwise.
                val isTierSmallerThanCurrentTier = groupBuyPriceTier.tier!! < groupbuyTierPrice.currentTierLevel!!
                val view = inflater.inflate(R.layout.view_holder_webuy_tail_tier, null)
                view.layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )

                val ivProgressLeft = view.findViewById<View>(R.id.ivProgressLeft) as? ImageView
                val ivIndicator = view.findViewById<View>(R.id.ivIndicator) as? ImageView
                val ivProgressRight = view.findViewById<View>(R.id.ivProgressRight) as? ImageView

                // The top tier's right segment is plain white, so the progress bar ends at that
                // column.
                if (groupBuyPriceTier.tier == groupbuyTierPrice.maxTierLevel) {
                    if (ivProgressRight != null) {
                        val drawable = ContextCompat.getDrawable(view.context, R.color.white)
                        ivProgressRight.setImageDrawable(drawable)
                    }
                }

                // Tiers at or below the current level get the light indicator. Lower tiers also
                // hide both progress segments, and higher tiers keep the layout's defaults.
                if (isCurrentTier) {
                    ivProgressLeft?.visibility = View.INVISIBLE
                    val locationMicDrawable = ContextCompat.getDrawable(view.context, R.drawable.ic_webuy_tail_indicator_light)
                    ivIndicator?.setImageDrawable(locationMicDrawable)
                } else if (isTierSmallerThanCurrentTier) {
                    ivProgressLeft?.visibility = View.INVISIBLE
                    val locationMicDrawable = ContextCompat.getDrawable(view.context, R.drawable.ic_webuy_tail_indicator_light)
                    ivIndicator?.setImageDrawable(locationMicDrawable)
                    ivProgressRight?.visibility = View.INVISIBLE
                }

                // Use ID to set other TextView
                (view.findViewById<View>(R.id.tvThreshold) as? TextView)?.apply {
                    text = groupBuyPriceTier.tierThreshold.toString()
                    // The current tier is emphasised at 18sp in the theme colour, while the others
                    // are 16sp black.
                    textSize = if (isCurrentTier) 18f else 16f
                    setTextColor(ContextCompat.getColor(context, if (isCurrentTier) R.color.webuy_theme else R.color.black))
                }
                (view.findViewById<View>(R.id.tvPriceLabel) as? TextView)?.apply {
                    text = groupBuyPriceTier.tierPriceLabel.toString()
                    textSize = if (isCurrentTier) 18f else 16f
                    setTextColor(ContextCompat.getColor(context, if (isCurrentTier) R.color.webuy_theme else R.color.black))
                }

                binding.layoutWebuyTier.llTier.addView(view)
            }
        }


        // The referral section is only touched when subGroup is present, so its visibility is
        // otherwise left as it was.
        val subGroup = item.subGroup
        if (subGroup != null) {
            binding.layoutWebuyReferral.clMain.visibility = View.VISIBLE

            binding.layoutWebuyReferral.clMain.layoutParams =
                (binding.layoutWebuyReferral.clMain.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // Adds 16dp of bottom padding to the referral card.
                    binding.layoutWebuyReferral.clMain.setPaddingBottom(dp(binding.layoutWebuyReferral.clMain, 16))
                }

            binding.layoutWebuyReferral.tvRemark.setHtml(
                subGroup.remarks?.spanReplacement() ?: ""
            )

            val adapter = GroupBuyReferralViewAdapter(binding.layoutWebuyReferral.recyclerView.context)

            binding.layoutWebuyReferral.recyclerView.apply {
                this.adapter = adapter

                // Member cells wrap onto new rows and are centred on each row.
                layoutManager = FlexboxLayoutManager(context).apply {
                    justifyContent = JustifyContent.CENTER
                    alignItems = AlignItems.CENTER
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                }
            }

            // A null member list becomes an empty list, and null member fields become empty
            // strings.
            val members = subGroup.members?.map {
                WebuyTailReferralDelegate.Member(
                    it.profileImageUrl ?: "",
                    it.memberName ?: "",
                    it.memberTelNo ?: "",
                )
            } ?: emptyList()

            adapter.setMembers(members)
        }
    }

}
