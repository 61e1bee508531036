package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.fpsdialog.FPSDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindFPSDialogFragment.FPSDialogFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindFPSDialogFragment {
  private CartActivityFragmentBinderModule_BindFPSDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FPSDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FPSDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface FPSDialogFragmentSubcomponent extends AndroidInjector<FPSDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FPSDialogFragment> {
    }
  }
}
