/*
 * Registers ReferralCenterFragment with the parent component's injector map. The subcomponent
 * declared here has no modules, so it only injects that fragment's members, using the parent's
 * bindings and the fragment instance itself.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.referralcenter.ReferralCenterFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindReferralCenterFragment.ReferralCenterFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindReferralCenterFragment {

    private MainActivityFragmentBinderModule_BindReferralCenterFragment() {
    }

  /**
   * Without this entry the subcomponent would still be declared, but no fragment could reach it at
   * runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(ReferralCenterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralCenterFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ReferralCenterFragmentSubcomponent extends AndroidInjector<ReferralCenterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReferralCenterFragment> {
        }
    }
}
