/*
 * Starts Firebase when the singleton is built and fetches remote config in the background to set
 * whether the in-app chatbot is enabled. Until the fetch succeeds and activation completes, the
 * flag keeps its default: off for production builds, on otherwise; a failed fetch leaves the
 * default in place.
 */
package com.torrenor.gratus.core

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.torrenor.gratus.utils.AppUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseManager @Inject constructor(application: Application) {
    /**
     * Written later from a completion listener, so a read soon after construction may still see
     * the default.
     */
    var isInAppChatbotEnabled = !AppUtils.isProdBuild

    init {
        FirebaseApp.initializeApp(application)

        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // Built with no options, so the library's default fetch settings apply.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetch()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The activation result is not checked; the flag is set once activation
                    // completes, whether it succeeded or not.
                    remoteConfig.activate().addOnCompleteListener {
                        // Only production builds take the flag from remote config
                        isInAppChatbotEnabled = if (AppUtils.isProdBuild) {
                            remoteConfig.getBoolean("is_acb_chatbot_enabled")
                        } else {
                            true
                        }
                    }
                }
            }
    }
}
