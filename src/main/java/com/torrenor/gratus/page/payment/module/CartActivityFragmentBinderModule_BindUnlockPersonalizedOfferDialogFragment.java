/*
 * Lets an UnlockPersonalizedOfferDialogFragment be injected through dagger.android by pairing a
 * fragment-scoped subcomponent with an entry keyed by the dialog's class. Injection looks up that
 * entry, creates the subcomponent for the given dialog instance and fills its fields.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.unlockpersonalizedoffer.UnlockPersonalizedOfferDialogFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        CartActivityFragmentBinderModule_BindUnlockPersonalizedOfferDialogFragment.UnlockPersonalizedOfferDialogFragmentSubcomponent.class
})
public abstract class CartActivityFragmentBinderModule_BindUnlockPersonalizedOfferDialogFragment {

    // No module is listed here, so every dependency of the dialog must come from the parent graph
    // or from the dialog instance bound by the factory.
    @FragmentScope
    @Subcomponent
    public interface UnlockPersonalizedOfferDialogFragmentSubcomponent extends AndroidInjector<UnlockPersonalizedOfferDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UnlockPersonalizedOfferDialogFragment> {
        }
    }

    private CartActivityFragmentBinderModule_BindUnlockPersonalizedOfferDialogFragment() {
    }

  // This adds to the fragment-injector map rather than replacing it; a second entry with the same
  // ClassKey would fail the graph build.
  @Binds
  @IntoMap
  @ClassKey(UnlockPersonalizedOfferDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnlockPersonalizedOfferDialogFragmentSubcomponent.Factory builder);

}
