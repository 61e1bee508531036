package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindMemberProfileFragment.MemberProfileFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMemberProfileFragment {

  private MainActivityFragmentBinderModule_BindMemberProfileFragment() {}

  // No modules: MemberProfileFragment draws on the parent graph, with no module bindings added
  // here.
  @FragmentScope
  @Subcomponent
  public interface MemberProfileFragmentSubcomponent
      extends AndroidInjector<MemberProfileFragment> {
    /**
     * The fragment passed to create() is bound inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberProfileFragment> {}
  }
}
