/*
 * Lets FlutterInvokeExampleFragment, from the core flutter package, receive injection through
 * dagger.android by pairing a fragment-scoped subcomponent with a map entry keyed on its class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.core.flutter.FlutterInvokeExampleFragment;
import com.torrenor.gratus.di.core.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents =
                MainActivityFragmentBinderModule_BindFlutterInvokeExampleFragment.FlutterInvokeExampleFragmentSubcomponent
                        .class)
public abstract class MainActivityFragmentBinderModule_BindFlutterInvokeExampleFragment {
    /**
     * The wildcard value type lets factories for different fragment classes share one map, and the
     * ClassKey selects which factory serves which fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(FlutterInvokeExampleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FlutterInvokeExampleFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface FlutterInvokeExampleFragmentSubcomponent
            extends AndroidInjector<FlutterInvokeExampleFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FlutterInvokeExampleFragment> {}
    }
}
