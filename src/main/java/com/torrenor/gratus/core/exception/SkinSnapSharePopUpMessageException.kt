/*
 * Exception carrying popup text plus confirm and cancel labels; only the text is its message.
 */
package com.torrenor.gratus.core.exception

class SkinSnapSharePopUpMessageException(val popUpMessage: String, val confirm: String, val cancel: String) : Exception(popUpMessage)
