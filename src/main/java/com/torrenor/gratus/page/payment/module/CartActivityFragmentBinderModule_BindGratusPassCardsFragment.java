package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.gratuspasscards.GratusPassCardsFragment;
import com.torrenor.gratus.ui.gratuspasscards.GratusPassCardsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindGratusPassCardsFragment.GratusPassCardsFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindGratusPassCardsFragment {
  private CartActivityFragmentBinderModule_BindGratusPassCardsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusPassCardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusPassCardsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GratusPassCardsModule.class
  )
  @FragmentScope
  public interface GratusPassCardsFragmentSubcomponent extends AndroidInjector<GratusPassCardsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusPassCardsFragment> {
    }
  }
}
