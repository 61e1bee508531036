package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment;
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindPersonalizedOfferFragment.PersonalizedOfferFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindPersonalizedOfferFragment {
  private MainActivityFragmentBinderModule_BindPersonalizedOfferFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PersonalizedOfferFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalizedOfferFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = PersonalizedOfferModule.class
  )
  @FragmentScope
  public interface PersonalizedOfferFragmentSubcomponent extends AndroidInjector<PersonalizedOfferFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalizedOfferFragment> {
    }
  }
}
