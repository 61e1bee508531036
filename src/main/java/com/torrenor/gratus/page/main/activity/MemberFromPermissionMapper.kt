/*
 * Pulls the possibly null member out of a user-permission member response, as a shared stateless
 * function object.
 */
package com.torrenor.gratus.page.main.activity

import com.torrenor.gratus.api.model.response.GetMemberForUserPermissionResponseModel
import com.torrenor.gratus.api.model.response.MemberResponseModel

internal object MemberFromPermissionMapper :
    Function1<GetMemberForUserPermissionResponseModel, MemberResponseModel?> {

    override fun invoke(it: GetMemberForUserPermissionResponseModel) = it.member
}
