/*
 * Holds app-wide helpers: a main-thread guard, feature and build flags, a version label and fixed
 * test constants. Every flag is computed from the literal "prod", so each returns the same value
 * on every call. isProdBuild is true and all the other flags are false, including isDevDebug,
 * which is also forced by "&& false".
 */
package com.torrenor.gratus.utils

import androidx.arch.core.executor.ArchTaskExecutor
import kotlin.text.contains

class AppUtils {
    companion object {

        /**
         * check throws IllegalStateException with a message naming methodName when
         * ArchTaskExecutor reports a thread other than the main one.
         */
        fun assertMainThread(methodName: String) {
            check(ArchTaskExecutor.getInstance().isMainThread) {
                "Cannot invoke $methodName on a background thread"
            }
        }

        val isImageServerSettingEnabled: Boolean
            get() = "prod".contains("dev")

        val isUnionPayHkEnabled: Boolean
            get() = isDevDebug

        val isInbodyBandEnabled: Boolean
            get() = !isProdBuild

        val isDevDebug: Boolean
            get() = "prod".contains("dev") && false

        val isDevBuild: Boolean
            get() = "prod".contains("dev")

        val isProdBuild: Boolean
            get() = "prod".contains("prod")

        val isTargetCN: Boolean
            get() = false

        val allowQuickLogin: Boolean
            get() = "prod".contains("dev")

        val displayVersion: String
            get() {
                var versionStr = "2.6.213 (4322) "
                // The condition is false for the literal here, so the extra lines are skipped and
                // the label is only the version text with its trailing space.
                if (!"prod".contains("prod")) {
                    versionStr += "\nFlavor:    prod"
                    versionStr += "\nBuild Type:    release"
                    versionStr += "\nBranch:    HEAD"
                    versionStr += "\nhttps://www.app.example"
                }
                return versionStr
            }

        const val TESTING_MOBILE_36 = "00000036"
        const val TESTING_MOBILE_37 = "00000037"
        const val TESTING_MOBILE_38 = "00000038"
        const val TESTING_MOBILE_39 = "00000039"
        const val TESTING_MOBILE_40 = "00000040"
        const val TESTING_MOBILE_41 = "00000041"
        const val TESTING_MOBILE_42 = "00000042"
        const val TESTING_MOBILE_43 = "00000043"
        const val TESTING_PASSWORD = "<TESTING_PASSWORD>"
    }
}
