/*
 * Wires member injection for TreatmentCampaignFragment through a per-fragment subcomponent that
 * has no modules of its own, so every dependency it injects must come from the parent graph.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.treatment.fragment.TreatmentCampaignFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentCampaignFragment.TreatmentCampaignFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentCampaignFragment {

    private MainActivityCNFragmentBinderModule_BindTreatmentCampaignFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentCampaignFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentCampaignFragmentSubcomponent.Factory builder);

    /**
     * Because the subcomponent has FragmentScope, each FragmentScope binding resolved here is
     * created once per subcomponent, which means once per injected fragment instance.
     */
    @Subcomponent
    @FragmentScope
    public interface TreatmentCampaignFragmentSubcomponent extends AndroidInjector<TreatmentCampaignFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCampaignFragment> {}
    }
}
