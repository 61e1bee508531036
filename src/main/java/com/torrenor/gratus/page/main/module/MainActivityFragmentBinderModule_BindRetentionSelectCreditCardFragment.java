/*
 * Sets up injection for RetentionSelectCreditCardFragment. The parent component receives this
 * subcomponent's factory through a class-keyed map entry, and the subcomponent adds
 * RetentionSelectCreditCardFragmentModule's bindings for that fragment only.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.RetentionSelectCreditCardFragment;
import com.torrenor.gratus.page.myaccount.module.RetentionSelectCreditCardFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MainActivityFragmentBinderModule_BindRetentionSelectCreditCardFragment.RetentionSelectCreditCardFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindRetentionSelectCreditCardFragment {

    private MainActivityFragmentBinderModule_BindRetentionSelectCreditCardFragment() {
    }

  /**
   * At runtime the fragment's own class, RetentionSelectCreditCardFragment.class, is the lookup
   * key. A subclass would not match this entry and would need its own binding.
   */
  @Binds
  @IntoMap
  @ClassKey(RetentionSelectCreditCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RetentionSelectCreditCardFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {RetentionSelectCreditCardFragmentModule.class})
    public interface RetentionSelectCreditCardFragmentSubcomponent
            extends AndroidInjector<RetentionSelectCreditCardFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RetentionSelectCreditCardFragment> {
        }
    }
}
