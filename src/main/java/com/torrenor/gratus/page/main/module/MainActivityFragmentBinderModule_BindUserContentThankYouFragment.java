package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.usercontentthankyou.UserContentThankYouFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindUserContentThankYouFragment.UserContentThankYouFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindUserContentThankYouFragment {
    /**
     * The private constructor keeps this annotation holder from ever being instantiated.
     */
    private MainActivityFragmentBinderModule_BindUserContentThankYouFragment() {}

    @FragmentScope
    @Subcomponent
    public interface UserContentThankYouFragmentSubcomponent extends AndroidInjector<UserContentThankYouFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserContentThankYouFragment> {
        }
    }
}
