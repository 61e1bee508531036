/*
 * Request body that names one member form by its GUID, sent as member_form_guid.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberFormForCompletedEcsatFormRequestModel(

    @SerializedName("member_form_guid")
    var memberFormGuid: String? = null

) : BaseRequestModel()
