/*
 * Wires TreatmentCartMemberRegistrationFragment into class-keyed injection through a
 * fragment-scoped child subcomponent whose extra bindings come from
 * MainActivityTreatmentCartMemberRegistrationFragmentModule.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentCartMemberRegistrationFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindTreatmentCartMemberRegistrationFragment.TreatmentCartMemberRegistrationFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindTreatmentCartMemberRegistrationFragment {

    private CartActivityFragmentBinderModule_BindTreatmentCartMemberRegistrationFragment() {

    }

  /**
   * The factory is filed under TreatmentCartMemberRegistrationFragment.class; the dispatching
   * injector uses that key to find it when the fragment requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentCartMemberRegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentCartMemberRegistrationFragmentSubcomponent.Factory builder);

    /**
     * MainActivityTreatmentCartMemberRegistrationFragmentModule has no import, so it resolves from
     * this same package; moving either class means updating this reference.
     */
    @FragmentScope
    @Subcomponent(modules = MainActivityTreatmentCartMemberRegistrationFragmentModule.class)
    public interface TreatmentCartMemberRegistrationFragmentSubcomponent extends AndroidInjector<TreatmentCartMemberRegistrationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCartMemberRegistrationFragment> {

        }
    }

}
