/*
 * Holds the address list screen's state: a loading flag, the controller items, an optional toast
 * message and the fetched response. The companion's factory methods build the starting state and
 * the error state.
 */
package com.torrenor.gratus.ui.memberprofileaddresslist

import com.torrenor.gratus.model.GetMemberAddressesForProfileResponse

data class MemberProfileAddressListViewState(
        val isLoading: Boolean,
        val controllerItems: List<MemberProfileAddressListControllerItem>,
        val toastMessage: String?,
        val listResponse: GetMemberAddressesForProfileResponse?
) {
    companion object {
        fun initial(): MemberProfileAddressListViewState {
            return MemberProfileAddressListViewState(
                    isLoading = false,
                    controllerItems = listOf(),
                    toastMessage = null,
                    listResponse = null
            )
        }

        /**
         * Same as initial() but with a single RetryItem, so after a failure the list shows only a
         * retry entry.
         */
        fun error(): MemberProfileAddressListViewState {
            return initial()
                    .copy(
                            controllerItems = listOf(MemberProfileAddressListControllerItem.RetryItem)
                    )
        }
    }
}
