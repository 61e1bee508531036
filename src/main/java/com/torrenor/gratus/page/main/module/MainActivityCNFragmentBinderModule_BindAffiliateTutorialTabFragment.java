/*
 * Registers AffiliateTutorialTabFragment with dagger-android, binding its subcomponent factory
 * under the fragment's class. Each subcomponent merges two modules,
 * AffiliateTutorialTabFragmentModule and AffiliateTutorialTabFragmentProviderModule, with the
 * parent graph.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialTabFragment;
import com.torrenor.gratus.page.affiliate.module.AffiliateTutorialTabFragmentModule;
import com.torrenor.gratus.page.affiliate.module.AffiliateTutorialTabFragmentProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindAffiliateTutorialTabFragment.AffiliateTutorialTabFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindAffiliateTutorialTabFragment {
  private MainActivityCNFragmentBinderModule_BindAffiliateTutorialTabFragment() {}

  /**
   * Entry in the class-keyed factory map that the dispatching injector reads when this fragment is
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateTutorialTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateTutorialTabFragmentSubcomponent.Factory builder);

  /**
   * Both modules share one graph, so a type bound in both is a duplicate-binding error at build
   * time.
   */
  @Subcomponent(
      modules = {
        AffiliateTutorialTabFragmentModule.class,
        AffiliateTutorialTabFragmentProviderModule.class
      }
  )
  @FragmentScope
  public interface AffiliateTutorialTabFragmentSubcomponent extends AndroidInjector<AffiliateTutorialTabFragment> {
    // create binds the tab fragment instance, so either module can depend on it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AffiliateTutorialTabFragment> {
    }
  }
}
