package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.beldetro.CustomBeldeTroConversationList;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindCustomBeldeTroConversationList.CustomBeldeTroConversationListSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindCustomBeldeTroConversationList {
  private MainActivityFragmentBinderModule_BindCustomBeldeTroConversationList() {
  }

  @Binds
  @IntoMap
  @ClassKey(CustomBeldeTroConversationList.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomBeldeTroConversationListSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface CustomBeldeTroConversationListSubcomponent extends AndroidInjector<CustomBeldeTroConversationList> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomBeldeTroConversationList> {
    }
  }
}
