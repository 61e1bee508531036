package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityCNFragmentBinderModule_BindMyAccountFragmentCN.MyAccountFragmentCNSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityCNFragmentBinderModule_BindMyAccountFragmentCN {
  private MainActivityCNFragmentBinderModule_BindMyAccountFragmentCN() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyAccountFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAccountFragmentCNSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface MyAccountFragmentCNSubcomponent extends AndroidInjector<MyAccountFragmentCN> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountFragmentCN> {
    }
  }
}
