/*
 * Declares a Dagger module whose ContributesAndroidInjector method generates a fragment-scoped
 * injector for ChatRoomRecommendationsFragment, with ChatRoomRecommendationsModule supplying its
 * bindings.
 */
package com.torrenor.gratus.ui.livestreaming

import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsFragment
import com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LiveStreamingPushActivityFragmentBinderModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [ChatRoomRecommendationsModule::class])
    abstract fun bindChatRoomRecommendationsFragment(): ChatRoomRecommendationsFragment

}
