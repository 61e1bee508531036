/*
 * Lets ConsultationItemTypesFragment be injected: binding the subcomponent factory into the
 * class-keyed injector map means a DispatchingAndroidInjector looks up this factory by the
 * fragment's class, then builds a subcomponent whose graph includes ConsultationItemTypesModule.
 */
package com.torrenor.gratus.ui.consultation;

import com.torrenor.gratus.ui.consultationitemtypes.ConsultationItemTypesFragment;
import com.torrenor.gratus.ui.consultationitemtypes.ConsultationItemTypesModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ConsultationActivityFragmentBinderModule_BindConsultationItemTypesFragment.ConsultationItemTypesFragmentSubcomponent.class)
public abstract class ConsultationActivityFragmentBinderModule_BindConsultationItemTypesFragment {
  private ConsultationActivityFragmentBinderModule_BindConsultationItemTypesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConsultationItemTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConsultationItemTypesFragmentSubcomponent.Factory builder);

  /**
   * Bindings from ConsultationItemTypesModule are visible only inside this fragment's
   * subcomponent, together with whatever the parent component exposes.
   */
  @Subcomponent(modules = ConsultationItemTypesModule.class)
  public interface ConsultationItemTypesFragmentSubcomponent extends AndroidInjector<ConsultationItemTypesFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<ConsultationItemTypesFragment> {}
  }
}
