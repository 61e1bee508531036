package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.inbox.fragment.InboxEcsatListFragment;
import com.torrenor.gratus.page.inbox.module.InboxEcsatListFragmentModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindInboxEcsatListFragment.InboxEcsatListFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindInboxEcsatListFragment {
  private MainActivityFragmentBinderModule_BindInboxEcsatListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InboxEcsatListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxEcsatListFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = InboxEcsatListFragmentModule.class
  )
  @FragmentScope
  public interface InboxEcsatListFragmentSubcomponent extends AndroidInjector<InboxEcsatListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxEcsatListFragment> {
    }
  }
}
