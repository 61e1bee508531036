/*
 * Binds UGCMediaFragment's subcomponent factory into the injector factory map under the
 * UGCMediaFragment class, so that fragment can be injected by class lookup.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.flutter.UGCMediaFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindUGCMediaFragment.UGCMediaFragmentSubcomponent.class
)
public abstract class MainActivityFragmentBinderModule_BindUGCMediaFragment {
  @Binds
  @IntoMap
  @ClassKey(UGCMediaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UGCMediaFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings to this subcomponent, so each injected UGCMediaFragment
   * gets its own instances of them.
   */
  @Subcomponent
  @FragmentScope
  public interface UGCMediaFragmentSubcomponent extends AndroidInjector<UGCMediaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UGCMediaFragment> {}
  }
}
