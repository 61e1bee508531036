package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.skinsnapsharedialog.SkinSnapShareDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSkinSnapShareDialogFragment.SkinSnapShareDialogFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSkinSnapShareDialogFragment {
    private MainActivityFragmentBinderModule_BindSkinSnapShareDialogFragment() {
    }

    /**
     * FragmentScope applies here as to the other fragment subcomponents; dependencies come from
     * the parent graph and FragmentScope constructor injection.
     */
    @FragmentScope
    @Subcomponent
    public interface SkinSnapShareDialogFragmentSubcomponent extends AndroidInjector<SkinSnapShareDialogFragment> {
        /**
         * create receives the instance to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapShareDialogFragment> {
        }
    }

}
