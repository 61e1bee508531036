package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.enlargeimagedialog.EnlargeImageDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindEnlargeImageDialogFragment.EnlargeImageDialogFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindEnlargeImageDialogFragment {
  private CartActivityFragmentBinderModule_BindEnlargeImageDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EnlargeImageDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnlargeImageDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface EnlargeImageDialogFragmentSubcomponent extends AndroidInjector<EnlargeImageDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnlargeImageDialogFragment> {
    }
  }
}
