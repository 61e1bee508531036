/*
 * Stores the access token from a guest login response as the user manager's guest token during
 * logout.
 */
package com.torrenor.gratus.ui.moremenu

import com.torrenor.gratus.model.GetAccessTokenForLoginResponse
import com.torrenor.gratus.model.TokenModel

class GuestTokenSaver(private val model: MoreMenuViewModel) :
    Function1<GetAccessTokenForLoginResponse, Unit> {

    override fun invoke(res: GetAccessTokenForLoginResponse) {
        // Set guest token upon logout
        val token = res.responseResult?.getAccessTokenForLogin?.token
        // Runs even when the response has no token; each field then reaches TokenModel.from as
        // null.
        model.userManager.setGuestToken(
            TokenModel.from(
                token?.accessToken,
                token?.refreshToken,
                token?.expiresIn,
                token?.tokenType
            )
        )
    }

}
