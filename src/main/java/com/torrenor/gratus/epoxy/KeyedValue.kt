package com.torrenor.gratus.epoxy

/**
 * This keyed value is to be used when a epoxy model uses any kind of data object as props but
 * wants to use their identifier for the equality.
 *
 * e.g.
 * val item = Item(id, name, price, ...)
 * val value = KeyedValue.create(item.id, item)
 *
 * ...
 *
 * fun setItem(keyedValue: KeyedValue<ID, Item>) {
 *      ...
 * }
 */
class KeyedValue<Key, Value>
/**
 * Private, so instances come from create. The value plays no part in equality.
 */
private constructor(val identifier: Key, val value: Value) {

    companion object {
        @JvmStatic
        fun <Key : Any?, Value> create(identifier: Key, value: Value): KeyedValue<Key, Value> {
            return KeyedValue(identifier,
                value
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // only another KeyedValue can be equal, and only by its identifier
        if (other !is KeyedValue<*, *>) return false

        return identifier == other.identifier
    }

    /**
     * Hashes the identifier only, keeping hashCode consistent with equals. A null identifier gives
     * 0.
     */
    override fun hashCode(): Int {
        return if (identifier != null) identifier.hashCode() else 0
    }
}
