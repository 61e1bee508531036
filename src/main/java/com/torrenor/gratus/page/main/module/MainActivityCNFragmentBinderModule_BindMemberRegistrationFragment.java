package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment;
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityCNFragmentBinderModule_BindMemberRegistrationFragment.MemberRegistrationFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityCNFragmentBinderModule_BindMemberRegistrationFragment {
  private MainActivityCNFragmentBinderModule_BindMemberRegistrationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MemberRegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberRegistrationFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = MemberRegistrationModule.class
  )
  @FragmentScope
  public interface MemberRegistrationFragmentSubcomponent extends AndroidInjector<MemberRegistrationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberRegistrationFragment> {
    }
  }
}
