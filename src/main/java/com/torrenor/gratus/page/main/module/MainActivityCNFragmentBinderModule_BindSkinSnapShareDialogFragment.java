package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.skinsnapsharedialog.SkinSnapShareDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindSkinSnapShareDialogFragment.SkinSnapShareDialogFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindSkinSnapShareDialogFragment {

    private MainActivityCNFragmentBinderModule_BindSkinSnapShareDialogFragment() { }

    @FragmentScope
    @Subcomponent
    public interface SkinSnapShareDialogFragmentSubcomponent extends AndroidInjector<SkinSnapShareDialogFragment> {
        /**
         * The dialog fragment gets its own subcomponent per instance, so FragmentScope objects are
         * recreated each time a new dialog instance is injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapShareDialogFragment> {}
    }

}
