/*
 * Identity property; reading it on a when statement makes it an expression, so the compiler
 * requires every case.
 */
package com.torrenor.gratus.extensions

val <T> T.exhaustive: T
    get() = this
