/*
 * Connects TreatmentCartSelectPaymentMethodFragmentCN to class-keyed injection through a
 * fragment-scoped child subcomponent with no modules of its own.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentCartSelectPaymentMethodFragmentCN;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindTreatmentCartSelectPaymentMethodCN.TreatmentCartSelectPaymentMethodFragmentCNSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindTreatmentCartSelectPaymentMethodCN {

    private CartActivityFragmentBinderModule_BindTreatmentCartSelectPaymentMethodCN() {

    }

  /**
   * The key names the fragment class TreatmentCartSelectPaymentMethodFragmentCN, not the shorter
   * module name. The dispatching injector matches on the fragment's runtime class, so the key must
   * name exactly that class.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentCartSelectPaymentMethodFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentCartSelectPaymentMethodFragmentCNSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TreatmentCartSelectPaymentMethodFragmentCNSubcomponent extends AndroidInjector<TreatmentCartSelectPaymentMethodFragmentCN> {

        /**
         * Each create call yields a new subcomponent, so FragmentScope bindings are not shared
         * between two fragment instances.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCartSelectPaymentMethodFragmentCN> {

        }
    }

}
