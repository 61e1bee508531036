/*
 * Holds the stock counts for one gift as decoded from JSON: the quantity, the outstanding quantity
 * and the total available.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The counts are nullable Ints, so an absent key gives null rather than zero.
 */
@Parcelize
class GiftInventoryResponseModel(
    @SerializedName("gift_id")
    var giftId: Int? = null,
    @SerializedName("gift_inventory_qty")
    var giftInventoryQty: Int? = null,
    @SerializedName("gift_inventory_qty_outstanding")
    var giftInventoryQtyOutstanding: Int? = null,
    @SerializedName("gift_inventory_qty_total_available")
    var giftInventoryQtyTotalAvailable: Int? = null
) : BaseResponseModel(), Parcelable
