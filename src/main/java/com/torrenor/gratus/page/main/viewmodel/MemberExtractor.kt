/*
 * Pulls the member out of a user-permission response, passing null through when it has none;
 * implementing Function1 lets it be passed as a plain function.
 */
package com.torrenor.gratus.page.main.viewmodel

import com.torrenor.gratus.api.model.response.GetMemberForUserPermissionResponseModel
import com.torrenor.gratus.api.model.response.MemberResponseModel

internal object MemberExtractor : Function1<GetMemberForUserPermissionResponseModel, MemberResponseModel?> {
    override fun invoke(response: GetMemberForUserPermissionResponseModel): MemberResponseModel? = response.member
}
