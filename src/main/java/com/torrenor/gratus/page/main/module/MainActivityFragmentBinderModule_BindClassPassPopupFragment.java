/*
 * Hooks ClassPassPopupFragment into class-keyed fragment injection. Each time an instance is
 * injected, the entry's factory builds a new fragment-scoped subcomponent without modules, and
 * that subcomponent fills the fragment's members.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.classpasspopup.ClassPassPopupFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindClassPassPopupFragment.ClassPassPopupFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindClassPassPopupFragment {


    // The module is read only through its annotations and never created, which the private
    // constructor enforces.
    private MainActivityFragmentBinderModule_BindClassPassPopupFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(ClassPassPopupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassPassPopupFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ClassPassPopupFragmentSubcomponent extends AndroidInjector<ClassPassPopupFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClassPassPopupFragment> {
        }
    }

}
