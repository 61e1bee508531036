/*
 * Maps form type codes 1 to 8 onto enum constants; Gson reads and writes each constant by its code
 * as a string via @SerializedName, and getByValue turns a raw Int into a constant.
 */
package com.torrenor.gratus.config

import com.google.gson.annotations.SerializedName

enum class FormTypeId(val value: Int) {
    @SerializedName("1") WITH_PAYMENT_SKIP_TREATMENT_BOOKING(1),
    @SerializedName("2") WITH_PAYMENT_WITH_TREATMENT_BOOKING(2),
    @SerializedName("3") SKIP_PAYMENT_SKIP_TREATMENT_BOOKING(3),
    @SerializedName("4") SKIP_PAYMENT_WITH_TREATMENT_BOOKING(4),
    @SerializedName("5") SKIP_DELIVERY_METHOD(5),
    @SerializedName("6") SKIP_DELIVERY_METHOD_SKIP_PAYMENT(6),
    @SerializedName("7") SKIP_DELIVERY_METHOD_SKIP_PAYMENT_SKIP_TREATMENT_BOOKING(7),
    @SerializedName("8") ONLY_PAYMENT(8),
    ;

    companion object {
        /**
         * Scans every constant in order and returns null for any code outside 1 to 8, so
         * getByValue(9) gives null.
         */
        fun getByValue(value: Int): FormTypeId? =
                values().firstOrNull { it.value == value }
    }
}
