/*
 * Function object that maps a login authorization-code response to its authorizationCode, which
 * may be null.
 */
package com.torrenor.gratus.page.inbox.viewmodel

import com.torrenor.gratus.api.model.response.GetAuthorizationCodeForLoginChatbotResponseModel

private object AuthorizationCodeExtractor : (GetAuthorizationCodeForLoginChatbotResponseModel) -> String? {
    override operator fun invoke(res: GetAuthorizationCodeForLoginChatbotResponseModel) =
        res.authorizationCode
}
