/*
 * Same single-field shape: Gson fills memberFormId from member_form_id, leaving null when the key
 * is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class MemberActionJsonResponseModel(@SerializedName("member_form_id")
                                    var memberFormId: Int? = null) : BaseResponseModel()
