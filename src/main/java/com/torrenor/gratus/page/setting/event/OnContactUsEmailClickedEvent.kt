/*
 * Value object holding one email string, compared by that string.
 */
package com.torrenor.gratus.page.setting.event

data class OnContactUsEmailClickedEvent(val email: String)
