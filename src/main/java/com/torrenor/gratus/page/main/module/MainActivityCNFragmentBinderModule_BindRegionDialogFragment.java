/*
 * Registers a subcomponent that injects RegionDialogFragment and keys its factory by that class in
 * the injector-factory map used by dispatching injection.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.main.fragment.RegionDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindRegionDialogFragment.RegionDialogFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindRegionDialogFragment {

    private MainActivityCNFragmentBinderModule_BindRegionDialogFragment() { }

  @Binds
  @IntoMap
  @ClassKey(RegionDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegionDialogFragmentSubcomponent.Factory builder);

    /**
     * With no modules listed, this fragment gets only bindings inherited from the parent component
     * or types with injectable constructors.
     */
    @FragmentScope
    @Subcomponent
    public interface RegionDialogFragmentSubcomponent extends AndroidInjector<RegionDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegionDialogFragment> {}
    }

}
