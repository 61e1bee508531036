/*
 * Registers MyAccountFragmentCN with class-keyed injection through a per-instance fragment-scoped
 * subcomponent without its own modules.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindMyAccountFragmentCN.MyAccountFragmentCNSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMyAccountFragmentCN {

  // Only abstract bindings live here, so the class is never constructed.
  private MainActivityFragmentBinderModule_BindMyAccountFragmentCN() {
  }

  // A second IntoMap entry for MyAccountFragmentCN.class anywhere in the same component would be
  // rejected at build time.
  @Binds
  @IntoMap
  @ClassKey(MyAccountFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAccountFragmentCNSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MyAccountFragmentCNSubcomponent extends AndroidInjector<MyAccountFragmentCN> {

    /**
     * create takes the fragment instance and yields its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountFragmentCN> { }
  }
}
