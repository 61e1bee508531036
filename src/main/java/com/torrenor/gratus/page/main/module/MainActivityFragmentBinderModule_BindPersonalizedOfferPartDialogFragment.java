package com.torrenor.gratus.page.main.module;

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
    subcomponents = MainActivityFragmentBinderModule_BindPersonalizedOfferPartDialogFragment.PersonalizedOfferPartDialogFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindPersonalizedOfferPartDialogFragment {
  private MainActivityFragmentBinderModule_BindPersonalizedOfferPartDialogFragment() {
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
