package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.RetentionSelectCreditCardFragment;
import com.torrenor.gratus.page.myaccount.module.RetentionSelectCreditCardFragmentModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindRetentionSelectCreditCardFragment.RetentionSelectCreditCardFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindRetentionSelectCreditCardFragment {
  private CartActivityFragmentBinderModule_BindRetentionSelectCreditCardFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RetentionSelectCreditCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RetentionSelectCreditCardFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = RetentionSelectCreditCardFragmentModule.class
  )
  @FragmentScope
  public interface RetentionSelectCreditCardFragmentSubcomponent extends AndroidInjector<RetentionSelectCreditCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RetentionSelectCreditCardFragment> {
    }
  }
}
