/*
 * Adds ReportLandingFragment to dagger.android injection. It pairs a subcomponent without modules
 * with a map entry keyed by the fragment's class, so the parent component's dispatcher can locate
 * its factory.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.report.fragment.ReportLandingFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindReportLandingFragment.ReportLandingFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindReportLandingFragment {

    private MainActivityFragmentBinderModule_BindReportLandingFragment() {
    }

  /**
   * Only one module in a component may contribute this key. A second contribution for
   * ReportLandingFragment.class is a build-time duplicate key error.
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
        interface Factory extends AndroidInjector.Factory<ReportLandingFragment> {
        }
    }
}
