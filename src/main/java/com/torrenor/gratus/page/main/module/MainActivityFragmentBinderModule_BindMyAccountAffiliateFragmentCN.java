/*
 * Maps MyAccountAffiliateFragmentCN to an injector factory whose subcomponent installs no extra
 * modules, so the fragment gets the including component's bindings plus itself.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.MyAccountAffiliateFragmentCN;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindMyAccountAffiliateFragmentCN.MyAccountAffiliateFragmentCNSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMyAccountAffiliateFragmentCN {

  private MainActivityFragmentBinderModule_BindMyAccountAffiliateFragmentCN() {
  }

  // The map key is the fragment's exact class; the value is this subcomponent's factory.
  @Binds
  @IntoMap
  @ClassKey(MyAccountAffiliateFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAccountAffiliateFragmentCNSubcomponent.Factory builder);

  // FragmentScope bindings are kept once per subcomponent, and each injection creates its own.
  @FragmentScope
  @Subcomponent
  public interface MyAccountAffiliateFragmentCNSubcomponent extends AndroidInjector<MyAccountAffiliateFragmentCN> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountAffiliateFragmentCN> { }
  }

}
