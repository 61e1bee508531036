/*
 * Creates CrossSellThankYouFragmentViewModel from CrossSellParams, an RxPermissions instance and a
 * CalendarManager. Unlike the other two cross-sell view model factories, it takes no ApiManager.
 * get() reads each provider once per call and forwards the values to newInstance, which calls the
 * view model constructor.
 */
package com.torrenor.gratus.page.reward.viewmodel;

import com.torrenor.gratus.core.CalendarManager;
import com.torrenor.gratus.page.reward.model.CrossSellParams;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CrossSellThankYouFragmentViewModel_Factory implements Factory<CrossSellThankYouFragmentViewModel> {
    private final Provider<CrossSellParams> paramsProvider;

    /**
     * RxPermissions is from the rxpermissions2 library, which requests Android runtime permissions
     * through RxJava streams.
     */
    private final Provider<RxPermissions> permissionsProvider;

    private final Provider<CalendarManager> calendarManagerProvider;

    public CrossSellThankYouFragmentViewModel_Factory(Provider<CrossSellParams> paramsProvider,
            Provider<RxPermissions> permissionsProvider, Provider<CalendarManager> calendarManagerProvider) {
        this.paramsProvider = paramsProvider;
        this.permissionsProvider = permissionsProvider;
        this.calendarManagerProvider = calendarManagerProvider;
    }

    @Override
    public CrossSellThankYouFragmentViewModel get() {
        // Params are fetched first, then permissions, then the calendar manager, matching the
        // constructor's parameter order.
        return newInstance(paramsProvider.get(), permissionsProvider.get(), calendarManagerProvider.get());
    }

    public static CrossSellThankYouFragmentViewModel_Factory create(Provider<CrossSellParams> paramsProvider,
            Provider<RxPermissions> permissionsProvider, Provider<CalendarManager> calendarManagerProvider) {
        return new CrossSellThankYouFragmentViewModel_Factory(paramsProvider, permissionsProvider, calendarManagerProvider);
    }

    public static CrossSellThankYouFragmentViewModel newInstance(CrossSellParams params, RxPermissions permissions,
            CalendarManager calendarManager) {
        // Builds a fresh view model on each call; nothing here keeps a reference to the result.
        return new CrossSellThankYouFragmentViewModel(params, permissions, calendarManager);
    }
}
