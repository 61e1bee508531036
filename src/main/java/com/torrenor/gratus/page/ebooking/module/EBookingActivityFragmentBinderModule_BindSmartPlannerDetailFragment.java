/*
 * Makes SmartPlannerDetailFragment, from the smartplanner package, injectable here by binding its
 * fragment-scoped subcomponent Factory into the class-keyed injector map.
 */
package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindSmartPlannerDetailFragment.SmartPlannerDetailFragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindSmartPlannerDetailFragment {
    private EBookingActivityFragmentBinderModule_BindSmartPlannerDetailFragment() {}

  /**
   * Lookup uses the fragment's concrete class, so only SmartPlannerDetailFragment itself matches
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SmartPlannerDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmartPlannerDetailFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface SmartPlannerDetailFragmentSubcomponent extends AndroidInjector<SmartPlannerDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmartPlannerDetailFragment> {
        }
    }
}
