/*
 * Fills a frame of delivery rows from one delivery order model each time bind is called, and can
 * be bound again with new data. The conditional rows go through visibleIf. The progress area has
 * two parts: an in-app list of tracking steps and a tappable row for the tracking page, each shown
 * on its own condition.
 */
package com.torrenor.gratus.page.myaccount.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.torrenor.gratus.api.model.response.DeliveryOrderResponseModel
import com.torrenor.gratus.databinding.ViewPurchaseHistoryDeliveryBinding

/**
 * The delivery order of a purchase: number, method, receiver, address, status, company and
 * tracking number, and optionally its delivery progress.
 */
class PurchaseHistoryDeliveryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this frame as soon as the view is built, so bind can be called any
     * time after construction.
     */
    val binding = ViewPurchaseHistoryDeliveryBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Rows whose value is empty are hidden. With [isShowDeliveryProgress], the tracking steps are
     * listed, and a tap on the progress row opens the courier's tracking page when there is one.
     */
    fun bind(model: DeliveryOrderResponseModel, isShowDeliveryProgress: Boolean) = with(binding) {
        // These five rows are never hidden; a null value just shows empty text.
        tvDeliveryNo.text = model.deliveryOrderNo
        tvDeliveryMethod.text = model.deliveryMethodDesc
        tvReceiverName.text = model.contactPerson
        tvReceiverTel.text = model.contactNo
        tvDeliveryAddress.text = model.fullAddress

        tvDeliveryStatus.text = model.deliveryStatusName
        // Only null or "" hides the row; a blank value such as " " keeps it visible.
        llDeliveryStatus.visibility = visibleIf(!model.deliveryStatusName.isNullOrEmpty())
        tvDeliveryCompanyName.text = model.deliveryCompanyName
        llDeliveryCompanyName.visibility = visibleIf(!model.deliveryCompanyName.isNullOrEmpty())
        tvDeliveryTrackingNo.text = model.deliveryTrackingNo
        llDeliveryTrackingNo.visibility = visibleIf(!model.deliveryTrackingNo.isNullOrEmpty())

        // A null tracking list is handled the same as an empty one.
        val trackings = model.deliveryTracking.orEmpty()
        // Cleared on every bind, even when progress is off, so rebinding never stacks steps from
        // the last call.
        llInAppDeliveryProgress.removeAllViews()
        if (isShowDeliveryProgress) {
            trackings.forEach { tracking ->
                llInAppDeliveryProgress.addView(TextView(context).apply {
                    // Null parts are dropped: a null date with "Shipped" gives just "Shipped", and
                    // both null give "".
                    text = listOfNotNull(tracking.trackingDt, tracking.trackingDesc).joinToString("  ")
                })
            }
        }
        llInAppDeliveryProgress.visibility = visibleIf(isShowDeliveryProgress && trackings.isNotEmpty())

        val trackingUrl = model.deliveryTrackingUrl
        flDeliveryProgress.visibility = visibleIf(isShowDeliveryProgress && !trackingUrl.isNullOrEmpty())
        // Set whatever the visibility, and cleared when there is no URL, so a rebound view never
        // opens the previous order's page.
        flDeliveryProgress.setOnClickListener(if (trackingUrl.isNullOrEmpty()) null else OnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(trackingUrl)))
        })
    }

    /**
     * GONE rather than INVISIBLE, so hidden rows take up no space.
     */
    private fun visibleIf(isShow: Boolean) = if (isShow) View.VISIBLE else View.GONE
}
