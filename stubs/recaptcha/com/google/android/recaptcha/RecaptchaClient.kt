// Stand-in for reCAPTCHA's RecaptchaClient: runs an action and answers a token or a failure.
package com.google.android.recaptcha

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction): Result<String>
}
