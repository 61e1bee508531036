/*
 * Registers BookingFragment for dagger-android injection through a fragment-scoped subcomponent
 * that adds BookingModule's bindings.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.booking.BookingFragment;
import com.torrenor.gratus.ui.booking.BookingModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindBookingFragment.BookingFragmentSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindBookingFragment {
    private CartActivityFragmentBinderModule_BindBookingFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(BookingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingFragmentSubcomponent.Factory builder);

    @Subcomponent(
            modules = {BookingModule.class}
    )

    @FragmentScope
    public interface BookingFragmentSubcomponent extends AndroidInjector<BookingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookingFragment> {
        }
    }
}
