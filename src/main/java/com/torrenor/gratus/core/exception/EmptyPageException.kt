/*
 * Exception with no message or extra fields; only its type carries meaning.
 */
package com.torrenor.gratus.core.exception

class EmptyPageException() : Exception()
