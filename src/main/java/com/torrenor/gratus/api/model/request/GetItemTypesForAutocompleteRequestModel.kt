/*
 * Holds the autocomplete search text, sent as search_key, and stays null until the caller sets it.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForAutocompleteRequestModel(
    @SerializedName("search_key")
    var searchKey: String? = null
) : BaseRequestModel()
