/*
 * Error handler that silently drops any Throwable raised while reading.
 */
package com.torrenor.gratus.page.inbox.viewmodel

private object ReadErrorIgnorer : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {}
}
