/*
 * Builds the Dagger graph used with the test application. It mirrors the production component but
 * uses MockNetworkModule in place of the real network module. It also leaves out the receiver and
 * Glide injector modules, so those classes cannot be injected from this graph. The builder takes
 * the same four inputs before build().
 */
package com.torrenor.gratus.dagger.app

import android.app.Application

import com.torrenor.gratus.TestApp
import com.torrenor.gratus.dagger.module.ActivityBinderModule
import com.torrenor.gratus.dagger.module.MockNetworkModule
import com.torrenor.gratus.dagger.module.NetworkModule
import com.torrenor.gratus.dagger.module.ParamsModule
import com.torrenor.gratus.dagger.module.TrackerModule
import com.torrenor.gratus.dagger.module.ViewModelModule
import com.torrenor.gratus.dagger.viewmodel.ViewModelComponent

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [
    AndroidSupportInjectionModule::class,
    ActivityBinderModule::class,
    AppModule::class,
    MockNetworkModule::class,
    ViewModelModule::class,
    ParamsModule::class,
    TrackerModule::class])
interface TestAppComponent : AppComponent, ViewModelComponent {

    fun inject(testApp: TestApp)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun appModule(appModule: AppModule): Builder

        @BindsInstance
        fun paramsModule(paramsModule: ParamsModule): Builder

        fun networkModule(networkModule: NetworkModule): Builder

        fun build(): TestAppComponent
    }
}
