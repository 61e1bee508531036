/*
 * Adapts the module's provideChatRoomRecommendationsController method to Dagger's Factory
 * interface by holding the module instance and calling that method on every get. The scope
 * annotation names FragmentScope, but this class does no caching itself, so every get asks the
 * module again.
 */
package com.torrenor.gratus.ui.chatroomrecommendations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatRoomRecommendationsModule_ProvideChatRoomRecommendationsControllerFactory implements Factory<ChatRoomRecommendationsController> {
  private final ChatRoomRecommendationsModule module;

  public ChatRoomRecommendationsModule_ProvideChatRoomRecommendationsControllerFactory(
      ChatRoomRecommendationsModule module) {
    this.module = module;
  }

  @Override
  public ChatRoomRecommendationsController get() {
    return provideChatRoomRecommendationsController(module);
  }

  public static ChatRoomRecommendationsModule_ProvideChatRoomRecommendationsControllerFactory create(
      ChatRoomRecommendationsModule module) {
    return new ChatRoomRecommendationsModule_ProvideChatRoomRecommendationsControllerFactory(module);
  }

  public static ChatRoomRecommendationsController provideChatRoomRecommendationsController(
      ChatRoomRecommendationsModule instance) {
    // A null from the module method makes this throw instead of passing null on to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideChatRoomRecommendationsController());
  }
}
