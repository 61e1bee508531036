/*
 * Holds the response to saving a member treatment for an operator: the booking set with its start
 * date and details, the brand and location it belongs to, tel, and the operators list. Gson fills
 * each property from the JSON key named in its SerializedName. Parcelize writes the same
 * properties into a Parcel so the model can move between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter defaults to null, so a missing key leaves its property null. Callers must
 * null-check each field, and both lists may be null rather than empty. Parcelize writes each
 * primary-constructor property, so the nested booking, location and operator models must be types
 * that Parcelize can write.
 */
@Parcelize
class SaveMemberTreatmentForOperatorResponseModel(@SerializedName("booking_date_start")
                                                  var bookingDateStart: String? = null,

                                                  @SerializedName("booking_set_dtls")
                                                  var bookingSetDtls: List<BookingSetDtlsResponseModel>? = null,

                                                  @SerializedName("booking_set_guid")
                                                  var bookingSetGuid: String? = null,

                                                  @SerializedName("brand_id")
                                                  var brandId: Int? = null,

                                                  @SerializedName("brand_name")
                                                  var brandName: String? = null,

                                                  @SerializedName("location")
                                                  var location: LocationResponseModel? = null,

                                                  @SerializedName("location_desc")
                                                  var locationDesc: String? = null,

                                                  @SerializedName("location_id")
                                                  var locationId: Int? = null,

                                                  @SerializedName("operators")
                                                  var operators: List<OperatorsResponseModel>? = null,

                                                  @SerializedName("tel")
                                                  var tel: String? = null
) : BaseResponseModel(), Parcelable
