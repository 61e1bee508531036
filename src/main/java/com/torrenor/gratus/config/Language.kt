/*
 * Three supported languages, with no numeric code attached to any constant.
 */
package com.torrenor.gratus.config

enum class Language {
    TRADITIONAL_CHINESE,
    ENGLISH,
    SIMPLIFIED_CHINESE
}
