/*
 * Makes PreviewWebFragment injectable. When the fragment asks the dispatching injector for
 * injection, the factory bound here builds a fresh subcomponent for that instance and runs its
 * member injection.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.previewweb.PreviewWebFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindPreviewWebFragment.PreviewWebFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindPreviewWebFragment {

    private MainActivityFragmentBinderModule_BindPreviewWebFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(PreviewWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreviewWebFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface PreviewWebFragmentSubcomponent extends AndroidInjector<PreviewWebFragment> {
        /**
         * The inherited create method takes the fragment as a bound instance, so code inside this
         * subcomponent can request PreviewWebFragment itself.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PreviewWebFragment> {
        }
    }
}
