/*
 * Marks or unmarks one item type as a member favourite, with both values optional and sent under
 * snake_case keys.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberItemTypeAssocsForWishListRequestModel(
  @SerializedName("is_my_favourite")
  var isMyFavourite: Boolean? = null,

  @SerializedName("item_type_id")
  var itemTypeId: Int? = null

) : BaseRequestModel()
