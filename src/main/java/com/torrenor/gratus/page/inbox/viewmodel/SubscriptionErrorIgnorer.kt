/*
 * Error handler that silently discards any Throwable from a subscription call.
 */
package com.torrenor.gratus.page.inbox.viewmodel

private object SubscriptionErrorIgnorer : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {}
}
