/*
 * Filter predicate that passes a triple only when its first string is non-empty.
 */
package com.torrenor.gratus.ui.personalizedoffer

import kotlin.Triple

object NonEmptyFirstFilter : (Triple<String, String, Boolean>) -> Boolean {
    override fun invoke(it: Triple<String, String, Boolean>): Boolean {
        return it.first.isNotEmpty()
    }
}
