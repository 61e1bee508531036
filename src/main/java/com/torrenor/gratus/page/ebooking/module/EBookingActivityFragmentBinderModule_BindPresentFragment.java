/*
 * Maps PresentFragment, from the ui.present package, to its subcomponent Factory so dagger.android
 * can inject it within this graph.
 */
package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.present.PresentFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindPresentFragment.PresentFragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindPresentFragment {
    private EBookingActivityFragmentBinderModule_BindPresentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PresentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PresentFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent is created anew for each injection, so its FragmentScope bindings last no
     * longer than one injected fragment.
     */
    @Subcomponent
    @FragmentScope
    public interface PresentFragmentSubcomponent extends AndroidInjector<PresentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PresentFragment> {
        }
    }

}
