/*
 * Supplies the injector for ChatRoomRecommendationsFragment. Its class keys a map entry whose
 * factory builds a fragment-scoped subcomponent, adding ChatRoomRecommendationsModule to what the
 * parent already provides, and then injects the fragment's members from that graph.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsFragment;
import com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindChatRoomRecommendationsFragment.ChatRoomRecommendationsFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindChatRoomRecommendationsFragment {


    private MainActivityFragmentBinderModule_BindChatRoomRecommendationsFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(ChatRoomRecommendationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatRoomRecommendationsFragmentSubcomponent.Factory builder);

    // Bindings in ChatRoomRecommendationsModule may use this scope or none; a binding with any
    // other scope makes this subcomponent fail to build.
    @FragmentScope
    @Subcomponent(modules = {ChatRoomRecommendationsModule.class})
    public interface ChatRoomRecommendationsFragmentSubcomponent extends AndroidInjector<ChatRoomRecommendationsFragment> {
        // The fragment passed to create is bound inside the subcomponent, so the module can take
        // it as a parameter.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatRoomRecommendationsFragment> {
        }
    }

}
