/*
 * Binds the Factory of a fragment-scoped subcomponent for SmartPlannerLandingFragment into the
 * class-keyed injector map so the fragment can be injected in this graph.
 */
package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerLandingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindSmartPlannerLandingFragment.SmartPlannerLandingFragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindSmartPlannerLandingFragment {
    private EBookingActivityFragmentBinderModule_BindSmartPlannerLandingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SmartPlannerLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmartPlannerLandingFragmentSubcomponent.Factory builder);

    /**
     * Each injection builds a fresh subcomponent through the Factory, so FragmentScope bindings
     * here are not shared between fragment instances.
     */
    @Subcomponent
    @FragmentScope
    public interface SmartPlannerLandingFragmentSubcomponent extends AndroidInjector<SmartPlannerLandingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmartPlannerLandingFragment> {
        }
    }
}
