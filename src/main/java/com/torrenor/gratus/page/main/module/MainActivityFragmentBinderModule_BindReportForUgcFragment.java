/*
 * Registers ReportForUgcFragment for injection by binding its subcomponent factory into the
 * parent's map under ReportForUgcFragment.class. The subcomponent takes no modules, so the only
 * thing it adds to what the parent provides is the fragment instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.reportUGC.ReportForUgcFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindReportForUgcFragment.ReportForUgcFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindReportForUgcFragment {

    private MainActivityFragmentBinderModule_BindReportForUgcFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(ReportForUgcFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportForUgcFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ReportForUgcFragmentSubcomponent extends AndroidInjector<ReportForUgcFragment> {
        /**
         * Each create call builds a separate injector, so injecting two ReportForUgcFragment
         * instances yields two unrelated subcomponents.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportForUgcFragment> {
        }
    }
}
