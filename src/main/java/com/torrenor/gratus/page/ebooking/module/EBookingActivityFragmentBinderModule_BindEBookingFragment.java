package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.ebooking.fragment.EBookingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets dagger.android inject EBookingFragment by mapping its class to the factory of a
 * fragment-scoped subcomponent that takes the fragment instance as its seed.
 */
@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindEBookingFragment.EBookingFragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindEBookingFragment {
    private EBookingActivityFragmentBinderModule_BindEBookingFragment() {}

  /**
   * The map key is the exact class, so this entry does not cover a subclass of EBookingFragment;
   * injecting a subclass needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EBookingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EBookingFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface EBookingFragmentSubcomponent extends AndroidInjector<EBookingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EBookingFragment> {
        }
    }
}
