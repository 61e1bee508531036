/*
 * Declares a fixed set of three filter choices with no attached data or behaviour.
 */
package com.torrenor.gratus.ui.mall

enum class JTBDFilterType { ALL, TREATMENT, PRODUCT }
