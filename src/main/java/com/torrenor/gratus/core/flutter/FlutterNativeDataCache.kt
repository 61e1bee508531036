/*
 * Keeps maps under string keys until each is read once; set replaces any earlier entry, and
 * consume removes the entry, returning an empty map when the key is absent.
 */
package com.torrenor.gratus.core.flutter

import timber.log.Timber

object FlutterNativeDataCache {
    private val entries = mutableMapOf<String, Map<String, Any>>()

    fun set(data: Map<String, Any>, forKey: String) {
        Timber.d("[FlutterNativeDataCache]# set key=$forKey dataKeys=${data.keys.sorted()}")
        entries[forKey] = data
    }

    fun consume(forKey: String): Map<String, Any> {
        val data = entries.remove(forKey).orEmpty()
        Timber.d("[FlutterNativeDataCache]# consume key=$forKey dataKeys=${data.keys.sorted()}")
        return data
    }
}
