/*
 * Gson maps the single object under m_MEMBER_ITEM_TYPE_ASSOC onto memberItemTypeAssoc, which
 * remains null when the reply omits that key.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberItemTypeAssocsForWishListResponseModel(

	@field:SerializedName("m_MEMBER_ITEM_TYPE_ASSOC")
	var memberItemTypeAssoc: MemberItemTypeAssocResponseModel? = null) : BaseResponseModel(),Parcelable
