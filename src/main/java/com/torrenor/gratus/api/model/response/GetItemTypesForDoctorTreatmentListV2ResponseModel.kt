/*
 * Extends Parcelable directly rather than BaseResponseModel, so it carries only the item type list
 * that Gson fills from m_ITEM_TYPE.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForDoctorTreatmentListV2ResponseModel(@SerializedName("m_ITEM_TYPE")
                                                        var itemType: List<ItemTypeResponseModel>? = null) : Parcelable
