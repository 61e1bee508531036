/*
 * Wires AIThemeSelectMediaFragment into class-keyed injection by binding its subcomponent factory
 * into the injector factory map, keyed by the fragment class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.flutter.AIThemeSelectMediaFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindAIThemeSelectMediaFragment.AIThemeSelectMediaFragmentSubcomponent.class
)
public abstract class MainActivityFragmentBinderModule_BindAIThemeSelectMediaFragment {
  @Subcomponent
  @FragmentScope
  public interface AIThemeSelectMediaFragmentSubcomponent extends
      AndroidInjector<AIThemeSelectMediaFragment> {
    /**
     * The factory's create takes the fragment instance, which then becomes available as a binding
     * inside the subcomponent while it injects that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AIThemeSelectMediaFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(AIThemeSelectMediaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AIThemeSelectMediaFragmentSubcomponent.Factory builder);
}
