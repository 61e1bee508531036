/*
 * Wires TreatmentBookingFragment into class-keyed injection. The factory of the subcomponent
 * declared below is added to the injector factory map, and the subcomponent, having no modules,
 * draws on parent bindings and @Inject constructors.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindTreatmentBookingFragment.TreatmentBookingFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindTreatmentBookingFragment {

    private CartActivityFragmentBinderModule_BindTreatmentBookingFragment() {

    }

  /**
   * Lookup is by exact runtime class, so a subclass of TreatmentBookingFragment would need its own
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentBookingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentBookingFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TreatmentBookingFragmentSubcomponent extends AndroidInjector<TreatmentBookingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentBookingFragment> {

        }
    }

}
