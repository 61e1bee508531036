/*
 * Error handler that silently discards any Throwable raised at startup.
 */
package com.torrenor.gratus.page.inbox.viewmodel

private object StartupErrorIgnorer : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {}
}
