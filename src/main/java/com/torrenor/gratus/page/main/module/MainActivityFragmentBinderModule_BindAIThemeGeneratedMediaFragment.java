/*
 * Registers the subcomponent factory for AIThemeGeneratedMediaFragment under its class key.
 * Injecting that fragment through the dispatching Android injector finds this entry and builds a
 * subcomponent for it.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.flutter.AIThemeGeneratedMediaFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindAIThemeGeneratedMediaFragment.AIThemeGeneratedMediaFragmentSubcomponent.class
)
public abstract class MainActivityFragmentBinderModule_BindAIThemeGeneratedMediaFragment {
  @Binds
  @IntoMap
  @ClassKey(AIThemeGeneratedMediaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AIThemeGeneratedMediaFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AIThemeGeneratedMediaFragmentSubcomponent extends
      AndroidInjector<AIThemeGeneratedMediaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AIThemeGeneratedMediaFragment> {}
  }
}
