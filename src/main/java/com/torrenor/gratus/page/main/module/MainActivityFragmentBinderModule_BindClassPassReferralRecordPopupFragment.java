package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.classpassreferralrecord.ClassPassReferralRecordPopupFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindClassPassReferralRecordPopupFragment.ClassPassReferralRecordPopupFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindClassPassReferralRecordPopupFragment {


    private MainActivityFragmentBinderModule_BindClassPassReferralRecordPopupFragment() {
    }

    // No module is installed, so only parent bindings, FragmentScope constructor-injected types
    // and the ClassPassReferralRecordPopupFragment instance can be injected.
    @FragmentScope
    @Subcomponent
    public interface ClassPassReferralRecordPopupFragmentSubcomponent extends AndroidInjector<ClassPassReferralRecordPopupFragment> {
        /**
         * The interface stays empty because create is inherited.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClassPassReferralRecordPopupFragment> {
        }
    }

}
