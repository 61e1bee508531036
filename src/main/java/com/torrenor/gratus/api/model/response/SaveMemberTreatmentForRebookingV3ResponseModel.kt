/*
 * Holds a rebooking save reply: Gson fills the three nullable properties from their JSON keys, and
 * Parcelize lets the result pass between Android components.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberTreatmentForRebookingV3ResponseModel(

    @SerializedName("account_pocket_guid")
    var accountPocketGuid: String? = null,

    @SerializedName("location")
    var location: LocationResponseModel? = null,

    @SerializedName("optional_tr_conflict")
    var optionalTrConflict: OptionalTrConflictResponseModel? = null

) : BaseResponseModel()
