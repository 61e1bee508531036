package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.Gn04Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindGn04Fragment.Gn04FragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindGn04Fragment {
  private CartActivityFragmentBinderModule_BindGn04Fragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(Gn04Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      Gn04FragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface Gn04FragmentSubcomponent extends AndroidInjector<Gn04Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Gn04Fragment> {
    }
  }
}
