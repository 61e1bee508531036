/*
 * Tells dagger.android how to inject AIBodySnapReportFragment. A fragment-scoped subcomponent
 * built with AIBodySnapReportModule is declared here, and its factory goes into the injector map
 * under the fragment's class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.aibodysnapreport.AIBodySnapReportFragment;
import com.torrenor.gratus.ui.aibodysnapreport.AIBodySnapReportModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindAIBodySnapReportFragment.AIBodySnapReportFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindAIBodySnapReportFragment {
    /**
     * The private constructor stops this abstract holder of declarations from being instantiated.
     */
    private MainActivityFragmentBinderModule_BindAIBodySnapReportFragment() {
    }

  /**
   * The map key is AIBodySnapReportFragment.class; a second binding with the same key in one
   * component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(AIBodySnapReportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AIBodySnapReportFragmentSubcomponent.Factory builder);

    /**
     * Child of whichever component installs this module, so it sees that parent's bindings plus
     * AIBodySnapReportModule.
     */
    @Subcomponent(modules = AIBodySnapReportModule.class)
    @FragmentScope
    public interface AIBodySnapReportFragmentSubcomponent extends AndroidInjector<AIBodySnapReportFragment> {
        /**
         * create(fragment) builds one subcomponent per fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AIBodySnapReportFragment> {
        }
    }
}
