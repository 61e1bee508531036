package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment;
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindCommunityPostListFragment.CommunityPostListFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindCommunityPostListFragment {
  private MainActivityFragmentBinderModule_BindCommunityPostListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CommunityPostListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityPostListFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CommunityPostListModule.class
  )
  @FragmentScope
  public interface CommunityPostListFragmentSubcomponent extends AndroidInjector<CommunityPostListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityPostListFragment> {
    }
  }
}
