package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.view.EdmBookingTimeDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindEdmBookingTimeDialogFragment.EdmBookingTimeDialogFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindEdmBookingTimeDialogFragment {
  private CartActivityFragmentBinderModule_BindEdmBookingTimeDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EdmBookingTimeDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EdmBookingTimeDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface EdmBookingTimeDialogFragmentSubcomponent extends AndroidInjector<EdmBookingTimeDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EdmBookingTimeDialogFragment> {
    }
  }
}
