/*
 * Registers InbodyBandSettingFragment for Dagger Android injection, pairing a module-less
 * subcomponent with a class-keyed entry for its factory.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.inbodyband.fragment.InbodyBandSettingFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module attaches it as a child of the installing component,
 * from which it draws every binding it needs.
 */
@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindInbodyBandSettingFragment.InbodyBandSettingFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindInbodyBandSettingFragment {
  private MainActivityCNFragmentBinderModule_BindInbodyBandSettingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InbodyBandSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InbodyBandSettingFragmentSubcomponent.Factory builder);

  @Subcomponent

  @FragmentScope
  public interface InbodyBandSettingFragmentSubcomponent extends AndroidInjector<InbodyBandSettingFragment> {
    /**
     * The factory takes the fragment to inject and binds it into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InbodyBandSettingFragment> {}
  }
}
