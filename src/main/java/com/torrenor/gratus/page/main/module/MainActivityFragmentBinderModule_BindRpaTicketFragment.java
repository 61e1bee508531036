/*
 * Wires RpaTicketFragment into dagger.android injection. It declares a fragment-scoped
 * subcomponent and adds that subcomponent's factory to the map of injector factories under the
 * RpaTicketFragment class key. The dispatching injector then finds the factory by the fragment's
 * runtime class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.rpaticket.RpaTicketFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindRpaTicketFragment.RpaTicketFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindRpaTicketFragment {
    private MainActivityFragmentBinderModule_BindRpaTicketFragment() {
    }

  /**
   * Dagger rejects a second map entry under the same class key within one component, so each
   * fragment class may be contributed only once.
   */
  @Binds
  @IntoMap
  @ClassKey(RpaTicketFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RpaTicketFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface RpaTicketFragmentSubcomponent extends AndroidInjector<RpaTicketFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RpaTicketFragment> {
        }
    }

}
