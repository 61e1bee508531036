/*
 * Keeps the min and max dates, plus their _book variants, as raw strings that nothing here parses;
 * it implements Parcelable directly instead of extending BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class InvoicePaymentResponseModel(

    @field:SerializedName("max_date")
    var maxDate: String? = null,

    @field:SerializedName("max_date_book")
    var maxDateBook: String? = null,

    @field:SerializedName("min_date")
    var minDate: String? = null,

    @field:SerializedName("min_date_book")
    var minDateBook: String? = null

) : Parcelable
