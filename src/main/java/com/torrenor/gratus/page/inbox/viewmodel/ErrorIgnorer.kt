/*
 * Error handler that swallows every Throwable and does nothing with it.
 */
package com.torrenor.gratus.page.inbox.viewmodel

private object ErrorIgnorer : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {}
}
