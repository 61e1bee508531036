package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.EdmTreatmentCartFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindEdmTreatmentCartFragment.EdmTreatmentCartFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindEdmTreatmentCartFragment {
  private CartActivityFragmentBinderModule_BindEdmTreatmentCartFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EdmTreatmentCartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EdmTreatmentCartFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface EdmTreatmentCartFragmentSubcomponent extends AndroidInjector<EdmTreatmentCartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EdmTreatmentCartFragment> {
    }
  }
}
