/*
 * Lets AIThemeFragment be injected by class lookup. The map of injector factories gets this
 * subcomponent's factory under the AIThemeFragment key.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.flutter.AIThemeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindAIThemeFragment.AIThemeFragmentSubcomponent.class
)
public abstract class MainActivityFragmentBinderModule_BindAIThemeFragment {
  @Binds
  @IntoMap
  @ClassKey(AIThemeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AIThemeFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a new subcomponent from the factory, so FragmentScope bindings are
   * shared only within one subcomponent instance.
   */
  @Subcomponent
  @FragmentScope
  public interface AIThemeFragmentSubcomponent extends AndroidInjector<AIThemeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AIThemeFragment> {}
  }
}
