/*
 * Reduces a Facebook-login registration status response to true only when every nested level is
 * present and the registered flag is true, otherwise false.
 */
package com.torrenor.gratus.ui.memberregistration

import com.torrenor.gratus.model.GetLoginForFacebookLoginRegistrationStatusResponse

internal object FacebookRegisteredCheck : (GetLoginForFacebookLoginRegistrationStatusResponse) -> Boolean {
  override fun invoke(it: GetLoginForFacebookLoginRegistrationStatusResponse): Boolean =
      it.responseResult?.getLoginForFacebookLoginRegistrationStatus?.let {
        it.isFacebookLoginRegistered ?: false
      } ?: false
}
