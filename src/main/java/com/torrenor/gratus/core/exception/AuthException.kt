/*
 * Exception whose errorMessage is also passed on as its standard message.
 */
package com.torrenor.gratus.core.exception

class AuthException(val errorMessage: String) : Exception(errorMessage)
