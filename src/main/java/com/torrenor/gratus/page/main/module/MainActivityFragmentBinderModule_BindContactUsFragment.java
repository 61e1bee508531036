/*
 * Registers ContactUsFragment with dagger.android: it declares a fragment-scoped subcomponent and
 * binds that subcomponent's factory into the class-keyed map of injector factories.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.flutter.ContactUsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents =
                MainActivityFragmentBinderModule_BindContactUsFragment.ContactUsFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindContactUsFragment {
    @Binds
    @IntoMap
    @ClassKey(ContactUsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ContactUsFragmentSubcomponent.Factory builder);
    @Subcomponent
    @FragmentScope
    public interface ContactUsFragmentSubcomponent extends AndroidInjector<ContactUsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactUsFragment> {}
    }
}
