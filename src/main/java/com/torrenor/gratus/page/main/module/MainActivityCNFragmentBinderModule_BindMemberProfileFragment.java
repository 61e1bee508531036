package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityCNFragmentBinderModule_BindMemberProfileFragment.MemberProfileFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityCNFragmentBinderModule_BindMemberProfileFragment {
  private MainActivityCNFragmentBinderModule_BindMemberProfileFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MemberProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface MemberProfileFragmentSubcomponent extends AndroidInjector<MemberProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberProfileFragment> {
    }
  }
}
