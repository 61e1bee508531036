/*
 * Converts an access-token login response into a TokenModel through TokenModel.from, as a shared
 * function object.
 */
package com.torrenor.gratus.page.main.activity

import com.torrenor.gratus.model.GetAccessTokenForLoginResponse
import com.torrenor.gratus.model.TokenModel

internal object TokenModelMapper : Function1<GetAccessTokenForLoginResponse, TokenModel> {
    override fun invoke(it: GetAccessTokenForLoginResponse) = TokenModel.from(it)
}
