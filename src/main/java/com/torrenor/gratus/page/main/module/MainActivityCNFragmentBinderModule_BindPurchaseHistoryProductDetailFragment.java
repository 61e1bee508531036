package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductDetailFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityCNFragmentBinderModule_BindPurchaseHistoryProductDetailFragment.PurchaseHistoryProductDetailFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityCNFragmentBinderModule_BindPurchaseHistoryProductDetailFragment {
  private MainActivityCNFragmentBinderModule_BindPurchaseHistoryProductDetailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PurchaseHistoryProductDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseHistoryProductDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface PurchaseHistoryProductDetailFragmentSubcomponent extends AndroidInjector<PurchaseHistoryProductDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchaseHistoryProductDetailFragment> {
    }
  }
}
