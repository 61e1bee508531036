package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.present.PresentFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindPresentFragment.PresentFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindPresentFragment {
  private CartActivityFragmentBinderModule_BindPresentFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PresentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PresentFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface PresentFragmentSubcomponent extends AndroidInjector<PresentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PresentFragment> {
    }
  }
}
