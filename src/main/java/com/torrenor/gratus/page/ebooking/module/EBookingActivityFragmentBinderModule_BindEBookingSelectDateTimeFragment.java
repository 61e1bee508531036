/*
 * Makes EBookingSelectDateTimeFragment injectable by keying its fragment-scoped subcomponent
 * Factory under the fragment class in the AndroidInjector.Factory map.
 */
package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.ebooking.fragment.EBookingSelectDateTimeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindEBookingSelectDateTimeFragment.EBookingSelectDateTimeFragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindEBookingSelectDateTimeFragment {
    private EBookingActivityFragmentBinderModule_BindEBookingSelectDateTimeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EBookingSelectDateTimeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EBookingSelectDateTimeFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface EBookingSelectDateTimeFragmentSubcomponent extends AndroidInjector<EBookingSelectDateTimeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EBookingSelectDateTimeFragment> {
        }
    }
}
