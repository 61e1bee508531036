/*
 * Registers an injector for SmartPlannerEBookingFragment: its class keys a map entry holding the
 * Factory of a subcomponent scoped to that fragment.
 */
package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.ebooking.fragment.SmartPlannerEBookingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindSmartPlannerEBookingFragment.SmartPlannerEBookingFragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindSmartPlannerEBookingFragment {
    private EBookingActivityFragmentBinderModule_BindSmartPlannerEBookingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SmartPlannerEBookingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmartPlannerEBookingFragmentSubcomponent.Factory builder);

    /**
     * No modules are listed, so the graph holds only parent bindings plus the fragment passed to
     * the Factory.
     */
    @Subcomponent
    @FragmentScope
    public interface SmartPlannerEBookingFragmentSubcomponent extends AndroidInjector<SmartPlannerEBookingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmartPlannerEBookingFragment> {
        }
    }
}
