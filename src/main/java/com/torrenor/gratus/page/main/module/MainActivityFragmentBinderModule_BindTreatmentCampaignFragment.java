/*
 * Registers an injector for TreatmentCampaignFragment by adding its subcomponent factory to the
 * class-keyed factory map under that fragment's class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.treatment.fragment.TreatmentCampaignFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentCampaignFragment.TreatmentCampaignFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentCampaignFragment {
    /**
     * Private because the module holds only abstract binding methods, so Dagger never needs an
     * instance of it.
     */
    private MainActivityFragmentBinderModule_BindTreatmentCampaignFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentCampaignFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentCampaignFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent()
    public interface TreatmentCampaignFragmentSubcomponent extends AndroidInjector<TreatmentCampaignFragment> {
        /**
         * Dagger implements this factory. Calling create with the fragment builds the
         * subcomponent, and its inject call fills the fragment's fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCampaignFragment> {}
    }
}
