/*
 * reCAPTCHA error kinds whose string form is their message, so interpolating one yields the
 * message text.
 */
package com.torrenor.gratus.core

enum class RecaptchaError(val errorMessage: String) {
    GRATUS_NO_RECAPTCHA_CLIENT_ERROR(errorMessage = "gratus no recaptcha client error"),
    GRATUS_RECAPTCHA_ERROR("gratus recaptcha error"),
    ;
    override fun toString() = errorMessage
}
