/*
 * Takes the ignored response of a finished add-address call, pushes Unit through the member
 * repository's address-add relay, then yields null paired with PROFILE_BACK navigation.
 */
package com.torrenor.gratus.ui.addaddress

import com.torrenor.gratus.model.IgnoredResponse
import kotlin.Unit

internal class AddressAddedProfileBackC(private val model: AddAddressViewModel) : (IgnoredResponse) -> Pair<Nothing?, AddAddressViewState.NavigationTarget?> {
    override fun invoke(ignoredResponse: IgnoredResponse): Pair<Nothing?, AddAddressViewState.NavigationTarget> {
        model.memberRepository.getAddressAddRelay().accept(Unit)
        return null to AddAddressViewState.NavigationTarget.PROFILE_BACK
    }
}
