package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.MyAccountAffiliateFragmentCN;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityCNFragmentBinderModule_BindMyAccountAffiliateFragmentCN.MyAccountAffiliateFragmentCNSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityCNFragmentBinderModule_BindMyAccountAffiliateFragmentCN {
  private MainActivityCNFragmentBinderModule_BindMyAccountAffiliateFragmentCN() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyAccountAffiliateFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAccountAffiliateFragmentCNSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface MyAccountAffiliateFragmentCNSubcomponent extends AndroidInjector<MyAccountAffiliateFragmentCN> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountAffiliateFragmentCN> {
    }
  }
}
