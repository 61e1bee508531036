package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.km4fansclubdialog.KM4FansClubDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindKM4FansClubDialogFragment.KM4FansClubDialogFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindKM4FansClubDialogFragment {
  private MainActivityFragmentBinderModule_BindKM4FansClubDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(KM4FansClubDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KM4FansClubDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface KM4FansClubDialogFragmentSubcomponent extends AndroidInjector<KM4FansClubDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KM4FansClubDialogFragment> {
    }
  }
}
