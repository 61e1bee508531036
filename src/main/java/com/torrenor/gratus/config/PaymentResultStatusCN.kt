/*
 * Payment result codes 0 to 3, where 0 is CANCEL and 2 is SUCCESS, each with a matching Gson name.
 */
package com.torrenor.gratus.config

import com.google.gson.annotations.SerializedName

enum class PaymentResultStatusCN(val value: Int) {
    @SerializedName("0") CANCEL(0),
    @SerializedName("1") PENDING(1),
    @SerializedName("2") SUCCESS(2),
    @SerializedName("3") FAIL(3),
    ;
}
