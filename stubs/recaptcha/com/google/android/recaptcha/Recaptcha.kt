// Stand-in for reCAPTCHA's Recaptcha: the reCAPTCHA service cannot be reached from this machine, so getting a
// client fails with a RecaptchaException.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        Result.failure(RecaptchaException(RecaptchaException.NETWORK_ERROR, "reCAPTCHA is not available"))
}
