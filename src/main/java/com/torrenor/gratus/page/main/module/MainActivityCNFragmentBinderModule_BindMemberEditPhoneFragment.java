package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.membereditphone.MemberEditPhoneFragment;
import com.torrenor.gratus.ui.membereditphone.MemberEditPhoneModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityCNFragmentBinderModule_BindMemberEditPhoneFragment.MemberEditPhoneFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityCNFragmentBinderModule_BindMemberEditPhoneFragment {
  private MainActivityCNFragmentBinderModule_BindMemberEditPhoneFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MemberEditPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberEditPhoneFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = MemberEditPhoneModule.class
  )
  @FragmentScope
  public interface MemberEditPhoneFragmentSubcomponent extends AndroidInjector<MemberEditPhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberEditPhoneFragment> {
    }
  }
}
