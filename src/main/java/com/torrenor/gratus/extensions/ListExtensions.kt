/*
 * Helpers that find or replace the first list element matching a predicate and, in the reified
 * variants, a runtime type T. The replace helpers write into the list in place with set and then
 * return that same list, so calls can be chained. When nothing matches, the list is left
 * unchanged.
 */
package com.torrenor.gratus.extensions

/**
 * Scans in order and returns the first element that is a T and passes the predicate. The default
 * predicate accepts any T, so by default it finds the first instance.
 */
inline fun <E, reified T : E> List<E>.getFirstOrNullIsInstance(elementPredicate: (T) -> Boolean = { true }): T? {
    forEach {
        if (it is T && elementPredicate(it)) {
            return it
        }
    }
    return null
}

// TODO: 代找其他方法解決 原因在於List.Set 並沒有 return '原list'
fun <E> MutableList<E>.replaceElementFirst(
        replaceElementPredicate: (E) -> Boolean,
        copiedValue: (E) -> E
): MutableList<E> {

    indexOfFirst { replaceElementPredicate(it) }.let { index ->
        if (index != -1) {
            this[index] = copiedValue(this[index])
        }
    }

    return this
}


// TODO: 代找其他方法解決 原因在於List.Set 並沒有 return '原list'
inline fun <E, reified T : E> MutableList<E>.replaceElementFirstAndIsInstance(
        replaceElementPredicate: (T) -> Boolean,
        copiedValue: (T) -> T
): MutableList<E> {

    // The type check runs first, so the predicate only sees values of type T and the cast below
    // cannot fail.
    indexOfFirst { it is T && replaceElementPredicate(it) }.let { index ->
        if (index != -1) {
            val originalElement = this[index] as T
            this[index] = copiedValue(originalElement)
        }
    }

    return this
}


// TODO: 代找其他方法解決 原因在於List.Set 並沒有 return '原list'
inline fun <E, reified T : E> MutableList<E>.replaceElementFirstIsInstance(
        copiedValue: (T) -> T
): MutableList<E> {

    indexOfFirst { it is T }.let {
        if (it != -1) {
            val originalElement = this[it] as T
            this[it] = copiedValue(originalElement)
        }
    }

    return this
}
