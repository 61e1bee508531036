/*
 * Holds the fields of a booking request in one object: date, timeslot, location, shop, brand,
 * identity, the itemTypesTr list and a work order guid. Gson turns it into a JSON body with the
 * snake_case keys shown. Parcelize generates the parceling code from the primary constructor, so
 * the object can travel in an Intent or Bundle between screens and then be serialized as it is.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import kotlinx.parcelize.Parcelize

/**
 * bookingDate, memberNameHkid and workOrderGuid are plain strings, so nothing here checks their
 * format and they are sent exactly as the caller sets them. itemTypesTr is parceled element by
 * element, which needs ItemTypesTrModel to be a type Parcelize can write. All eleven properties
 * default to null, so a partly filled booking can still be constructed.
 */
@Parcelize
class SaveMemberTreatmentBookingForShoppingCartTreatmentRequestModel(@SerializedName("booking_date")
                                                                     var bookingDate: String? = null,
                                                                     @SerializedName("booking_timeslot_id")
                                                                     var bookingTimeslotId: Int? = null,
                                                                     @SerializedName("brand_id_tr")
                                                                     var brandIdTr: Int? = null,
                                                                     @SerializedName("identity_id")
                                                                     var identityId: Int? = null,
                                                                     @SerializedName("item_type_id_free_trial")
                                                                     var itemTypeIdFreeTrial: Int? = null,
                                                                     @SerializedName("item_types_tr")
                                                                     var itemTypesTr: List<ItemTypesTrModel>? = null,
                                                                     @SerializedName("location_id")
                                                                     var locationId: Int? = null,
                                                                     @SerializedName("member_name_hkid")
                                                                     var memberNameHkid: String? = null,
                                                                     @SerializedName("search_timeslot_type_id")
                                                                     var searchTimeslotTypeId: Int? = null,
                                                                     @SerializedName("shop_id_wem")
                                                                     var shopIdWem: Int? = null,
                                                                     @SerializedName("work_order_guid")
                                                                     var workOrderGuid: String? = null) : BaseRequestModel(), Parcelable
