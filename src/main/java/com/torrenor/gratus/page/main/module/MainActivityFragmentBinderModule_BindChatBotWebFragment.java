/*
 * Adds ChatBotWebFragment to the injector map used for fragments. A lookup by
 * ChatBotWebFragment.class returns the factory for a per-fragment subcomponent whose only bindings
 * come from its parent and from the fragment.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.chatbot.fragment.ChatBotWebFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindChatBotWebFragment.ChatBotWebFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindChatBotWebFragment {


    private MainActivityFragmentBinderModule_BindChatBotWebFragment() {
    }

  // This takes effect only when a parent component includes this module; otherwise the entry never
  // reaches the map.
  @Binds
  @IntoMap
  @ClassKey(ChatBotWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatBotWebFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ChatBotWebFragmentSubcomponent extends AndroidInjector<ChatBotWebFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatBotWebFragment> {
        }
    }

}
