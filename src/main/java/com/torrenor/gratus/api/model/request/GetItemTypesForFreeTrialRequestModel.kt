/*
 * Carries three optional integer ids, for an app page, a page section and an item type, each
 * defaulting to null so any subset can be passed by name.
 */
package com.torrenor.gratus.api.model.request

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class GetItemTypesForFreeTrialRequestModel(
    @SerializedName("app_page_id")
    var appPageId: Int? = null,

    @SerializedName("app_page_section_id")
    var appPageSectionId: Int? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null

) : BaseRequestModel()
