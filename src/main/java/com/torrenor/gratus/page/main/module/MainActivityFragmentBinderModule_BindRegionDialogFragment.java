/*
 * Maps RegionDialogFragment.class to the factory of a subcomponent used to inject that dialog. The
 * subcomponent declares no modules, so its dependencies come from the parent graph and from the
 * instance passed to create.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.main.fragment.RegionDialogFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindRegionDialogFragment.RegionDialogFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindRegionDialogFragment {

    private MainActivityFragmentBinderModule_BindRegionDialogFragment() {
    }

  /**
   * The method is abstract because Dagger only needs the type mapping from subcomponent factory to
   * AndroidInjector.Factory, not a body.
   */
  @Binds
  @IntoMap
  @ClassKey(RegionDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegionDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface RegionDialogFragmentSubcomponent extends AndroidInjector<RegionDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegionDialogFragment> {
        }
    }
}
