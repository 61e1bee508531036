/*
 * Wires SemiMemberRegistrationFragment into class-keyed injection. The including component gets a
 * child subcomponent whose graph is the parent's bindings plus SemiMemberRegistrationModule, and
 * its factory is entered in the map of AndroidInjector factories.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.semimemberregistration.SemiMemberRegistrationFragment;
import com.torrenor.gratus.ui.semimemberregistration.SemiMemberRegistrationModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindSemiMemberRegistrationFragment.SemiMemberRegistrationFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindSemiMemberRegistrationFragment {

    /**
     * The constructor is private and the class has only abstract methods, so it is never
     * instantiated; Dagger reads it only as a declaration.
     */
    private CartActivityFragmentBinderModule_BindSemiMemberRegistrationFragment() {

    }

  @Binds
  @IntoMap
  @ClassKey(SemiMemberRegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SemiMemberRegistrationFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = SemiMemberRegistrationModule.class)
    public interface SemiMemberRegistrationFragmentSubcomponent extends AndroidInjector<SemiMemberRegistrationFragment> {

        /**
         * create takes the fragment instance and binds it inside the new subcomponent, so
         * SemiMemberRegistrationModule bindings can depend on the fragment itself.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SemiMemberRegistrationFragment> {

        }
    }
}
