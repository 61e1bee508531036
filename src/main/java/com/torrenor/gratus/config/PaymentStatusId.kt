/*
 * Payment statuses that Gson maps from codes 4201 to 4206; the constants keep no Int field, so the
 * number exists only in the annotation.
 */
package com.torrenor.gratus.config

import com.google.gson.annotations.SerializedName

enum class PaymentStatusId {
    @SerializedName("4201") PENDING,
    @SerializedName("4202") WIP,
    @SerializedName("4203") COMPLETE,
    @SerializedName("4204") CANCEL,
    @SerializedName("4205") FAIL,
    @SerializedName("4206") REFUND;
}
