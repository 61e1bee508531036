/*
 * Declares the Dagger subcomponent that injects GraciAIFragment, scoped with FragmentScope. Its
 * Factory builds one AndroidInjector per fragment instance, so scoped bindings live as long as
 * that fragment.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.flutter.GraciAIFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindGraceAIFragment.GraciAIFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindGraceAIFragment {

    @Binds
    @IntoMap
    @ClassKey(GraciAIFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GraciAIFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface GraciAIFragmentSubcomponent extends AndroidInjector<GraciAIFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GraciAIFragment> {
        }
    }
}
