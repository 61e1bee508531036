/*
 * Dagger-Android wiring that lets the treatment purchase history fragment be injected. It declares
 * a SubFragmentScope subcomponent using PurchaseHistoryTreatmentFragmentModule, whose bindings
 * include the layout manager and CustomWebViewClient factories in this package, and it binds the
 * subcomponent's factory into the AndroidInjector map under the fragment's class.
 */
package com.torrenor.gratus.page.myaccount.module;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PurchaseHistoryTabFragmentProviderModule_BindPurchaseHistoryTreatmentFragment.PurchaseHistoryTreatmentFragmentSubcomponent.class)
public abstract class PurchaseHistoryTabFragmentProviderModule_BindPurchaseHistoryTreatmentFragment {
    /**
     * The private constructor stops instantiation; the class is used only through its annotations.
     */
    private PurchaseHistoryTabFragmentProviderModule_BindPurchaseHistoryTreatmentFragment() {
    }

  /**
   * The ClassKey lets the injector find this factory by the fragment's runtime class when the
   * fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PurchaseHistoryTreatmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseHistoryTreatmentFragmentSubcomponent.Factory builder);

    /**
     * Each injected treatment fragment gets its own subcomponent, so its scoped bindings are not
     * shared across fragment instances.
     */
    @SubFragmentScope
    @Subcomponent(modules = PurchaseHistoryTreatmentFragmentModule.class)
    public interface PurchaseHistoryTreatmentFragmentSubcomponent extends AndroidInjector<PurchaseHistoryTreatmentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseHistoryTreatmentFragment> {
        }
    }
}
