/*
 * Adds MedicalChannelV2Fragment to the class-keyed injector map, backed by a fragment-scoped
 * subcomponent without extra modules, so it sees only the including component's bindings and
 * itself.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.medicalchannelv2.MedicalChannelV2Fragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindMedicalChannelV2Fragment.MedicalChannelV2FragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMedicalChannelV2Fragment {

  private MainActivityFragmentBinderModule_BindMedicalChannelV2Fragment() {}

  // The map key is MedicalChannelV2Fragment.class; repeating that key in another module of the
  // same component would fail the build.
  @Binds
  @IntoMap
  @ClassKey(MedicalChannelV2Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedicalChannelV2FragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MedicalChannelV2FragmentSubcomponent extends AndroidInjector<MedicalChannelV2Fragment> {

    /**
     * The fragment passed to create is bound inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicalChannelV2Fragment> { }
  }
}
