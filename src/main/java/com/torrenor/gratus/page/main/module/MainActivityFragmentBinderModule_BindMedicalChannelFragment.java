/*
 * Registers MedicalChannelFragment for injection: its class keys an injector factory, and each
 * injection builds a subcomponent that installs MedicalChannelModule.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.medicalchannel.MedicalChannelFragment;
import com.torrenor.gratus.ui.medicalchannel.MedicalChannelModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what lets its Factory be requested below; without it the
 * binding would have no source.
 */
@dagger.Module(subcomponents = {
        MainActivityFragmentBinderModule_BindMedicalChannelFragment.MedicalChannelFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMedicalChannelFragment {

    private MainActivityFragmentBinderModule_BindMedicalChannelFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(MedicalChannelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedicalChannelFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {
            MedicalChannelModule.class
    })
    public interface MedicalChannelFragmentSubcomponent extends AndroidInjector<MedicalChannelFragment> {

        // Each call to create makes a new subcomponent, so scoped objects are not shared between
        // two MedicalChannelFragment instances.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MedicalChannelFragment> { }
    }
}
