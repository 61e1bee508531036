/*
 * Fills the injectable fields of a CustomBeldeTroConversationList fragment from nine providers
 * that are held from construction onward. The constructor and the static create method build the
 * same object. Each injectMembers call then calls get() once on every provider, in a fixed order,
 * and stores each result on the given instance. Inherited fields are set through static helpers
 * from the base classes' injectors. The two fields declared on the fragment are assigned directly,
 * which works because this class is in the fragment's package. The two static inject methods each
 * set one of those fields from a ready value.
 */
package com.torrenor.gratus.ui.beldetro;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects a CustomBeldeTroConversationList in three layers. The DaggerFragment android injector
 * comes first, then the BaseDaggerFragment and DaggerBaseFragment fields, then the two fields
 * declared on the class itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class CustomBeldeTroConversationList_MembersInjector
        implements MembersInjector<CustomBeldeTroConversationList> {
    /**
     * There is one provider per injected field. None of them is called until injectMembers runs.
     * Whether get() returns a shared object or a new one depends on how that binding is scoped,
     * not on this class.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<GlobalStatusManager> globalStatusManagerProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    private final Provider<TrackingHelper> trackingHelperProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

    /**
     * The providers are stored without any check. A null provider shows up only as a
     * NullPointerException when injectMembers calls get() on it.
     */
    public CustomBeldeTroConversationList_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider,
            Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.globalStatusManagerProvider = globalStatusManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
        this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    }

    /**
     * Returns the same injector the constructor would build, typed as the MembersInjector
     * interface so callers need not name this class.
     */
    public static MembersInjector<CustomBeldeTroConversationList> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider,
            Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
        return new CustomBeldeTroConversationList_MembersInjector(
                androidInjectorProvider,
                apiHelperProvider,
                globalStatusManagerProvider,
                localeManagerProvider,
                trackingHelperProvider,
                analyticsManagerProvider,
                sharedPreferencesManagerProvider,
                fragmentFlowManagerProvider,
                navigationBarViewModelProvider);
    }

    /**
     * The provider calls run in order. If one get() throws, fields set earlier keep their new
     * values and later fields are left untouched, so a fragment can end up partly injected. A
     * second call on the same instance overwrites every field with fresh get() results.
     */
    @Override
    public void injectMembers(CustomBeldeTroConversationList instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // Base-class fields are written through the helpers of each base class's own injector,
        // because those fields may not be visible from this package.
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(
                instance, globalStatusManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(
                instance, localeManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(
                instance, trackingHelperProvider.get());
        DaggerBaseFragment_MembersInjector.injectAnalyticsManager(
                instance, analyticsManagerProvider.get());
        DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(
                instance, sharedPreferencesManagerProvider.get());
        // The fragment's own fields are assigned directly. For this to compile, they must stay
        // non-private and the fragment must stay in this package.
        instance.fragmentFlowManager = fragmentFlowManagerProvider.get();
        instance.navigationBarViewModel = navigationBarViewModelProvider.get();
    }

    /**
     * Sets only fragmentFlowManager and calls no provider. The annotation names the exact field
     * this method writes.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.beldetro.CustomBeldeTroConversationList.fragmentFlowManager")
    public static void injectFragmentFlowManager(
            CustomBeldeTroConversationList instance, FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    /**
     * Sets only navigationBarViewModel from the given value and leaves every other field as it
     * was.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.beldetro.CustomBeldeTroConversationList.navigationBarViewModel")
    public static void injectNavigationBarViewModel(
            CustomBeldeTroConversationList instance,
            NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }
}
