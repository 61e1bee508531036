package com.belrozo.videobox.viewmodel.helper

import java.util.LinkedList

/**
 * @ClassName MaxSizeList
 * @Description The max size linked list, dropping its oldest elements when full. It's Not thread safe!
 */
class MaxSizeList<T>(private val maxSize: Int) : LinkedList<T>() {

    override fun add(element: T): Boolean {
        // When full, the head (the oldest element) is dropped before adding, so size stays at
        // maxSize.
        if (size >= maxSize) {
            removeFirst()
        }
        return super.add(element)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        if (elements.size > maxSize) {
            throw RuntimeException("elements is too large!")
        }
        // Example: with maxSize 5 and size 3, adding 4 removes indices 0 and 1 (the end is
        // exclusive), leaving 5. At exactly maxSize nothing is removed.
        if (size + elements.size >= maxSize) {
            removeRange(0, size + elements.size - maxSize)
        }
        return super.addAll(elements)
    }

    override fun add(index: Int, element: T) {
        if (size >= maxSize) {
            removeFirst()
            // Dropping the head moved every later element, and so the index, down one place.
            return super.add(maxOf(index - 1, 0), element)
        }
        super.add(index, element)
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        if (elements.size > maxSize) {
            throw RuntimeException("elements is too large!")
        }
        if (size + elements.size >= maxSize) {
            val removed = size + elements.size - maxSize
            removeRange(0, removed)
            // Dropping the head moved every later element, and so the index, down as many places.
            return super.addAll(maxOf(index - removed, 0), elements)
        }
        return super.addAll(index, elements)
    }

    companion object {
        private const val serialVersionUID = 7091164135301319828L
    }
}
