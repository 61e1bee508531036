/*
 * Exception whose popUpMessage text also serves as its standard message.
 */
package com.torrenor.gratus.core.exception

class PopUpMessageException(val popUpMessage: String) : Exception(popUpMessage)
