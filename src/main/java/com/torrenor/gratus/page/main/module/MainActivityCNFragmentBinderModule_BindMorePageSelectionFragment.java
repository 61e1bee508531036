package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.morepageselection.MorePageSelectionFragment;
import com.torrenor.gratus.ui.morepageselection.MorePageSelectionModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityCNFragmentBinderModule_BindMorePageSelectionFragment.MorePageSelectionFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityCNFragmentBinderModule_BindMorePageSelectionFragment {
  private MainActivityCNFragmentBinderModule_BindMorePageSelectionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MorePageSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MorePageSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = MorePageSelectionModule.class
  )
  @FragmentScope
  public interface MorePageSelectionFragmentSubcomponent extends AndroidInjector<MorePageSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MorePageSelectionFragment> {
    }
  }
}
