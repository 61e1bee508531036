package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindInboxDetailFragment.InboxDetailFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindInboxDetailFragment {
  private MainActivityFragmentBinderModule_BindInboxDetailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InboxDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface InboxDetailFragmentSubcomponent extends AndroidInjector<InboxDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxDetailFragment> {
    }
  }
}
