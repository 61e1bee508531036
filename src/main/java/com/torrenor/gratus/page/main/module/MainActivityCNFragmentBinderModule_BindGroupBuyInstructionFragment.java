/*
 * Wires GroupBuyInstructionFragment into Dagger Android. The declared subcomponent includes
 * GroupBuyInstructionModule, and its factory goes into the injector map keyed by the fragment's
 * class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.groupbuyinstruction.GroupBuyInstructionFragment;
import com.torrenor.gratus.ui.groupbuyinstruction.GroupBuyInstructionModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of whichever component installs this module, inheriting that
 * component's bindings.
 */
@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindGroupBuyInstructionFragment.GroupBuyInstructionFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindGroupBuyInstructionFragment {
  private MainActivityCNFragmentBinderModule_BindGroupBuyInstructionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupBuyInstructionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupBuyInstructionFragmentSubcomponent.Factory builder);

  /**
   * Bindings from GroupBuyInstructionModule stay inside this fragment's graph and can depend on
   * the fragment instance the factory binds.
   */
  @Subcomponent(
    modules = {
      GroupBuyInstructionModule.class
    }
  )
  @FragmentScope
  public interface GroupBuyInstructionFragmentSubcomponent extends AndroidInjector<GroupBuyInstructionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupBuyInstructionFragment> {}
  }
}
