/*
 * Outcome of a reCAPTCHA call: a nullable token and a nullable error message.
 */
package com.torrenor.gratus.core

 data class RecaptchaResult (
    val token: String?,
    val error: String?
)
