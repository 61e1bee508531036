package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.gratuspassdollarrecord.GratusPassDollarRecordFragment;
import com.torrenor.gratus.ui.gratuspassdollarrecord.GratusPassDollarRecordModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindGratusPassDollarRecordFragment.GratusPassDollarRecordFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindGratusPassDollarRecordFragment {
  private MainActivityFragmentBinderModule_BindGratusPassDollarRecordFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusPassDollarRecordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusPassDollarRecordFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GratusPassDollarRecordModule.class
  )
  @FragmentScope
  public interface GratusPassDollarRecordFragmentSubcomponent extends AndroidInjector<GratusPassDollarRecordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusPassDollarRecordFragment> {
    }
  }
}
