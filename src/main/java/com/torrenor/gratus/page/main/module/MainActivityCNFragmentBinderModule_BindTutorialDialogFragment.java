package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.main.fragment.TutorialDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTutorialDialogFragment.TutorialDialogFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTutorialDialogFragment {

    private MainActivityCNFragmentBinderModule_BindTutorialDialogFragment() {}

    /**
     * TutorialDialogFragment is injected through its own subcomponent, with no modules beyond what
     * the parent graph provides.
     */
    @Subcomponent
    @FragmentScope
    public interface TutorialDialogFragmentSubcomponent extends AndroidInjector<TutorialDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TutorialDialogFragment> {}
    }
}
