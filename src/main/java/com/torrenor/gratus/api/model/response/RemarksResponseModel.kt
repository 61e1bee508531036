/*
 * Wraps the stock-take remark text from a Gson-decoded response; it stays null when the key is
 * missing.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class RemarksResponseModel (

    @SerializedName("stock_take_remark")
    var stockTakeRemark: String? = null

) : BaseResponseModel(), Parcelable
