/*
 * Defines the closed set of rows buildModels can render: four data variants carry text or a string
 * resource, and two singleton objects mark rows whose content is fixed in the controller.
 */
package com.torrenor.gratus.ui.paymentfailure

import androidx.annotation.StringRes

sealed class PaymentFailureControllerItem {
    data class PaymentStatusTitleItem(val title: String) : PaymentFailureControllerItem()
    data class PaymentStatusMessageItem(val message: String) : PaymentFailureControllerItem()
    data class TitleItem(val id: String, @StringRes val titleStringResource: Int) : PaymentFailureControllerItem()
    data class ContentItem(val id: String, val content: String) : PaymentFailureControllerItem()
    object ButtonItem : PaymentFailureControllerItem()
    object PaymentFailureItem : PaymentFailureControllerItem()
}
