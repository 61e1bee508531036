/*
 * Predicate that passes only strings whose length is above zero.
 */
package com.torrenor.gratus.page.inbox.viewmodel

import android.text.TextUtils

private object NotEmptyStringFilter : (String) -> Boolean {
    override operator fun invoke(url: String) = !TextUtils.isEmpty(url)
}
