/*
 * Adapts a String to CharSequence by returning it unchanged.
 */
package com.torrenor.gratus.ui.personalizedoffer

object StringToCharSequence : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return it
    }
}
