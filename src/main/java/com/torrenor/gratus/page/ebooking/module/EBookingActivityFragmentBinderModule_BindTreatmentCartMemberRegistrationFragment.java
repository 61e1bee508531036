/*
 * Lets TreatmentCartMemberRegistrationFragment, from the payment package, be injected within this
 * graph by keying its subcomponent Factory under the fragment class.
 */
package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentCartMemberRegistrationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindTreatmentCartMemberRegistrationFragment.TreatmentCartMemberRegistrationFragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindTreatmentCartMemberRegistrationFragment {
    private EBookingActivityFragmentBinderModule_BindTreatmentCartMemberRegistrationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentCartMemberRegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentCartMemberRegistrationFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope ties any scoped binding in this subcomponent to one injection, and with no
     * modules listed the graph adds only the fragment instance to its parent's bindings.
     */
    @Subcomponent
    @FragmentScope
    public interface TreatmentCartMemberRegistrationFragmentSubcomponent extends AndroidInjector<TreatmentCartMemberRegistrationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCartMemberRegistrationFragment> {
        }
    }
}
