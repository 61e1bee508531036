/*
 * Registers an Android injector for each screen the app injects. Each abstract method makes Dagger
 * generate a subcomponent for the returned activity, reached through the dispatching injector that
 * AndroidSupportInjectionModule provides in the application component. A subcomponent sees all
 * parent bindings plus the modules named in its annotation; most list two, an activity module and
 * a fragment binder module. @ActivityScope on the scoped methods means that scoped bindings inside
 * a subcomponent live as long as one injected activity instance, since a new subcomponent is
 * created each time an activity is injected.
 */
package com.torrenor.gratus.dagger.module

import androidx.compose.runtime.internal.StabilityInferred

import com.torrenor.gratus.dev.wxapi.WXEntryActivity
import com.torrenor.gratus.di.core.scope.ActivityScope
import com.torrenor.gratus.page.ebooking.activity.EBookingActivity
import com.torrenor.gratus.page.ebooking.module.EBookingActivityFragmentBinderModule
import com.torrenor.gratus.page.ebooking.module.EBookingActivityModule
import com.torrenor.gratus.page.filter.activity.FilterActivity
import com.torrenor.gratus.page.filter.module.FilterActivityFragmentBinderModule
import com.torrenor.gratus.page.filter.module.FilterActivityModule
import com.torrenor.gratus.page.loading.activity.LoadingActivity
import com.torrenor.gratus.page.loading.module.LoadingActivityFragmentBinderModule
import com.torrenor.gratus.page.loading.module.LoadingActivityModule
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.login.module.LoginActivityFragmentBinderModule
import com.torrenor.gratus.page.login.module.LoginActivityModule
import com.torrenor.gratus.page.main.activity.MainActivity
import com.torrenor.gratus.page.main.activity.MainActivityCN
import com.torrenor.gratus.page.main.module.MainActivityCNFragmentBinderModule
import com.torrenor.gratus.page.main.module.MainActivityCNModule
import com.torrenor.gratus.page.main.module.MainActivityFragmentBinderModule
import com.torrenor.gratus.page.main.module.MainActivityModule
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity
import com.torrenor.gratus.page.payment.module.CartActivityFragmentBinderModule
import com.torrenor.gratus.page.payment.module.CartActivityModule
import com.torrenor.gratus.page.payment.module.TreatmentBookingActivityFragmentBinderModule
import com.torrenor.gratus.page.payment.module.TreatmentBookingActivityModule
import com.torrenor.gratus.page.reward.activity.CrossSellActivity
import com.torrenor.gratus.page.reward.module.CrossSellActivityFragmentBinderModule
import com.torrenor.gratus.page.reward.module.CrossSellActivityModule
import com.torrenor.gratus.page.share.activity.ShareActivity
import com.torrenor.gratus.page.share.module.ShareActivityModule
import com.torrenor.gratus.ui.livestreaming.LiveStreamingPushActivity
import com.torrenor.gratus.ui.livestreaming.LiveStreamingPushActivityFragmentBinderModule
import com.torrenor.gratus.ui.livestreaming.LiveStreamingPushActivityModule
import com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivity
import com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivityFragmentBinderModule
import com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivityModule
import com.torrenor.gratus.ui.skinsnapfacechecking.SkinSnapFaceCheckingActivity
import com.torrenor.gratus.ui.skinsnapfacechecking.SkinSnapFaceCheckingModule
import com.torrenor.gratus.ui.video.VideoActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The methods are never called directly. Dagger reads their annotations when it generates code,
 * which is why the class is abstract and marked unused.
 */
@Module
@StabilityInferred(parameters = 0)
@Suppress("unused")
abstract class ActivityBinderModule {

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [
                MainActivityModule::class,
                MainActivityFragmentBinderModule::class
            ])
    /**
     * If a binding needed by MainActivity is in neither of these modules nor the application
     * graph, the Dagger build fails.
     */
    abstract fun bindMainActivity(): MainActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [
                MainActivityCNModule::class,
                MainActivityCNFragmentBinderModule::class
            ]
    )
    /**
     * MainActivityCN has its own injector separate from MainActivity, so it does not see bindings
     * declared only in MainActivityModule.
     */
    abstract fun bindMainActivityCN(): MainActivityCN

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [EBookingActivityModule::class,
                EBookingActivityFragmentBinderModule::class])
    /**
     * The methods that follow use the same pattern: each is a scoped subcomponent whose bindings
     * come from the named modules plus the application graph.
     */
    abstract fun bindEBookingActivity(): EBookingActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [
                TreatmentBookingActivityModule::class,
                TreatmentBookingActivityFragmentBinderModule::class])
    abstract fun bindTreatmentBookingActivity(): TreatmentBookingActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [CartActivityModule::class,
                CartActivityFragmentBinderModule::class])
    abstract fun bindCartActivity(): CartActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [LoginActivityModule::class,
                LoginActivityFragmentBinderModule::class])
    abstract fun bindLoginActivity(): LoginActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [LoadingActivityModule::class,
                LoadingActivityFragmentBinderModule::class])
    abstract fun bindLoadingActivity(): LoadingActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [
                ShareActivityModule::class])
    /**
     * Only ShareActivityModule is installed here, with no separate fragment binder module as most
     * screens have.
     */
    abstract fun bindShareActivity(): ShareActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [CrossSellActivityModule::class,
                CrossSellActivityFragmentBinderModule::class])
    abstract fun bindCrossSellActivity(): CrossSellActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [FilterActivityModule::class,
                FilterActivityFragmentBinderModule::class])
    abstract fun bindFilterActivity(): FilterActivity

    /**
     * No modules are listed, so the VideoActivity subcomponent adds nothing of its own and
     * resolves every dependency from the application graph.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindVideoActivity(): VideoActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [LiveStreamingPlayActivityModule::class,
                LiveStreamingPlayActivityFragmentBinderModule::class])
    /**
     * The method name says LiveStreamingActivity but it binds LiveStreamingPlayActivity. The name
     * has no effect on injection, because Dagger keys the injector by the returned type.
     */
    abstract fun bindLiveStreamingActivity(): LiveStreamingPlayActivity


    @ActivityScope
    @ContributesAndroidInjector(
            modules = [LiveStreamingPushActivityModule::class,
                LiveStreamingPushActivityFragmentBinderModule::class])
    /**
     * This injector is separate from the play screen's, so the two activities keep independent
     * scoped bindings.
     */
    abstract fun bindLiveStreamingPushActivity(): LiveStreamingPushActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [SkinSnapFaceCheckingModule::class])
    abstract fun bindSkinSnapFaceCheckingActivity(): SkinSnapFaceCheckingActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindWXEntryActivity(): WXEntryActivity
}
