package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.TncFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTncFragment.TncFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTncFragment {
    /**
     * Only the annotations are used; never instantiated.
     */
    private MainActivityFragmentBinderModule_BindTncFragment() {
    }

    /**
     * Without its own modules, TncFragment is injected solely from parent bindings and
     * FragmentScope constructor-injected classes.
     */
    @FragmentScope
    @Subcomponent
    public interface TncFragmentSubcomponent extends AndroidInjector<TncFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TncFragment> {
        }
    }

}
