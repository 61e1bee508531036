/*
 * Binds the factory of a ReportLandingFragment injector subcomponent into the class-keyed factory
 * map. A dispatching injector uses that map to build a fresh subcomponent for each fragment
 * instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.report.fragment.ReportLandingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindReportLandingFragment.ReportLandingFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindReportLandingFragment {

    private MainActivityCNFragmentBinderModule_BindReportLandingFragment() { }

  /**
   * The map key is the exact fragment class, so a lookup by a subclass's class finds no entry
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportLandingFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ReportLandingFragmentSubcomponent extends AndroidInjector<ReportLandingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportLandingFragment> {}
    }

}
