/*
 * Registers TreatmentCartFragmentCN for member injection. On each injection the dispatching
 * injector finds this factory by the fragment's class, builds a new subcomponent for that instance
 * and injects it.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentCartFragmentCN;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindTreatmentCartFragmentCN.TreatmentCartFragmentCNSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindTreatmentCartFragmentCN {

    private CartActivityFragmentBinderModule_BindTreatmentCartFragmentCN() {

    }

  @Binds
  @IntoMap
  @ClassKey(TreatmentCartFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentCartFragmentCNSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TreatmentCartFragmentCNSubcomponent extends AndroidInjector<TreatmentCartFragmentCN> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCartFragmentCN> {

        }
    }

}
