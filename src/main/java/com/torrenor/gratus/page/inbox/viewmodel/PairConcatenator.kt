/*
 * Joins a string pair with no separator, for example ("a", "b") gives "ab".
 */
package com.torrenor.gratus.page.inbox.viewmodel

private object PairConcatenator : (Pair<String, String>) -> String {
    override operator fun invoke(it: Pair<String, String>) = with(it) {
        "$first$second"
    }
}
