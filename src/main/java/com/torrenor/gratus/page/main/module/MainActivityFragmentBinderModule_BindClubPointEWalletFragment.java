/*
 * Wires ClubPointEWalletFragment into dispatching injection. Its class keys a map entry whose
 * factory creates a fragment-scoped subcomponent, with no modules, for each injected instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.ewallet.clubpoint.ClubPointEWalletFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindClubPointEWalletFragment.ClubPointEWalletFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindClubPointEWalletFragment {


    private MainActivityFragmentBinderModule_BindClubPointEWalletFragment() {
    }

  // The entry goes only into the map of a component that includes this module; other components
  // cannot inject this fragment through it.
  @Binds
  @IntoMap
  @ClassKey(ClubPointEWalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClubPointEWalletFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ClubPointEWalletFragmentSubcomponent extends AndroidInjector<ClubPointEWalletFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClubPointEWalletFragment> {
        }
    }

}
