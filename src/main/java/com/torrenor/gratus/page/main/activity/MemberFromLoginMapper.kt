/*
 * Extracts the member from a login member response as a reusable function object; the result may
 * be null.
 */
package com.torrenor.gratus.page.main.activity

import com.torrenor.gratus.api.model.response.GetMemberForLoginResponseModel
import com.torrenor.gratus.api.model.response.MemberResponseModel

internal object MemberFromLoginMapper : Function1<GetMemberForLoginResponseModel, MemberResponseModel?> {
    override fun invoke(it: GetMemberForLoginResponseModel) = it.member
}
