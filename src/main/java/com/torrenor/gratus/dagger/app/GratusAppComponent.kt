/*
 * Defines the application-wide Dagger graph. The listed modules supply singleton and per-screen
 * bindings. The builder must receive the Application, AppModule, ParamsModule and NetworkModule
 * before build() returns the component. The application then calls inject on itself so that its
 * fields are filled from the graph.
 */
package com.torrenor.gratus.dagger.app

import android.app.Application

import com.torrenor.gratus.GratusApp
import com.torrenor.gratus.dagger.module.ActivityBinderModule
import com.torrenor.gratus.dagger.module.GlideBuilderModule
import com.torrenor.gratus.dagger.module.NetworkModule
import com.torrenor.gratus.dagger.module.ParamsModule
import com.torrenor.gratus.dagger.module.RealNetworkModule
import com.torrenor.gratus.dagger.module.ReceiverBinderModule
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
    ReceiverBinderModule::class,
    AppModule::class,
    RealNetworkModule::class,
    ViewModelModule::class,
    ParamsModule::class,
    TrackerModule::class,
    GlideBuilderModule::class])
interface GratusAppComponent : AppComponent, ViewModelComponent {

    fun inject(gratusApp: GratusApp)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun appModule(appModule: AppModule): Builder

        @BindsInstance
        fun paramsModule(paramsModule: ParamsModule): Builder

        // Unlike the three setters above it, this one has no @BindsInstance, so the argument is
        // not bound as an injectable value of its own.
        fun networkModule(networkModule: NetworkModule): Builder

        fun build(): GratusAppComponent
    }
}
