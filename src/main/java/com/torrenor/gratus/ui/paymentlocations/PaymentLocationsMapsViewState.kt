/*
 * Holds the loading flag, list items, an optional error message and the map markers for the
 * payment locations map; initial starts in loading with empty lists, and error copies it with a
 * fixed message.
 */
package com.torrenor.gratus.ui.paymentlocations

import com.google.android.gms.maps.model.MarkerOptions
import com.torrenor.gratus.core.MvvmViewState

data class PaymentLocationsMapsViewState(
    val isLoading: Boolean,
    val controllerItems: List<PaymentLocationControllerItem>,
    val errorMessage: String?,
    val markers: List<MarkerOptions>
) : MvvmViewState {

    companion object {
        fun initial(): PaymentLocationsMapsViewState = PaymentLocationsMapsViewState(
            true,
            emptyList(),
            null,
            emptyList()
        )

        fun error(): PaymentLocationsMapsViewState =
            initial().copy(errorMessage = "Unknown error")
    }
}
