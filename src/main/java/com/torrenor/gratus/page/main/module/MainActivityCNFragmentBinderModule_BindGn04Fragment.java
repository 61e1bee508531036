package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.Gn04Fragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindGn04Fragment.Gn04FragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindGn04Fragment {
  /**
   * This class only carries annotations and is never instantiated.
   */
  private MainActivityCNFragmentBinderModule_BindGn04Fragment() {}

  @Subcomponent

  @FragmentScope
  public interface Gn04FragmentSubcomponent extends AndroidInjector<Gn04Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Gn04Fragment> {}
  }
}
