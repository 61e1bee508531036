/*
 * Declares the injector subcomponent for RetentionSelectCreditCardFragment and registers its
 * factory in the map keyed by that class. A dispatching injector can then create a subcomponent
 * per fragment instance and inject its members.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.RetentionSelectCreditCardFragment;
import com.torrenor.gratus.page.myaccount.module.RetentionSelectCreditCardFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindRetentionSelectCreditCardFragment.RetentionSelectCreditCardFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindRetentionSelectCreditCardFragment {

    private MainActivityCNFragmentBinderModule_BindRetentionSelectCreditCardFragment() { }

  @Binds
  @IntoMap
  @ClassKey(RetentionSelectCreditCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RetentionSelectCreditCardFragmentSubcomponent.Factory builder);

    /**
     * RetentionSelectCreditCardFragmentModule supplies bindings private to this fragment's graph.
     * Any binding it marks with FragmentScope is shared only among objects injected into the same
     * fragment instance.
     */
    @FragmentScope
    @Subcomponent(modules = {RetentionSelectCreditCardFragmentModule.class})
    public interface RetentionSelectCreditCardFragmentSubcomponent extends AndroidInjector<RetentionSelectCreditCardFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RetentionSelectCreditCardFragment> {}
    }

}
