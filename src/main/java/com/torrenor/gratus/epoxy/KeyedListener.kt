package com.torrenor.gratus.epoxy

/**
 * Similar to [KeyedValue], this is to be used when a object matching is needed against their key
 * identifier not the actual object itself.
 *
 * e.g.
 * val listener = KeyedListener.create(identifier, object : OnClickListener { ... })
 *
 * ...
 *
 * fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>) {
 *      ...
 *      button.setOnClickListener(listener.callback)
 * }
 */
class KeyedListener<Key, Listener>
/**
 * Private, so instances are built only through create.
 */
private constructor(val identifier: Key, val callback: Listener) {

    companion object {
        @JvmStatic
        fun <Key : Any?, Listener> create(identifier: Key, callback: Listener): KeyedListener<Key, Listener> {
            return KeyedListener(identifier,
                callback
            )
        }
    }

    /**
     * Equal by identifier alone. The callbacks are never compared, so two listeners with the same
     * key stay equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is KeyedListener<*, *>) return false

        return identifier == other.identifier
    }

    override fun hashCode(): Int {
        // A null identifier hashes to 0, matching equals, where two null identifiers are equal.
        return if (identifier != null) identifier.hashCode() else 0
    }
}
