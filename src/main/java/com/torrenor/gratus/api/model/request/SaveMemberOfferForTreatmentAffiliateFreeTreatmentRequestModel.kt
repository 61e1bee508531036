/*
 * Holds the ids for saving a member's offer in one object that Gson writes to JSON under the
 * snake_case keys shown and that Android can pass between components as a Parcelable.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is a nullable Int defaulting to null, so the object can be built empty and filled
 * field by field; under Gson's default settings, fields left null are dropped from the JSON rather
 * than sent as null. Parcelize writes only these six constructor properties to the parcel.
 */
@Parcelize
class SaveMemberOfferForTreatmentAffiliateFreeTreatmentRequestModel(@SerializedName("brand_id")
                                                                    var brandId: Int? = null,
                                                                    @SerializedName("item_type_id")
                                                                    var itemTypeId: Int? = null,
                                                                    @SerializedName("member_id")
                                                                    var memberId: Int? = null,
                                                                    @SerializedName("member_id_wem_referral_head")
                                                                    var memberIdWemReferralHead: Int? = null,
                                                                    @SerializedName("no_of_sms_sent_ereferral")
                                                                    var noOfSmsSentEreferral: Int? = null,
                                                                    @SerializedName("offer_id")
                                                                    var offerId: Int? = null) : BaseRequestModel(), Parcelable
