/*
 * Registers ConsultationActivity in the injector map under its class key. Injecting the activity
 * then builds a subcomponent from ConsultationActivityModule.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.ui.consultation.ConsultationActivity;
import com.torrenor.gratus.ui.consultation.ConsultationActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {DynamicFeatureActivityBinderModule_BindConsultationActivity.ConsultationActivitySubcomponent.class}
)
public abstract class DynamicFeatureActivityBinderModule_BindConsultationActivity {
  private DynamicFeatureActivityBinderModule_BindConsultationActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ConsultationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConsultationActivitySubcomponent.Factory builder);

  // No scope annotation is placed on this subcomponent. Bindings in ConsultationActivityModule
  // therefore cannot be scoped to it, and unscoped ones are recreated on each request.
  @Subcomponent(
      modules = ConsultationActivityModule.class
  )
  public interface ConsultationActivitySubcomponent extends AndroidInjector<ConsultationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConsultationActivity> {
    }
  }
}
