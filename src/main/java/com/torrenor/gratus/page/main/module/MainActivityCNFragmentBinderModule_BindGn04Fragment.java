/*
 * Registers Gn04Fragment for Dagger Android injection with a fragment-scoped subcomponent that
 * declares no modules.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.Gn04Fragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindGn04Fragment.Gn04FragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindGn04Fragment {
  /**
   * The class only holds declarations, so it is never constructed.
   */
  private MainActivityCNFragmentBinderModule_BindGn04Fragment() {}

  /**
   * Maps Gn04Fragment.class to the subcomponent factory. An entry under the same key from any
   * other installed module makes the build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(Gn04Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      Gn04FragmentSubcomponent.Factory builder);

  @Subcomponent

  @FragmentScope
  public interface Gn04FragmentSubcomponent extends AndroidInjector<Gn04Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Gn04Fragment> {}
  }
}
