/*
 * Lets TreatmentFragment be injected by class. Its subcomponent, a child of the including
 * component, combines parent bindings with TreatmentModule, and its factory is placed in the
 * injector factory map.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.treatment.TreatmentFragment;
import com.torrenor.gratus.ui.treatment.TreatmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindTreatmentFragment.TreatmentFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindTreatmentFragment {

    private CartActivityFragmentBinderModule_BindTreatmentFragment() {

    }

  @Binds
  @IntoMap
  @ClassKey(TreatmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentFragmentSubcomponent.Factory builder);

    /**
     * TreatmentModule bindings marked FragmentScope are created once per subcomponent, and each
     * injected fragment gets its own subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = TreatmentModule.class)
    public interface TreatmentFragmentSubcomponent extends AndroidInjector<TreatmentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentFragment> {

        }
    }

}
