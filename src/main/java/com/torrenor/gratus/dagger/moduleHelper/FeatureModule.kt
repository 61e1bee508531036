/*
 * Contract for a named feature module and the class name of its injector.
 */
package com.torrenor.gratus.dagger.moduleHelper

const val PACKAGE_NAME = "com.torrenor.gratus"

interface FeatureModule {
    val name: String
    val injectorName: String
}
