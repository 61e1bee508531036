/*
 * Makes ChatRoomRecommendationsFragment injectable through dagger.android. It declares a
 * fragment-scoped subcomponent built from ChatRoomRecommendationsModule and binds that
 * subcomponent's factory into the class-keyed injector map, so a dispatching injector finds the
 * factory when the fragment requests injection.
 */
package com.torrenor.gratus.ui.livestreaming.pull;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsFragment;
import com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        LiveStreamingPlayActivityFragmentBinderModule_BindChatRoomRecommendationsFragment.ChatRoomRecommendationsFragmentSubcomponent.class
)
public abstract class LiveStreamingPlayActivityFragmentBinderModule_BindChatRoomRecommendationsFragment {
  private LiveStreamingPlayActivityFragmentBinderModule_BindChatRoomRecommendationsFragment() {}

  /**
   * The map is keyed by this exact fragment class, so a different or subclassed fragment would
   * need its own entry to be found.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatRoomRecommendationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatRoomRecommendationsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      ChatRoomRecommendationsModule.class
  })
  public interface ChatRoomRecommendationsFragmentSubcomponent extends AndroidInjector<ChatRoomRecommendationsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChatRoomRecommendationsFragment> {}
  }
}
