/*
 * Makes TreatmentCartResetPasswordFragment injectable. The including component gains the
 * subcomponent declared here as a child, and its factory enters the injector factory map under the
 * fragment's class.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentCartResetPasswordFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindTreatmentCartResetPasswordFragment.TreatmentCartResetPasswordFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindTreatmentCartResetPasswordFragment {

    private CartActivityFragmentBinderModule_BindTreatmentCartResetPasswordFragment() {

    }

  @Binds
  @IntoMap
  @ClassKey(TreatmentCartResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentCartResetPasswordFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TreatmentCartResetPasswordFragmentSubcomponent extends AndroidInjector<TreatmentCartResetPasswordFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCartResetPasswordFragment> {

        }
    }

}
