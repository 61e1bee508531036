/*
 * Registers how ConsultationControlFragment gets its dependencies: the subcomponent factory is put
 * into dagger-android's injector map under the fragment's class, so a DispatchingAndroidInjector
 * can find it when that fragment is injected, and the subcomponent it creates supplies the
 * bindings of ConsultationControlModule.
 */
package com.torrenor.gratus.ui.consultation;

import com.torrenor.gratus.ui.consultationcontrol.ConsultationControlFragment;
import com.torrenor.gratus.ui.consultationcontrol.ConsultationControlModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ConsultationActivityFragmentBinderModule_BindConsultationControlFragment.ConsultationControlFragmentSubcomponent.class)
public abstract class ConsultationActivityFragmentBinderModule_BindConsultationControlFragment {
  /**
   * The private constructor keeps this binding-only module from ever being instantiated.
   */
  private ConsultationActivityFragmentBinderModule_BindConsultationControlFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConsultationControlFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConsultationControlFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ConsultationControlModule.class)
  public interface ConsultationControlFragmentSubcomponent extends AndroidInjector<ConsultationControlFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<ConsultationControlFragment> {}
  }
}
