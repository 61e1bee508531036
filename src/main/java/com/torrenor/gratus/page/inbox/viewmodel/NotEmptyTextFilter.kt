/*
 * Predicate that keeps text only when it is not empty.
 */
package com.torrenor.gratus.page.inbox.viewmodel

import android.text.TextUtils

private object NotEmptyTextFilter : (String) -> Boolean {
    override operator fun invoke(text: String) = !TextUtils.isEmpty(text)
}
