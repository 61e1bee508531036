/*
 * Lets TreatmentCartMemberRegistrationFragment be injected by building a subcomponent for each
 * fragment instance. That subcomponent adds
 * MainActivityTreatmentCartMemberRegistrationFragmentModule's bindings to the bindings of the
 * parent graph.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentCartMemberRegistrationFragment;
import com.torrenor.gratus.page.payment.module.MainActivityTreatmentCartMemberRegistrationFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentCartMemberRegistrationFragment.TreatmentCartMemberRegistrationFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentCartMemberRegistrationFragment {

    private MainActivityCNFragmentBinderModule_BindTreatmentCartMemberRegistrationFragment() {}

  /**
   * The dispatching injector looks up this map entry by the fragment's class. The Factory
   * parameter is the subcomponent's own Factory, which can be bound because the module lists the
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentCartMemberRegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentCartMemberRegistrationFragmentSubcomponent.Factory builder);

    /**
     * The listed module's bindings are visible only inside this subcomponent, so other fragments'
     * subcomponents cannot see them.
     */
    @Subcomponent(modules = {MainActivityTreatmentCartMemberRegistrationFragmentModule.class})
    @FragmentScope
    public interface TreatmentCartMemberRegistrationFragmentSubcomponent extends AndroidInjector<TreatmentCartMemberRegistrationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCartMemberRegistrationFragment> {}
    }
}
