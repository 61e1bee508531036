/*
 * Creates a reCAPTCHA client for the site key and keeps it for later callers. recaptchaClient
 * stays null until initClient succeeds, and a failure is only logged, leaving any earlier client
 * in place. The setter is private, so only initClient can change it.
 */
package com.torrenor.gratus.core

import android.app.Application
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaClient
import com.google.android.recaptcha.RecaptchaException
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
 class RecaptchaClientManager @Inject constructor() {

    var recaptchaClient: RecaptchaClient? = null
        private set

    companion object {
        const val RECAPTCHA_KEY_ID = "YOUR_RECAPTCHA_SITE_KEY"
    }

    suspend fun initClient(application: Application){
        // getClient returns a Result, so exactly one of the two handlers below runs.
        Recaptcha.getClient(application, RECAPTCHA_KEY_ID)
            .onSuccess { client ->
                Timber.d("RecaptchaClientManager: onSuccess: $RECAPTCHA_KEY_ID")
               recaptchaClient = client
            }
            .onFailure { exception ->
                val errorCode =
                    (exception as? RecaptchaException)?.errorCode
                Timber.d("RecaptchaClientManager: onFailure: $RECAPTCHA_KEY_ID: $errorCode ${exception.message}")
            }

    }

}
