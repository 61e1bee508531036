/*
 * Builds modified copies of a Uri through its builder and leaves the receiver unchanged.
 */
package com.torrenor.gratus.api.utils

import android.net.Uri

fun Uri.addQueryParameters(queryParameters: Map<String, String>): Uri {
    val builder = buildUpon()
    // appendQueryParameter encodes each key and value and adds to any existing query.
    queryParameters.forEach { param -> builder.appendQueryParameter(param.key, param.value) }
    return builder.build()
}

fun Uri.encodedQuery(queryParameters: List<String>): Uri {
    val builder = buildUpon()
    // Each call sets the whole encoded query, replacing what was there, so only the last string in
    // the list remains.
    queryParameters.forEach { param -> builder.encodedQuery(param) }
    return builder.build()
}
