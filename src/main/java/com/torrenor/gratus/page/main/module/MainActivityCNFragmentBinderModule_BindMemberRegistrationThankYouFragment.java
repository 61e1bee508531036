package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.memberregistrationthankyou.MemberRegistrationThankYouFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityCNFragmentBinderModule_BindMemberRegistrationThankYouFragment.MemberRegistrationThankYouFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityCNFragmentBinderModule_BindMemberRegistrationThankYouFragment {
  private MainActivityCNFragmentBinderModule_BindMemberRegistrationThankYouFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MemberRegistrationThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberRegistrationThankYouFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface MemberRegistrationThankYouFragmentSubcomponent extends AndroidInjector<MemberRegistrationThankYouFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberRegistrationThankYouFragment> {
    }
  }
}
