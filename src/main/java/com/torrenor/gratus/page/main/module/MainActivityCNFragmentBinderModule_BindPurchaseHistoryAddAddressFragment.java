package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryAddAddressFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityCNFragmentBinderModule_BindPurchaseHistoryAddAddressFragment.PurchaseHistoryAddAddressFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityCNFragmentBinderModule_BindPurchaseHistoryAddAddressFragment {
  private MainActivityCNFragmentBinderModule_BindPurchaseHistoryAddAddressFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PurchaseHistoryAddAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseHistoryAddAddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface PurchaseHistoryAddAddressFragmentSubcomponent extends AndroidInjector<PurchaseHistoryAddAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchaseHistoryAddAddressFragment> {
    }
  }
}
