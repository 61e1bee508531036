/*
 * Adds MonthlySurpriseFragment to the class-keyed injector map; injecting it builds a new
 * subcomponent with MonthlySurpriseModule and that fragment instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.monthlysurprise.MonthlySurpriseFragment;
import com.torrenor.gratus.ui.monthlysurprise.MonthlySurpriseModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindMonthlySurpriseFragment.MonthlySurpriseFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMonthlySurpriseFragment {

  private MainActivityFragmentBinderModule_BindMonthlySurpriseFragment() {
  }

  // IntoMap merges this entry with other modules' entries in the same map; a repeated class key is
  // a build error.
  @Binds
  @IntoMap
  @ClassKey(MonthlySurpriseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MonthlySurpriseFragmentSubcomponent.Factory builder);

  // Scoped bindings from MonthlySurpriseModule live as long as the subcomponent, one per injected
  // fragment.
  @FragmentScope
  @Subcomponent(modules = {
      MonthlySurpriseModule.class
  })
  public interface MonthlySurpriseFragmentSubcomponent extends AndroidInjector<MonthlySurpriseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MonthlySurpriseFragment> { }
  }
}
