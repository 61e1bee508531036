package com.torrenor.gratus.di.core

import android.content.Context
import dagger.Component
import javax.inject.Singleton

/**
 * DI component that is a wrapper of singleton scoped objects.
 */
@Singleton
@Component(modules = [CoreModule::class, ContextModule::class])
interface CoreComponent {

    /**
     * Provision method that exposes the singleton Context to components built on CoreComponent.
     */
    fun context(): Context
}
