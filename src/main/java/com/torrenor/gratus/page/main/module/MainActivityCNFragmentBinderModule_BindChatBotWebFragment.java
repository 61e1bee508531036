/*
 * Wires ChatBotWebFragment into Dagger Android injection. A fragment-scoped subcomponent is
 * declared as a child of whichever component installs this module, and its factory is placed in
 * the class-keyed injector map that a dispatching injector reads when the fragment requests
 * injection.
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

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindChatBotWebFragment.ChatBotWebFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindChatBotWebFragment {
  /**
   * Never instantiated, since the class holds only abstract binding declarations.
   */
  private MainActivityCNFragmentBinderModule_BindChatBotWebFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChatBotWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatBotWebFragmentSubcomponent.Factory builder);

  @Subcomponent

  @FragmentScope
  public interface ChatBotWebFragmentSubcomponent extends AndroidInjector<ChatBotWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatBotWebFragment> {}
  }
}
