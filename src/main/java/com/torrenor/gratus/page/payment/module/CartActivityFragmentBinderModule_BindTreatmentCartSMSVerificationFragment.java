/*
 * Registers TreatmentCartSMSVerificationFragment in the class-keyed map of AndroidInjector
 * factories, so injecting such a fragment creates a fresh fragment-scoped subcomponent for that
 * instance.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentCartSMSVerificationFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindTreatmentCartSMSVerificationFragment.TreatmentCartSMSVerificationFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindTreatmentCartSMSVerificationFragment {

    /**
     * The constructor is private and the methods are abstract, so the class is never instantiated
     * and is only read as a module declaration.
     */
    private CartActivityFragmentBinderModule_BindTreatmentCartSMSVerificationFragment() {

    }

  @Binds
  @IntoMap
  @ClassKey(TreatmentCartSMSVerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentCartSMSVerificationFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TreatmentCartSMSVerificationFragmentSubcomponent extends AndroidInjector<TreatmentCartSMSVerificationFragment> {

        /**
         * create binds the fragment instance into the subcomponent it returns, which then injects
         * that fragment's members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCartSMSVerificationFragment> {

        }
    }

}
