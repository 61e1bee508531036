/*
 * Enables dagger-android to inject CartRecommendationFragment by mapping its class to the factory
 * of a dedicated @FragmentScope subcomponent.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.cartrecommendation.CartRecommendationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindCartRecommendationFragment.CartRecommendationFragmentSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindCartRecommendationFragment {
    /**
     * Abstract module with a private constructor; only its annotations and abstract methods are
     * used.
     */
    private CartActivityFragmentBinderModule_BindCartRecommendationFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(CartRecommendationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CartRecommendationFragmentSubcomponent.Factory builder);

    /**
     * Has no modules, so every type the fragment injects must be bound in an enclosing component.
     */
    @Subcomponent
    @FragmentScope
    public interface CartRecommendationFragmentSubcomponent extends AndroidInjector<CartRecommendationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CartRecommendationFragment> {
        }
    }
}
