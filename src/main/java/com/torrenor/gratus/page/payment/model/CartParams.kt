/*
 * Carries one optional email, parcelable so Android components can pass it.
 */
package com.torrenor.gratus.page.payment.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CartParams(
    var slEmail: String? = null
): Parcelable
