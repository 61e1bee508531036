/*
 * Registers both message-board sub-fragments with Dagger's Android injection. For each abstract
 * method, @ContributesAndroidInjector generates a @SubFragmentScope subcomponent that installs the
 * listed module and binds the fragment instance itself. That binding is what lets those modules'
 * providers take the fragment as a parameter.
 */
package com.torrenor.gratus.page.community.module

import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFbFragment
import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CommunityMessageBoardTabFragmentBinderModule {

    @SubFragmentScope
    @ContributesAndroidInjector(
            modules = [
                (CommunityMessageBoardFbFragmentModule::class)
            ]
    )
    abstract fun bindCommunityMessageBoardFbFragment(): CommunityMessageBoardFbFragment


    @SubFragmentScope
    @ContributesAndroidInjector(
            modules = [
                (CommunityMessageBoardFragmentModule::class)
            ]
    )
    abstract fun bindCommunityMessageBoardFragment(): CommunityMessageBoardFragment

}
