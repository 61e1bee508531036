/*
 * Integer language ids (1–3) and currency ids (1–2) used on the API side.
 */
package com.torrenor.gratus.config

class ApiConfigs {
  companion object {
    const val LANGUAGE_TC = 1
    const val LANGUAGE_SC = 2
    const val LANGUAGE_EN = 3

    const val CURRENCY_HKD = 1
    const val CURRENCY_CNY = 2
  }
}
