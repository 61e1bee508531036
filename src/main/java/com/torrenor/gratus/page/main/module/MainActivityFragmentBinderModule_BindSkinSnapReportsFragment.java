/*
 * Registers SkinSnapReportsFragment for dagger.android injection. It pairs a subcomponent that
 * includes SkinSnapReportsModule with a class-keyed map entry for that subcomponent's factory.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.skinsnapreports.SkinSnapReportsFragment;
import com.torrenor.gratus.ui.skinsnapreports.SkinSnapReportsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSkinSnapReportsFragment.SkinSnapReportsFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSkinSnapReportsFragment {
    private MainActivityFragmentBinderModule_BindSkinSnapReportsFragment() {
    }

  /**
   * The lookup uses the fragment's runtime class, so the key must name that exact class, and a
   * subclass of SkinSnapReportsFragment would find no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SkinSnapReportsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapReportsFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(
            modules = {
                    SkinSnapReportsModule.class
            }
    )
    public interface SkinSnapReportsFragmentSubcomponent extends AndroidInjector<SkinSnapReportsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapReportsFragment> {
        }
    }

}
