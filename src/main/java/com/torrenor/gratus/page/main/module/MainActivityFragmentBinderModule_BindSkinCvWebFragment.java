/*
 * Registers SkinCvWebFragment for dagger.android injection. It declares a fragment-scoped
 * subcomponent and puts its factory into the class-keyed injector map of the component that
 * installs this module.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.report.fragment.SkinCvWebFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSkinCvWebFragment.SkinCvWebFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSkinCvWebFragment {
    private MainActivityFragmentBinderModule_BindSkinCvWebFragment() {
    }

  /**
   * Dagger satisfies the factory parameter from the subcomponent declaration in the Module
   * annotation.
   */
  @Binds
  @IntoMap
  @ClassKey(SkinCvWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinCvWebFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SkinCvWebFragmentSubcomponent extends AndroidInjector<SkinCvWebFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinCvWebFragment> {
        }
    }

}
