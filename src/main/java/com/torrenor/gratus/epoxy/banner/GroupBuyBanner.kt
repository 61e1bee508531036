/*
 * Builds a group-buy product card from preformatted strings, visibilities and alphas, and counts
 * down to the expiry time. All values are fixed at construction. instantiate copies them into a
 * freshly inflated layout, loads the product and member images, wires taps to the optional
 * listeners and starts a one-second CountDownTimer toward expDate. Both the timer and resume write
 * into the latest inflated binding, guarded by isInited. destroy cancels the timer and drops the
 * listeners, so later taps do nothing.
 */
package com.torrenor.gratus.epoxy.banner

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ItemGroupBuyBinding
import com.torrenor.gratus.utils.toDate
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class GroupBuyBanner(
    val itemTypeId: Int,
    val itemTypeName: String,
    val brandName: String,
    val itemImageUrl: String,
    val tags: List<String>,
    val regularPrice: String,
    val discountedPrice: String,
    val memberPoint: String,
    val orVisibility: Int,
    val remainQuota: String,
    val remainRate: Int,
    val remainPercentage: String,
    val memberImageUrls: List<String>,
    val groupName: String,
    val remark: String,
    val isButtonLeftEnable: Boolean,
    val buttonLeftName: String,
    val buttonLeftVisibility: Int,
    val isButtonRightEnable: Boolean,
    val buttonLeftAlpha: Float,
    val buttonRightName: String,
    val buttonRightVisibility: Int,
    val buttonRightAlpha: Float,
    val effDt: String,
    val expDt: String
) : Banner {

    /**
     * Set true at the end of instantiate and never cleared; it keeps resume and the timer
     * callbacks away from itemViewBinding before that is assigned.
     */
    var isInited = false

    // Dates without an explicit zone are read as GMT+08:00
    private val effDate: Date? =
        if (!effDt.contains("GMT", ignoreCase = true) && !effDt.contains("HKT", ignoreCase = true)) {
            "$effDt GMT+08:00".toDate()
        } else {
            effDt.toDate()
        }
    /**
     * expDate feeds the countdown; when it is null, instantiate starts no timer and tvTimer keeps
     * its layout text.
     */
    private val expDate: Date? =
        if (!expDt.contains("GMT", ignoreCase = true) && !expDt.contains("HKT", ignoreCase = true)) {
            "$expDt GMT+08:00".toDate()
        } else {
            expDt.toDate()
        }
    /**
     * Listeners are looked up through the banner at tap time, so setting one after instantiate
     * still takes effect.
     */
    private var btnLeftClickListener: ((View) -> Unit)? = null
    private var btnRightClickListener: ((View) -> Unit)? = null
    private var btnProductDetailClickListener: ((View) -> Unit)? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * Each instantiate replaces this, so resume and the timer update only the most recently built
     * view.
     */
    lateinit var itemViewBinding: ItemGroupBuyBinding

    private fun onBtnLeftClick(banner: GroupBuyBanner, view: View) {
        banner.btnLeftClickListener?.invoke(view)
    }

    private fun onBtnRightClick(banner: GroupBuyBanner, view: View) {
        banner.btnRightClickListener?.invoke(view)
    }

    private fun onBtnProductDetailClick(banner: GroupBuyBanner, view: View) {
        banner.btnProductDetailClickListener?.invoke(view)
    }

    override fun destroy() {
        btnLeftClickListener = null
        btnRightClickListener = null
        btnProductDetailClickListener = null
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun pause() {
    }

    /**
     * Reapplies remainRate to the progress bar, and only once a view has been built.
     */
    override fun resume() {
        if (isInited) {
            itemViewBinding.progressBar2.progress = remainRate
        }
    }

    override fun instantiate(context: Context, root: ViewGroup): View {
        val binding = ItemGroupBuyBinding.inflate(LayoutInflater.from(context), root, false)
        itemViewBinding = binding

        itemViewBinding.tvBrandName.text = brandName
        itemViewBinding.tvItemTypeName.text = itemTypeName
        itemViewBinding.tvPrice.text = discountedPrice
        itemViewBinding.tvMemberPointSubtotal.text = memberPoint
        itemViewBinding.tvOriginalPrice.text = regularPrice
        itemViewBinding.tvOr.visibility = orVisibility
        itemViewBinding.tvQuantity.text = remainQuota
        itemViewBinding.tvPercentage.text = remainPercentage
        itemViewBinding.progressBar2.progress = remainRate
        itemViewBinding.tvRemark.text = remark
        itemViewBinding.tvGroupName.text = groupName
        itemViewBinding.btnLeft.isEnabled = isButtonLeftEnable
        itemViewBinding.btnLeft.text = buttonLeftName
        itemViewBinding.btnLeft.visibility = buttonLeftVisibility
        itemViewBinding.btnLeft.alpha = buttonLeftAlpha
        itemViewBinding.btnRight.isEnabled = isButtonRightEnable
        itemViewBinding.btnRight.text = buttonRightName
        itemViewBinding.btnRight.visibility = buttonRightVisibility
        itemViewBinding.btnRight.alpha = buttonRightAlpha

        Glide
            .with(context)
            .load(itemImageUrl)
            .into(itemViewBinding.ivProduct)

        // Hides both tag views, then zip pairs them with tags up to the shorter length. One tag
        // shows only tvTag1, and three tags show just the first two.
        listOf(itemViewBinding.tvTag1, itemViewBinding.tvTag2)
            .map {
                it.visibility = View.GONE
                it
            }
            .zip(tags)
            .forEach {
                it.first.visibility = View.VISIBLE
                it.first.text = it.second
            }

        // The same pattern applies to up to three member avatars; a pending or failed load shows
        // the placeholder drawable.
        listOf(itemViewBinding.imageView1, itemViewBinding.imageView2, itemViewBinding.imageView3)
            .map {
                it.visibility = View.GONE
                it
            }
            .zip(memberImageUrls)
            .forEach {
                it.first.visibility = View.VISIBLE
                Glide
                    .with(context)
                    .load(it.second)
                    .placeholder(R.drawable.member_profile_placeholder)
                    .error(R.drawable.member_profile_placeholder)
                    .into(it.first)
            }

        itemViewBinding.btnLeft.setOnClickListener { onBtnLeftClick(this, it) }
        itemViewBinding.btnRight.setOnClickListener { onBtnRightClick(this, it) }
        // The product image and its label share one handler.
        listOf(itemViewBinding.ivProductDetail, itemViewBinding.tvProductDetail)
            .forEach {
                it.setOnClickListener { onBtnProductDetailClick(this, it) }
            }

        expDate?.let {
            // Milliseconds left until expiry. A past expiry gives a non-positive value, and
            // CountDownTimer then calls onFinish at once, which clears the text.
            val duration = it.time - Calendar.getInstance().timeInMillis
            // Cancelling any earlier timer stops a previous instantiate from leaving a second
            // timer that writes to this banner's binding.
            countDownTimer?.cancel()
            countDownTimer = null
            countDownTimer = object : CountDownTimer(duration, 1000) {
                override fun onFinish() {
                    if (isInited) {
                        itemViewBinding.tvTimer.text = ""
                    }
                }

                // Splits the remaining seconds into two-digit hours, minutes and seconds: 3725 s
                // gives 01, 02 and 05. Hours are not wrapped at a day, so 90000 s gives 25.
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    if (this@GroupBuyBanner.isInited) {
                        // The string resource must accept three string arguments in the order
                        // hours, minutes, seconds.
                        itemViewBinding.tvTimer.text = String.format(
                            itemViewBinding.root.context.getString(R.string.group_buy_thank_you_remaining_2),
                                String.format("%02d", seconds / 3600),
                                String.format("%02d", (seconds % 3600) / 60),
                                String.format("%02d", seconds % 60)
                            )
                    }
                }
            }
                .also{
                    it.start()
                }
        }
        isInited = true

        return itemViewBinding.root
    }

    fun setBtnLeftClickListener(listener: (View) -> Unit) {
        this.btnLeftClickListener = listener
    }

    fun setBtnRightClickListener(listener: (View) -> Unit) {
        this.btnRightClickListener = listener
    }

    fun setBtnProductDetailClickListener(listener: (View) -> Unit) {
        this.btnProductDetailClickListener = listener
    }
}
