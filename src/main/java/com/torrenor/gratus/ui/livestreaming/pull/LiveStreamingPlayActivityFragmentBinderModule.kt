/*
 * Dagger module that generates a fragment-scoped Android injector for the recommendations
 * fragment. Each fragment it injects gets a subcomponent that includes the recommendations
 * module's bindings.
 */
package com.torrenor.gratus.ui.livestreaming.pull

import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsFragment
import com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LiveStreamingPlayActivityFragmentBinderModule {
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ChatRoomRecommendationsModule::class
        ]
    )
    abstract fun bindChatRoomRecommendationsFragment(): ChatRoomRecommendationsFragment
}
