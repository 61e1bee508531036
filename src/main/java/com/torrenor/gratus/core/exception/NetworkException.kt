/*
 * Exception whose errorMessage doubles as the standard exception message.
 */
package com.torrenor.gratus.core.exception

class NetworkException(val errorMessage: String) : Exception(errorMessage)
