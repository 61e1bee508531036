package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.personalizedofferpartdialog.PersonalizedOfferPartDialogFragment;
import com.torrenor.gratus.ui.personalizedofferpartdialog.PersonalizedOfferPartDialogModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindPersonalizedOfferPartDialogFragment.PersonalizedOfferPartDialogFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindPersonalizedOfferPartDialogFragment {
  private CartActivityFragmentBinderModule_BindPersonalizedOfferPartDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PersonalizedOfferPartDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalizedOfferPartDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = PersonalizedOfferPartDialogModule.class
  )
  @FragmentScope
  public interface PersonalizedOfferPartDialogFragmentSubcomponent extends AndroidInjector<PersonalizedOfferPartDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalizedOfferPartDialogFragment> {
    }
  }
}
