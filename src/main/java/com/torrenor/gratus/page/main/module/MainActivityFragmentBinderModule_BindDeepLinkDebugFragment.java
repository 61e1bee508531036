package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.debug.DeepLinkDebugFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindDeepLinkDebugFragment.DeepLinkDebugFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindDeepLinkDebugFragment {
  private MainActivityFragmentBinderModule_BindDeepLinkDebugFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DeepLinkDebugFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeepLinkDebugFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface DeepLinkDebugFragmentSubcomponent extends AndroidInjector<DeepLinkDebugFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkDebugFragment> {
    }
  }
}
