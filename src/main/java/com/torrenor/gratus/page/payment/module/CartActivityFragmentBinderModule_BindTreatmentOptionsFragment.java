/*
 * Gives TreatmentOptionsFragment a per-instance injection graph: a fragment-scoped child
 * subcomponent built from TreatmentOptionsModule over the parent's bindings, whose factory is
 * registered under the fragment's class.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsFragment;
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindTreatmentOptionsFragment.TreatmentOptionsFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindTreatmentOptionsFragment {

    private CartActivityFragmentBinderModule_BindTreatmentOptionsFragment() {

    }

  @Binds
  @IntoMap
  @ClassKey(TreatmentOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentOptionsFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = TreatmentOptionsModule.class)
    public interface TreatmentOptionsFragmentSubcomponent extends AndroidInjector<TreatmentOptionsFragment> {

        /**
         * The fragment passed to create is bound inside the subcomponent, so
         * TreatmentOptionsModule providers may take it as a parameter.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentOptionsFragment> {

        }
    }

}
