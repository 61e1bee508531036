/*
 * Adds TreatmentListFragment, keyed by class, to the including component's injector factory map,
 * backed by a fragment-scoped subcomponent that declares no modules.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.treatment.fragment.TreatmentListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindTreatmentListFragment.TreatmentListFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindTreatmentListFragment {

    private CartActivityFragmentBinderModule_BindTreatmentListFragment() {

    }

  /**
   * Without this entry the dispatching injector finds no factory for TreatmentListFragment, and
   * injecting it fails.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentListFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TreatmentListFragmentSubcomponent extends AndroidInjector<TreatmentListFragment> {

        /**
         * create binds the TreatmentListFragment into its new subcomponent before that
         * subcomponent injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentListFragment> {

        }
    }

}
