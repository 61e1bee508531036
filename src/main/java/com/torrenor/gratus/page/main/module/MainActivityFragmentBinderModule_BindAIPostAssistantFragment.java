/*
 * Makes AIPostAssistantFragment injectable through the dispatching Android injector. The factory
 * of the fragment's own subcomponent is entered into the map of injector factories under the
 * fragment's class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.flutter.AIPostAssistantFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindAIPostAssistantFragment.AIPostAssistantFragmentSubcomponent.class
)
public abstract class MainActivityFragmentBinderModule_BindAIPostAssistantFragment {
  /**
   * The class key must be unique across the modules installed in the same component, since Dagger
   * rejects duplicate map keys.
   */
  @Binds
  @IntoMap
  @ClassKey(AIPostAssistantFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AIPostAssistantFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AIPostAssistantFragmentSubcomponent extends
      AndroidInjector<AIPostAssistantFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AIPostAssistantFragment> {}
  }
}
