/*
 * Maps any Throwable to the error view state, logging it with Timber and carrying its message as
 * the toast; the shared instance feeds onErrorReturn.
 */
package com.torrenor.gratus.ui.memberprofileaddresslist

import timber.log.Timber

internal class ErrorStateMapper : (Throwable) -> MemberProfileAddressListViewState {

    override fun invoke(it: Throwable): MemberProfileAddressListViewState {
        Timber.e(it)
        return MemberProfileAddressListViewState.error().copy(toastMessage = it.message)
    }

    companion object {
        val instance = ErrorStateMapper()
    }
}
