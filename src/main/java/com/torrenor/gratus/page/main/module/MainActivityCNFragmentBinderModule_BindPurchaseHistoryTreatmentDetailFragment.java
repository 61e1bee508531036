/*
 * Gives PurchaseHistoryTreatmentDetailFragment its own injector subcomponent and publishes that
 * subcomponent's factory in the injector-factory map under the fragment's class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindPurchaseHistoryTreatmentDetailFragment.PurchaseHistoryTreatmentDetailFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindPurchaseHistoryTreatmentDetailFragment {

    private MainActivityCNFragmentBinderModule_BindPurchaseHistoryTreatmentDetailFragment() { }

  @Binds
  @IntoMap
  @ClassKey(PurchaseHistoryTreatmentDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseHistoryTreatmentDetailFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface PurchaseHistoryTreatmentDetailFragmentSubcomponent extends AndroidInjector<PurchaseHistoryTreatmentDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseHistoryTreatmentDetailFragment> {}
    }

}
