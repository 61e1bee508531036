/*
 * Connects LocationInfoFragment to Dagger Android injection through a class-keyed factory entry
 * and a per-instance subcomponent with no fragment-specific modules.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.locationinfo.LocationInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindLocationInfoFragment.LocationInfoFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindLocationInfoFragment {

  private MainActivityFragmentBinderModule_BindLocationInfoFragment() {
  }

  // Binds only aliases the factory type; no factory object is written here, Dagger supplies it
  // from the listed subcomponent.
  @Binds
  @IntoMap
  @ClassKey(LocationInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationInfoFragmentSubcomponent.Factory builder);

  // FragmentScope bindings live as long as this subcomponent, one per injected fragment.
  @FragmentScope
  @Subcomponent
  public interface LocationInfoFragmentSubcomponent extends AndroidInjector<LocationInfoFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationInfoFragment> { }
  }
}
