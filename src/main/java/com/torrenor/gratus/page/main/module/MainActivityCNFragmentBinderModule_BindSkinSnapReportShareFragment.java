/*
 * Maps SkinSnapReportShareFragment to the factory of a subcomponent that has no modules.
 * Dispatching injection creates one such subcomponent for each fragment instance it injects.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportShareFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindSkinSnapReportShareFragment.SkinSnapReportShareFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindSkinSnapReportShareFragment {

    private MainActivityCNFragmentBinderModule_BindSkinSnapReportShareFragment() { }

  @Binds
  @IntoMap
  @ClassKey(SkinSnapReportShareFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapReportShareFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope ties any scoped binding to this subcomponent's lifetime rather than to the
     * parent component's lifetime.
     */
    @FragmentScope
    @Subcomponent
    public interface SkinSnapReportShareFragmentSubcomponent extends AndroidInjector<SkinSnapReportShareFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapReportShareFragment> {}
    }

}
