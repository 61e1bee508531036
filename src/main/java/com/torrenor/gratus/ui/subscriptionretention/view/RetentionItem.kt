/*
 * Draws one subscription card in an Epoxy-driven retention list, turning a
 * SubscriptionRetentionControllerItem.Content into text, dates, an image, status colours and
 * button visibility. Epoxy builds a model from the @ModelView annotation and calls the @ModelProp
 * setters when it binds the view. setDetail fills every view from the content item, while the
 * separate listener setters only attach or clear click callbacks, so visibility and click handling
 * are decided independently. Paris uses @Styleable and DEFAULT_STYLE to style the view.
 */
package com.torrenor.gratus.ui.subscriptionretention.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderRetentionLandingItemBinding
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionControllerItem
import com.torrenor.gratus.utils.formatDate

/**
 * Epoxy gives the view match-parent width and wrap-content height; fullSpan = false lets it take a
 * single column in a multi-span grid rather than the whole row.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
@Styleable
class RetentionItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout's views as children of this LinearLayout,
     * so the binding fields point at views inside this item.
     */
    private val binding = ViewHolderRetentionLandingItemBinding.inflate(LayoutInflater.from(context), this, true)

    // Formats the date, or shows "-" if it is blank
    private fun String?.formatDateOrDash(pattern: String): String {
        val value = this
        // A value of null, "" or only spaces gives "-"; any other value goes to formatDate with
        // the given pattern.
        return if (value.isNullOrBlank()) "-" else value.formatDate(pattern)
    }

    /**
     * With NullOnRecycle, Epoxy calls this with null when the view is recycled, so
     * listener?.callback clears the click listener instead of leaving a stale one.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setChangePlanClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvChangePlan.setOnClickListener(listener?.callback)
    }

    @SuppressLint("SetTextI18n")
    @ModelProp
    fun setDetail(content: SubscriptionRetentionControllerItem.Content) {
        content.item.let {
            // Only the first media entry's path is loaded. If the list, the entry or the path is
            // missing, the image is cleared so a recycled view does not keep the previous item's
            // picture. runCatching swallows any exception thrown by Glide.
            it.multiMedias?.firstOrNull()?.filePath?.let { url ->
                runCatching {
                    Glide.with(context).load(url).into(binding.ivProduct)
                }
            } ?: runCatching {
                Glide.with(context).clear(binding.ivProduct)
            }
        }

        val retentionMessage = content.item.subscriptionOfferMessage
        // Each optional message is shown only when it is non-null; an empty string still makes its
        // view visible.
        if (retentionMessage != null) {
            binding.tvSubscriptionOfferMessage.text = retentionMessage
            binding.tvSubscriptionOfferMessage.visibility = View.VISIBLE
        } else {
            binding.tvSubscriptionOfferMessage.visibility = View.GONE
        }

        val couponMessage = content.item.subscriptionCouponMessage
        if (couponMessage != null) {
            binding.tvSubscriptionCouponMessage.text = couponMessage
            binding.tvSubscriptionCouponMessage.visibility = View.VISIBLE
        } else {
            binding.tvSubscriptionCouponMessage.visibility = View.GONE
        }

        val remarks = content.item.remarks
        if (remarks != null) {
            binding.tvRemark.text = remarks
            binding.tvRemark.visibility = View.VISIBLE
        } else {
            binding.tvRemark.visibility = View.GONE
        }

        val datePattern = context.getString(R.string.retention_date_format_day)

        // Uniform formatting; shows "-" if missing
        binding.tvSubDate.text = content.item.contractDt.formatDateOrDash(datePattern)
        // Each missing date becomes "-", so with both start and end absent the text reads "- - -".
        binding.tvSubsCycle.text =
            "${content.item.subscriptionStartDt.formatDateOrDash(datePattern)} - ${content.item.subscriptionEndDt.formatDateOrDash(datePattern)}"

        // Only an explicit true counts as unsubscribed, and null is treated like false.
        // Unsubscribed items show the last end date; others show the next start date.
        if (content.item.isUnsubscribed == true) {
            binding.tvNextSubDateTitle.text = context.getString(R.string.retention_next_contract_end_date)
            binding.tvNextSubDate.text = content.item.lastSubscriptionEndDt.formatDateOrDash(datePattern)
        } else {
            binding.tvNextSubDateTitle.text = context.getString(R.string.retention_next_subscription_date)
            binding.tvNextSubDate.text = content.item.nextSubscriptionStartDt.formatDateOrDash(datePattern)
        }

        if (content.item.isUnsubscribed == true) {
            binding.tvStatus.setText(R.string.retention_status_not_subscribed)
            binding.tvStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.redTheme))
            binding.tvUnSub.visibility = View.GONE
            binding.tvReSub.visibility = View.VISIBLE
        } else {
            binding.tvStatus.setText(R.string.retention_status_subscribed)
            binding.tvStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.green))
            binding.tvUnSub.visibility = View.VISIBLE
            binding.tvReSub.visibility = View.GONE
        }
        // When isTransited is true, the whole unsubscribe/resubscribe container is hidden,
        // whatever the button flags below decide.
        binding.flUnSubReSub.visibility = if (content.item.isTransited == true) View.GONE else View.VISIBLE

        // Both views are visible only when isChangedPlan is true; false and null give GONE.
        binding.tvChanged.visibility = content.item.isChangedPlan?.takeIf { it }?.let { View.VISIBLE } ?: View.GONE
        binding.tvChangedRemarks.visibility =
            content.item.isChangedPlan?.takeIf { it }?.let { View.VISIBLE } ?: View.GONE

        binding.tvChangePlan.visibility = if (content.item.isAllowChangePlan == true) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding.tvBrand.text = content.item.brandName
        binding.tvProduct.text = content.item.itemTypeName
        binding.tvCreditCard.text = content.item.creditCardMaskNumber
        binding.deliveryAddressView.bind(content.item.memberContactAddress)

        binding.tvChangePlan.text = content.item.buttonActionLeft?.buttonName
        binding.tvChangedRemarks.text = content.item.buttonActionLeft?.buttonName
        // Every branch sets both tvChangedRemarks and tvChangePlan, so this block decides their
        // final visibility over the earlier isChangedPlan and isAllowChangePlan assignments. If
        // buttonActionLeft is null, neither comparison matches, and the else branch shows the
        // remarks while hiding the change-plan button. INVISIBLE keeps the button's space in the
        // layout.
        if (content.item.buttonActionLeft?.isShow == false) {
            binding.tvChangedRemarks.visibility = View.GONE
            binding.tvChangePlan.visibility = View.INVISIBLE
        } else if (content.item.buttonActionLeft?.isEnabled == true) {
            binding.tvChangedRemarks.visibility = View.GONE
            binding.tvChangePlan.visibility = View.VISIBLE
        } else {
            binding.tvChangedRemarks.visibility = View.VISIBLE
            binding.tvChangePlan.visibility = View.INVISIBLE
        }

        binding.tvUnSub.text = content.item.buttonActionRight?.buttonName
        binding.tvReSub.text = content.item.buttonActionRight?.buttonName
        // As with the left button, this block overrides the visibility set from isUnsubscribed.
        // The checks run in order: isShow false hides both, isRevoke shows resubscribe, and
        // isUnsub shows unsubscribe. A null buttonActionRight, or no matching flag, hides both.
        if (content.item.buttonActionRight?.isShow == false) {
            binding.tvUnSub.visibility = View.GONE
            binding.tvReSub.visibility = View.INVISIBLE
        } else if (content.item.buttonActionRight?.isRevoke == true) {
            binding.tvUnSub.visibility = View.GONE
            binding.tvReSub.visibility = View.VISIBLE
        } else if (content.item.buttonActionRight?.isUnsub == true) {
            binding.tvUnSub.visibility = View.VISIBLE
            binding.tvReSub.visibility = View.INVISIBLE
        } else {
            binding.tvUnSub.visibility = View.GONE
            binding.tvReSub.visibility = View.INVISIBLE
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setNewAddressClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvNewAddress.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setNewCardClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvNewCard.setOnClickListener(listener?.callback)
    }

    /**
     * The price text is bound separately from setDetail and takes a non-null string.
     */
    @ModelProp
    fun setPrice(str: String) {
        binding.tvExtraPriceMonthly.text = str
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setReSubListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvReSub.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setUnSubListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvUnSub.setOnClickListener(listener?.callback)
    }

    companion object {
        /**
         * Paris applies this style resource as the view's default style.
         */
        @Style
        val DEFAULT_STYLE = R.style.Base_Styleable
    }
}
