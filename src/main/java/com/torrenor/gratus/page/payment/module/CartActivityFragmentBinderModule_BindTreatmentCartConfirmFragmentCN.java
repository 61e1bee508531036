/*
 * Adds TreatmentCartConfirmFragmentCN to the including component's class-keyed injector factory
 * map, backed by a fragment-scoped child subcomponent that declares no modules.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentCartConfirmFragmentCN;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindTreatmentCartConfirmFragmentCN.TreatmentCartConfirmFragmentCNSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindTreatmentCartConfirmFragmentCN {

    private CartActivityFragmentBinderModule_BindTreatmentCartConfirmFragmentCN() {

    }

  @Binds
  @IntoMap
  @ClassKey(TreatmentCartConfirmFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentCartConfirmFragmentCNSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TreatmentCartConfirmFragmentCNSubcomponent extends AndroidInjector<TreatmentCartConfirmFragmentCN> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCartConfirmFragmentCN> {

        }
    }

}
