/*
 * Value object holding one phone string, compared by that string.
 */
package com.torrenor.gratus.page.setting.event

data class OnContactUsPhoneClickedEvent(val phone: String)
