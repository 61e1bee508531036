package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.inbox.InboxListingFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindInboxListingFragment.InboxListingFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindInboxListingFragment {
  private MainActivityFragmentBinderModule_BindInboxListingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InboxListingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxListingFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface InboxListingFragmentSubcomponent extends AndroidInjector<InboxListingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxListingFragment> {
    }
  }
}
