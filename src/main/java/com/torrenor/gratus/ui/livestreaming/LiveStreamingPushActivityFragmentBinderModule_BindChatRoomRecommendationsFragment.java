/*
 * Registers an AndroidInjector factory for ChatRoomRecommendationsFragment under
 * LiveStreamingPushActivity. The subcomponent declared here uses ChatRoomRecommendationsModule and
 * FragmentScope. Its Factory is bound into the class-keyed injector map, so dispatching injection
 * finds the factory by the fragment's class.
 */
package com.torrenor.gratus.ui.livestreaming;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsFragment;
import com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LiveStreamingPushActivityFragmentBinderModule_BindChatRoomRecommendationsFragment.ChatRoomRecommendationsFragmentSubcomponent.class)
public abstract class LiveStreamingPushActivityFragmentBinderModule_BindChatRoomRecommendationsFragment {
  /**
   * The private constructor keeps this module from being instantiated. It only declares bindings.
   */
  private LiveStreamingPushActivityFragmentBinderModule_BindChatRoomRecommendationsFragment() {}

  /**
   * IntoMap with ClassKey puts this factory into the multibound map under
   * ChatRoomRecommendationsFragment.class. A second binding with the same key would be a duplicate
   * map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatRoomRecommendationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatRoomRecommendationsFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped to FragmentScope live as long as one instance of this subcomponent, which
   * exists per injected fragment.
   */
  @Subcomponent(modules = ChatRoomRecommendationsModule.class)
  @FragmentScope
  public interface ChatRoomRecommendationsFragmentSubcomponent extends AndroidInjector<ChatRoomRecommendationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatRoomRecommendationsFragment> {}
  }
}
