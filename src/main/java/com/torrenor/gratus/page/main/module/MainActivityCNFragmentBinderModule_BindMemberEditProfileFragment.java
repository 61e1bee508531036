package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileFragment;
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityCNFragmentBinderModule_BindMemberEditProfileFragment.MemberEditProfileFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityCNFragmentBinderModule_BindMemberEditProfileFragment {
  private MainActivityCNFragmentBinderModule_BindMemberEditProfileFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MemberEditProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberEditProfileFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = MemberEditProfileModule.class
  )
  @FragmentScope
  public interface MemberEditProfileFragmentSubcomponent extends AndroidInjector<MemberEditProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberEditProfileFragment> {
    }
  }
}
