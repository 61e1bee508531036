package com.torrenor.gratus.core

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the query string of the last consultation deep link, which the consultation requests send
 * back for tracking. Kept in memory only; null until a link sets it.
 */
@Singleton
class ConsultationQueryStringManager @Inject constructor() {

    private var queryString: String? = null

    fun set(queryString: String) {
        this.queryString = queryString
    }

    fun get(): String? {
        return queryString
    }
}
