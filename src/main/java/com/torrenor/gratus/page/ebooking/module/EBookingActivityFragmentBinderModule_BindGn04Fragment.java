/*
 * Lets Gn04Fragment, from the common fragment package, be injected inside this graph by mapping
 * its class to a fragment-scoped subcomponent Factory.
 */
package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.Gn04Fragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindGn04Fragment.Gn04FragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindGn04Fragment {
    private EBookingActivityFragmentBinderModule_BindGn04Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(Gn04Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      Gn04FragmentSubcomponent.Factory builder);

    /**
     * Beyond the fragment itself, this subcomponent binds nothing new and draws everything else
     * from its parent component.
     */
    @Subcomponent
    @FragmentScope
    public interface Gn04FragmentSubcomponent extends AndroidInjector<Gn04Fragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Gn04Fragment> {
        }
    }
}
