package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.seedlanding.dialog.CouponDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindCouponDialogFragment.CouponDialogFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindCouponDialogFragment {
  private MainActivityFragmentBinderModule_BindCouponDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CouponDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface CouponDialogFragmentSubcomponent extends AndroidInjector<CouponDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponDialogFragment> {
    }
  }
}
