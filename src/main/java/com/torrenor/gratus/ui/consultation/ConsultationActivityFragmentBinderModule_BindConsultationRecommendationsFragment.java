/*
 * Wires ConsultationRecommendationsFragment into dagger-android: the abstract binding adds this
 * subcomponent's factory to the injector map keyed by the fragment class, and the subcomponent
 * built from that factory injects the fragment using ConsultationRecommendationsModule.
 */
package com.torrenor.gratus.ui.consultation;

import com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsFragment;
import com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ConsultationActivityFragmentBinderModule_BindConsultationRecommendationsFragment.ConsultationRecommendationsFragmentSubcomponent.class)
public abstract class ConsultationActivityFragmentBinderModule_BindConsultationRecommendationsFragment {
  private ConsultationActivityFragmentBinderModule_BindConsultationRecommendationsFragment() {}

  /**
   * The key must be the exact fragment class; an instance of another class, even a subclass, finds
   * no map entry and injection fails.
   */
  @Binds
  @IntoMap
  @ClassKey(ConsultationRecommendationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConsultationRecommendationsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ConsultationRecommendationsModule.class)
  public interface ConsultationRecommendationsFragmentSubcomponent extends AndroidInjector<ConsultationRecommendationsFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<ConsultationRecommendationsFragment> {}
  }
}
