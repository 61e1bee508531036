/*
 * Registers injection for AffiliateTutorialTabFragment. It declares a fragment-scoped subcomponent
 * that combines two modules, AffiliateTutorialTabFragmentModule and
 * AffiliateTutorialTabFragmentProviderModule, and maps its factory to the fragment's class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialTabFragment;
import com.torrenor.gratus.page.affiliate.module.AffiliateTutorialTabFragmentModule;
import com.torrenor.gratus.page.affiliate.module.AffiliateTutorialTabFragmentProviderModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindAffiliateTutorialTabFragment.AffiliateTutorialTabFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindAffiliateTutorialTabFragment {
    /**
     * Never instantiated; the class holds only annotations.
     */
    private MainActivityFragmentBinderModule_BindAffiliateTutorialTabFragment() {
    }

  /**
   * The factory is found by AffiliateTutorialTabFragment.class when that fragment asks to be
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateTutorialTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateTutorialTabFragmentSubcomponent.Factory builder);

    /**
     * Both modules feed one graph, so a type bound in both of them, or in one of them and the
     * parent, fails the build as a duplicate binding.
     */
    @Subcomponent(modules = {AffiliateTutorialTabFragmentModule.class, AffiliateTutorialTabFragmentProviderModule.class})
    @FragmentScope
    public interface AffiliateTutorialTabFragmentSubcomponent extends AndroidInjector<AffiliateTutorialTabFragment> {
        // One subcomponent per fragment instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AffiliateTutorialTabFragment> {
        }
    }
}
