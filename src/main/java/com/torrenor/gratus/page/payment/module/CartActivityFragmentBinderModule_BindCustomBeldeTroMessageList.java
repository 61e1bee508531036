package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.beldetro.CustomBeldeTroMessageList;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindCustomBeldeTroMessageList.CustomBeldeTroMessageListSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindCustomBeldeTroMessageList {
  private CartActivityFragmentBinderModule_BindCustomBeldeTroMessageList() {
  }

  @Binds
  @IntoMap
  @ClassKey(CustomBeldeTroMessageList.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomBeldeTroMessageListSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface CustomBeldeTroMessageListSubcomponent extends AndroidInjector<CustomBeldeTroMessageList> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomBeldeTroMessageList> {
    }
  }
}
