package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.flutter.GraciAIFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the GraciAIFragment subcomponent. FragmentScope bindings are held per subcomponent
 * instance, not shared across fragments.
 */
@Module(
        subcomponents =
                MainActivityFragmentBinderModule_BindGraciAIFragment.GraciAIFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindGraciAIFragment {
    @Subcomponent
    @FragmentScope
    public interface GraciAIFragmentSubcomponent extends AndroidInjector<GraciAIFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GraciAIFragment> {}
    }
}
