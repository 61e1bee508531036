/*
 * Gson model for the item-type autocomplete reply. The names sit three levels down
 * (response_result, then Get_Item_Types_For_Autocomplete, then m_ITEM_TYPE), and every level is
 * nullable, so callers must null-check each step.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetItemTypesForAutoCompleteResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

        data class ResponseResult(
                @SerializedName("Get_Item_Types_For_Autocomplete")
                val getItemTypesForAutocomplete: GetItemTypesForAutocomplete?
        )

        data class GetItemTypesForAutocomplete(
                @SerializedName("m_ITEM_TYPE")
                val itemTypes: List<ItemType>?
        )

        /**
         * Only item_type_name is mapped, and Gson drops any other keys on each item.
         */
        data class ItemType(
                @SerializedName("item_type_name")
                val itemTypeName: String?
        )

}
