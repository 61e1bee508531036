package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.ewallet.clubpoint.ClubPointEWalletFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindClubPointEWalletFragment.ClubPointEWalletFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindClubPointEWalletFragment {


    // Never instantiated; only the annotations are read.
    private MainActivityFragmentBinderModule_BindClubPointEWalletFragment() {
    }

    // There is one subcomponent per ClubPointEWalletFragment instance. FragmentScope objects do
    // not outlive it or pass to other fragments.
    @FragmentScope
    @Subcomponent
    public interface ClubPointEWalletFragmentSubcomponent extends AndroidInjector<ClubPointEWalletFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClubPointEWalletFragment> {
        }
    }

}
