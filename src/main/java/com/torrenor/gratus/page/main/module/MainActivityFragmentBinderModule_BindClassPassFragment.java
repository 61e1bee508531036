/*
 * Gives ClassPassFragment an injector. The map entry under ClassPassFragment.class points to the
 * factory of a fragment-scoped subcomponent that lists no modules and reuses the parent's
 * bindings.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.classpass.ClassPassFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindClassPassFragment.ClassPassFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindClassPassFragment {


    private MainActivityFragmentBinderModule_BindClassPassFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(ClassPassFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassPassFragmentSubcomponent.Factory builder);

    // One subcomponent is created per injected fragment, so two ClassPassFragment instances never
    // share a scoped object.
    @FragmentScope
    @Subcomponent
    public interface ClassPassFragmentSubcomponent extends AndroidInjector<ClassPassFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClassPassFragment> {
        }
    }

}
