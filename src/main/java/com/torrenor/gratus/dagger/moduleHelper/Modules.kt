/*
 * Registry of feature modules: the one entry answers to the name "ffmpeg" with an injector class
 * under PACKAGE_NAME, and getModuleFromName searches the list by exact name, so "ffmpeg" yields
 * FeatureConsultation and any other name throws IllegalArgumentException.
 */
package com.torrenor.gratus.dagger.moduleHelper

object Modules {
    private val consultations = listOf(FeatureConsultation)

    object FeatureConsultation : FeatureModule {
        private val moduleName = "ffmpeg"
        private val injectorClassName = "$PACKAGE_NAME.dagger.ConsultationInjector"

        override val injectorName: String
            get() = injectorClassName

        override val name: String
            get() = moduleName
    }

    fun getModuleFromName(moduleName: String): FeatureModule =
        consultations.find { it.name == moduleName } ?: throw IllegalArgumentException("$moduleName is not found")
}
