/*
 * Error callback that swallows any failure of the member action request.
 */
package com.torrenor.gratus.ui.moremenu

internal object MemberActionErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // No-Op
    }
}
