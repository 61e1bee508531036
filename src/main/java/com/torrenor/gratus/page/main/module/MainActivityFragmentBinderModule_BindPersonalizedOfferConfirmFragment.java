package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment;
import com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindPersonalizedOfferConfirmFragment.PersonalizedOfferConfirmFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindPersonalizedOfferConfirmFragment {
  private MainActivityFragmentBinderModule_BindPersonalizedOfferConfirmFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PersonalizedOfferConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalizedOfferConfirmFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = PersonalizedOfferConfirmModule.class
  )
  @FragmentScope
  public interface PersonalizedOfferConfirmFragmentSubcomponent extends AndroidInjector<PersonalizedOfferConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalizedOfferConfirmFragment> {
    }
  }
}
