/*
 * Provides one ChatRoomRecommendationsController per fragment scope, which is the controller
 * injected into the recommendations fragment.
 */
package com.torrenor.gratus.ui.chatroomrecommendations

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ChatRoomRecommendationsModule {
  @Provides
  @FragmentScope
  fun provideChatRoomRecommendationsController(): ChatRoomRecommendationsController {
    return ChatRoomRecommendationsController()
  }
}
