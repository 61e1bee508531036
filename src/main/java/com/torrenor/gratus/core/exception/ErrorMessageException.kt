/*
 * Exception exposing errorMessage, which is also used as its standard message.
 */
package com.torrenor.gratus.core.exception

class ErrorMessageException(val errorMessage: String) : Exception(errorMessage)
