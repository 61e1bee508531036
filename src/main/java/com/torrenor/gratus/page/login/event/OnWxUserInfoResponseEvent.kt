/*
 * Data class carrying one success flag; equality compares only that flag.
 */
package com.torrenor.gratus.page.login.event

data class OnWxUserInfoResponseEvent(
    val success: Boolean
)
