package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.oneclickpurchase.OneClickPurchaseLandingFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindOneClickPurchaseLandingFragment.OneClickPurchaseLandingFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindOneClickPurchaseLandingFragment {
  private MainActivityFragmentBinderModule_BindOneClickPurchaseLandingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(OneClickPurchaseLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OneClickPurchaseLandingFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface OneClickPurchaseLandingFragmentSubcomponent extends AndroidInjector<OneClickPurchaseLandingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OneClickPurchaseLandingFragment> {
    }
  }
}
