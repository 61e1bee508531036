/*
 * Entries of the more menu, identified only by constant name.
 */
package com.torrenor.gratus.config

enum class MoreMenuSelectionType{
    LANGUAGE,
    ABOUT_GRATUS
}
