/*
 * Maps PurchaseHistoryTreatmentDetailFragment.class to the factory of a subcomponent without
 * modules. When that fragment requests injection, the dispatcher creates the subcomponent and
 * calls inject on it, filling the fragment's @Inject members from the parent graph.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentDetailFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindPurchaseHistoryTreatmentDetailFragment
        .PurchaseHistoryTreatmentDetailFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindPurchaseHistoryTreatmentDetailFragment {

    private MainActivityFragmentBinderModule_BindPurchaseHistoryTreatmentDetailFragment() {
    }

  /**
   * Lookup uses the fragment's runtime class. If no factory is bound for that class,
   * dagger.android throws instead of skipping injection.
   */
  @Binds
  @IntoMap
  @ClassKey(PurchaseHistoryTreatmentDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseHistoryTreatmentDetailFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface PurchaseHistoryTreatmentDetailFragmentSubcomponent
            extends AndroidInjector<PurchaseHistoryTreatmentDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseHistoryTreatmentDetailFragment> {
        }
    }
}
