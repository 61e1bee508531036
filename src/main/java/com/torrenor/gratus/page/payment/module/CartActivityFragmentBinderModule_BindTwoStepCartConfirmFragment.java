/*
 * Makes TwoStepCartConfirmFragment injectable through class-keyed lookup. The including component
 * declares this subcomponent as a child, TwoStepCartConfirmModule supplies extra bindings, and the
 * subcomponent's factory enters the injector factory map.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.twostepcartconfirm.TwoStepCartConfirmFragment;
import com.torrenor.gratus.ui.twostepcartconfirm.TwoStepCartConfirmModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindTwoStepCartConfirmFragment.TwoStepCartConfirmFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindTwoStepCartConfirmFragment {

    private CartActivityFragmentBinderModule_BindTwoStepCartConfirmFragment() {

    }

  /**
   * The map key is the exact fragment class; a duplicate TwoStepCartConfirmFragment key within the
   * same component is rejected at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(TwoStepCartConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwoStepCartConfirmFragmentSubcomponent.Factory builder);

    /**
     * One subcomponent is built per injected fragment, so FragmentScope bindings from
     * TwoStepCartConfirmModule are not shared across instances.
     */
    @FragmentScope
    @Subcomponent(modules = TwoStepCartConfirmModule.class)
    public interface TwoStepCartConfirmFragmentSubcomponent extends AndroidInjector<TwoStepCartConfirmFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TwoStepCartConfirmFragment> {

        }
    }

}
