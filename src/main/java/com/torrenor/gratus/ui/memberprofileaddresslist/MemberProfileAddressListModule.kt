/*
 * Tells Dagger how to build the address list controller for a fragment.
 */
package com.torrenor.gratus.ui.memberprofileaddresslist

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class MemberProfileAddressListModule {

    /**
     * Keeps one controller per fragment component rather than building a new one for each
     * injection.
     */
    @FragmentScope
    @Provides
    fun provideMemberProfileAddressListController(): MemberProfileAddressListController =
            MemberProfileAddressListController()
}
