package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.ECShopFragment;
import com.torrenor.gratus.page.common.module.ECShopFragmentModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindECShopFragment.ECShopFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindECShopFragment {
  private MainActivityFragmentBinderModule_BindECShopFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ECShopFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ECShopFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ECShopFragmentModule.class
  )
  @FragmentScope
  public interface ECShopFragmentSubcomponent extends AndroidInjector<ECShopFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ECShopFragment> {
    }
  }
}
