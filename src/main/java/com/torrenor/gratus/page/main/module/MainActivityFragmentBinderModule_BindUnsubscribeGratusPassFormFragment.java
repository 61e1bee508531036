/*
 * Declares injection for UnsubscribeGratusPassFormFragment. It uses a fragment-scoped subcomponent
 * that installs UnsubscribeGratusPassFormModule, and the subcomponent's factory is bound into a
 * map keyed by the fragment class. Injecting that fragment looks the factory up, builds a
 * subcomponent, and fills the fragment's fields from it.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.unsubscribegratuspassform.UnsubscribeGratusPassFormFragment;
import com.torrenor.gratus.ui.unsubscribegratuspassform.UnsubscribeGratusPassFormModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindUnsubscribeGratusPassFormFragment.UnsubscribeGratusPassFormFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindUnsubscribeGratusPassFormFragment {
    private MainActivityFragmentBinderModule_BindUnsubscribeGratusPassFormFragment() {}

  /**
   * The ClassKey must be the exact runtime class of the fragment, because lookup goes by class.
   */
  @Binds
  @IntoMap
  @ClassKey(UnsubscribeGratusPassFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnsubscribeGratusPassFormFragmentSubcomponent.Factory builder);

    /**
     * Bindings from UnsubscribeGratusPassFormModule live only inside this subcomponent. They reach
     * this fragment but not the parent graph, and any fragment-scoped binding is kept once per
     * subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = {UnsubscribeGratusPassFormModule.class})
    public interface UnsubscribeGratusPassFormFragmentSubcomponent extends AndroidInjector<UnsubscribeGratusPassFormFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UnsubscribeGratusPassFormFragment> {

        }
    }
}
