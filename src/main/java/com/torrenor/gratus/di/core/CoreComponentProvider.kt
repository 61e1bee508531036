/*
 * Lets the application context hand the shared CoreComponent to callers.
 */
package com.torrenor.gratus.di.core

interface CoreComponentProvider {

    fun provideCoreComponent(): CoreComponent
}
