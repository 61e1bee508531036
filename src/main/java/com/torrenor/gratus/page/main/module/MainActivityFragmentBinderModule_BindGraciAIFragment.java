/*
 * Registers GraciAIFragment for dagger.android injection by binding its fragment-scoped
 * subcomponent factory into the injector map under GraciAIFragment.class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.flutter.GraciAIFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents =
                MainActivityFragmentBinderModule_BindGraciAIFragment.GraciAIFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindGraciAIFragment {
    @Binds
    @IntoMap
    @ClassKey(GraciAIFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GraciAIFragmentSubcomponent.Factory builder);

    /**
     * Each created subcomponent injects one fragment instance, so FragmentScope bindings live only
     * as long as that subcomponent and are not shared between GraciAIFragment instances.
     */
    @Subcomponent
    @FragmentScope
    public interface GraciAIFragmentSubcomponent extends AndroidInjector<GraciAIFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GraciAIFragment> {}
    }
}
