package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.grabticket.GrabTicketFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindGrabTicketFragment.GrabTicketFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindGrabTicketFragment {
  private CartActivityFragmentBinderModule_BindGrabTicketFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GrabTicketFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GrabTicketFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface GrabTicketFragmentSubcomponent extends AndroidInjector<GrabTicketFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GrabTicketFragment> {
    }
  }
}
