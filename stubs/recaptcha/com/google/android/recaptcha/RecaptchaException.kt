// Stand-in for reCAPTCHA's RecaptchaException: a failure with its error code.
package com.google.android.recaptcha

class RecaptchaException(val errorCode: Int, message: String) : Exception(message) {
    companion object {
        const val NETWORK_ERROR = 1
    }
}
