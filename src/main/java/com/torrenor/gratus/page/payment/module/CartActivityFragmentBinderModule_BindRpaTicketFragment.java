package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.rpaticket.RpaTicketFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindRpaTicketFragment.RpaTicketFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindRpaTicketFragment {
  private CartActivityFragmentBinderModule_BindRpaTicketFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RpaTicketFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RpaTicketFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface RpaTicketFragmentSubcomponent extends AndroidInjector<RpaTicketFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RpaTicketFragment> {
    }
  }
}
