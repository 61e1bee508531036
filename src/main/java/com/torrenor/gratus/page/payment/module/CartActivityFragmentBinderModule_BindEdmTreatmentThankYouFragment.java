package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.EdmTreatmentThankYouFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindEdmTreatmentThankYouFragment.EdmTreatmentThankYouFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindEdmTreatmentThankYouFragment {
  private CartActivityFragmentBinderModule_BindEdmTreatmentThankYouFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EdmTreatmentThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EdmTreatmentThankYouFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface EdmTreatmentThankYouFragmentSubcomponent extends AndroidInjector<EdmTreatmentThankYouFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EdmTreatmentThankYouFragment> {
    }
  }
}
