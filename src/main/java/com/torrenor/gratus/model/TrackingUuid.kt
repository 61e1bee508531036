package com.torrenor.gratus.model

import java.util.UUID

class TrackingUuid {

    private var uuid: String? = null

    fun clear() {
        uuid = null
    }

    fun generateNew(): String {
        uuid = UUID.randomUUID().toString()

        return uuid!!
    }

    /**
     * Creates an id on first read and reuses it until clear or generateNew.
     */
    fun get(): String = uuid ?: generateNew()

    fun initialize() {
        get()
    }

    fun isInitialized(): Boolean = uuid != null
}
