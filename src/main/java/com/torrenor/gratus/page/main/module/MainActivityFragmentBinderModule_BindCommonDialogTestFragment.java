/*
 * Registers CommonDialogTestFragment for class-keyed injection. The factory bound under its class
 * builds a subcomponent with no modules, scoped to one fragment, and injects that fragment from
 * the parent's bindings.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.debug.CommonDialogTestFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindCommonDialogTestFragment.CommonDialogTestFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindCommonDialogTestFragment {


    private MainActivityFragmentBinderModule_BindCommonDialogTestFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(CommonDialogTestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommonDialogTestFragmentSubcomponent.Factory builder);

    // Annotating the subcomponent with the scope lets scoped bindings resolve once per fragment
    // instead of on every request.
    @FragmentScope
    @Subcomponent
    public interface CommonDialogTestFragmentSubcomponent extends AndroidInjector<CommonDialogTestFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommonDialogTestFragment> {
        }
    }

}
