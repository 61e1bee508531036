package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.km4thankyoudialog.KM4ThankYouDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindKM4ThankYouDialogFragment.KM4ThankYouDialogFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindKM4ThankYouDialogFragment {
  private CartActivityFragmentBinderModule_BindKM4ThankYouDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(KM4ThankYouDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KM4ThankYouDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface KM4ThankYouDialogFragmentSubcomponent extends AndroidInjector<KM4ThankYouDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KM4ThankYouDialogFragment> {
    }
  }
}
