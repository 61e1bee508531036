package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.groupbuyinstruction.GroupBuyInstructionFragment;
import com.torrenor.gratus.ui.groupbuyinstruction.GroupBuyInstructionModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindGroupBuyInstructionFragment.GroupBuyInstructionFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindGroupBuyInstructionFragment {
  private MainActivityFragmentBinderModule_BindGroupBuyInstructionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GroupBuyInstructionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupBuyInstructionFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GroupBuyInstructionModule.class
  )
  @FragmentScope
  public interface GroupBuyInstructionFragmentSubcomponent extends AndroidInjector<GroupBuyInstructionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupBuyInstructionFragment> {
    }
  }
}
