/*
 * Maps TncFragment, from the common fragment package, to its subcomponent Factory so
 * dagger.android can inject it here.
 */
package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.TncFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindTncFragment.TncFragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindTncFragment {
    private EBookingActivityFragmentBinderModule_BindTncFragment() {}

  /**
   * Contributing the same ClassKey from a second module in one component is a duplicate map key
   * and fails Dagger's build.
   */
  @Binds
  @IntoMap
  @ClassKey(TncFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TncFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface TncFragmentSubcomponent extends AndroidInjector<TncFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TncFragment> {
        }
    }
}
