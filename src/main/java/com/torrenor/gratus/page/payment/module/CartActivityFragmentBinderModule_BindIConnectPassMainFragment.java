package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.iconnectpassmain.IConnectPassMainFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindIConnectPassMainFragment.IConnectPassMainFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindIConnectPassMainFragment {
  private CartActivityFragmentBinderModule_BindIConnectPassMainFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(IConnectPassMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IConnectPassMainFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface IConnectPassMainFragmentSubcomponent extends AndroidInjector<IConnectPassMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IConnectPassMainFragment> {
    }
  }
}
