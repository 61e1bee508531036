/*
 * Supplies the Application passed to the constructor as the singleton Context for the Dagger
 * graph.
 */
package com.torrenor.gratus.di.core

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ContextModule(val application: Application) {

    @Provides
    @Singleton
    fun provideContext(): Context = application
}
