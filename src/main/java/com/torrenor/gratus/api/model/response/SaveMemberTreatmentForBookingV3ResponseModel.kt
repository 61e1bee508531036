/*
 * Holds the result of saving a member treatment for a booking. Gson fills each property from its
 * SerializedName key, and Parcelize lets the model pass between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so any key missing from the JSON leaves that property null.
 */
@Parcelize
class SaveMemberTreatmentForBookingV3ResponseModel(@SerializedName("account_pocket_guid")
                                                   var accountPocketGuid: String? = null,
                                                   @SerializedName("location")
                                                   var location: LocationResponseModel? = null,

                                                   @SerializedName("optional_tr_conflict")
                                                   var optionalTrConflict: OptionalTrConflictResponseModel? = null
) : BaseResponseModel(), Parcelable
