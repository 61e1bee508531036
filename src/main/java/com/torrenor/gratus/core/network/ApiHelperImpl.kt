/*
 * Sets the inherited client id, language id and currency id from the region and stored preferences
 * at construction. It then keeps each one current by recomputing it whenever the matching subject
 * emits.
 */
package com.torrenor.gratus.core.network

import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SharedPreferencesManager

class ApiHelperImpl(
    private val regionManager: RegionManager,
    sharedPreferencesManager: SharedPreferencesManager
) : ApiHelper() {

    init {
        appClientId = resolveAppClientId()
        systemLanguageId = resolveLanguageId(sharedPreferencesManager.language)
        currencyId = resolveCurrencyId(sharedPreferencesManager.currency)

        sharedPreferencesManager.languageSubject.subscribe { systemLanguageId = resolveLanguageId(it) }
        sharedPreferencesManager.currencySubject.subscribe { currencyId = resolveCurrencyId(it) }
        // The emitted region value is ignored, and the id is read again from regionManager each
        // time.
        regionManager.regionSubject.subscribe { appClientId = resolveAppClientId() }
    }

    private fun resolveAppClientId(): String {
        return if (regionManager.isCN()) {
            "YOUR_CN_APP_CLIENT_ID"
        } else {
            "YOUR_APP_CLIENT_ID"
        }
    }

    private fun resolveLanguageId(language: String): Int {
        // Any code not listed, for example "fr", falls back to 1, the same id as "tc".
        return when (language) {
            "tc" -> 1
            "sc" -> 2
            "en" -> 3
            else -> 1
        }
    }

    /**
     * Any currency code not listed falls back to 1, the same id as "hkd".
     */
    private fun resolveCurrencyId(currency: String): Int {
        return when (currency) {
            "hkd" -> 1
            "cny" -> 2
            else -> 1
        }
    }
}
