/*
 * Exception pairing an error message with a button name; only the message becomes its message.
 */
package com.torrenor.gratus.core.exception

class PopupWithButtonErrorException(val errorMessage: String, val buttonName: String) : Exception(errorMessage)
