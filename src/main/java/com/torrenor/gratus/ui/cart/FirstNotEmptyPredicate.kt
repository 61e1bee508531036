/*
 * Predicate that is true only when a triple's first string has at least one character; the other
 * two fields are ignored.
 */
package com.torrenor.gratus.ui.cart

private class FirstNotEmptyPredicate: (Triple<String, String, Boolean>) -> Boolean {
    override fun invoke(triple: Triple<String, String, Boolean>): Boolean = !triple.first.isEmpty()

    companion object {
        val instance = FirstNotEmptyPredicate()
    }
}
