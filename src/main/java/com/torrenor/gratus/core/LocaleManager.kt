/*
 * Works out which language and locale the app shows and applies it to resources. The stored
 * language code ("en", "tc" or "sc") comes from preferences, and the system locale's script is
 * used when no known code is stored. Each instance caches a Locale and refreshes it whenever the
 * preferences language subject emits. Before Android N, updateResources writes that locale into a
 * context's resources. From N on, the static updateBaseContext reads preferences itself and
 * returns a new context built with the chosen locale.
 */
package com.torrenor.gratus.core

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.config.Language
import com.torrenor.gratus.utils.AppUtils
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
 class LocaleManager @Inject constructor(
    private val preferences: SharedPreferencesManager,
    private val regionManager: RegionManager,
    private val application: Application
) {

    /**
     * Cached locale, read only by updateResources; Locale.ROOT means the stored code was none of
     * the three known ones.
     */
    private var locale: Locale = getLocale(preferences.language)

    init {
        // Keeps the cache in step with every later language change for the life of this singleton.
        preferences.languageSubject.subscribe {
            locale = getLocale(it)
        }
    }

    /**
     * Goes through getLanguage, so an unset preference gives the code for the system script, e.g.
     * a zh-Hant system yields "tc".
     */
    val languageCode: String
        get() = when (getLanguage()) {
            Language.ENGLISH -> "en"
            Language.TRADITIONAL_CHINESE -> "tc"
            Language.SIMPLIFIED_CHINESE -> "sc"
        }

    fun getLanguage(): Language {

        return when (preferences.language) {
            "en" -> Language.ENGLISH
            "tc" -> Language.TRADITIONAL_CHINESE
            "sc" -> Language.SIMPLIFIED_CHINESE
            else -> {
                // First system locale; a locale without a script (e.g. en-US) has an empty script
                // and falls to ENGLISH, as does a missing locale.
                val locale = ConfigurationCompat
                    .getLocales(application.resources.configuration)[0]
                when (locale?.script?.lowercase(Locale.getDefault())) {
                    "hans" -> Language.SIMPLIFIED_CHINESE
                    "hant" -> Language.TRADITIONAL_CHINESE
                    else -> Language.ENGLISH
                }
            }
        }
    }

    fun updateResources(context: Context) {
        // From N on, updateBaseContext does this work instead, so this is a no-op there.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            val configuration = Configuration()

            val defaultLanguage = context.resources.getString(R.string.common_default_lang)

            // Persists a real code derived from the bundled default; the when below maps ROOT from
            // the same default, so this call's result does not wait on the subscription.
            if (locale == Locale.ROOT){
                val language = when(defaultLanguage){
                    "sc" -> "sc"
                    "tc" -> "tc"
                    else -> "en"
                }
                preferences.setLanguage(language)
            }

            val localeRegion = when(locale){
                Locale.ROOT -> {
                    when(defaultLanguage){
                        "sc" -> Locale.SIMPLIFIED_CHINESE
                        "tc" -> Locale.CHINESE
                        else -> Locale.ENGLISH
                    }
                }
                // Simplified Chinese gets a country, zh-CN when the region manager says CN and
                // zh-HK otherwise; "tc" stays country-less Locale.CHINESE.
                Locale.SIMPLIFIED_CHINESE -> {
                    if (regionManager.isCN()) {
                         Locale("zh", "CN")
                    } else {
                         Locale("zh", "HK")
                    }
                }
                else -> {
                    locale
                }
            }
            Locale.setDefault(localeRegion)
            configuration.setLocale(localeRegion)

            // The Configuration is fresh, so only its locale differs from defaults.
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        }
    }

    companion object {

        /**
         * Before N the base context is returned unchanged.
         */
        fun updateBaseContext(base: Context): Context {

            val configuration = Configuration()
            var context = base
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {

                // Builds its own preferences helper because this static path has no injected
                // instance.
                val preferenceHelper = SharedPreferencesManager(base, Gson())
                // first time
                val targetCn: Boolean = if (preferenceHelper.isFirstOpen) {
                    AppUtils.isTargetCN
                } else{
                    // reset to simple chinese for mainland china
                    preferenceHelper.regionCode == "cn"
                }

                // Forcing "sc" overwrites any saved choice on every call while the CN condition
                // holds.
                if (targetCn) {
                    preferenceHelper.setLanguage("sc")
                }

                // Only an empty code is filled from the system script, e.g. zh-Hans-CN gives "sc";
                // an unknown non-empty code is left as is.
                if (preferenceHelper.language == "") {
                    val lang =
                        when (base.resources.configuration.locales[0].script.lowercase()) {
                            "hans" -> {
                                "sc"
                            }
                            "hant" -> {
                                "tc"
                            }
                            else -> {
                                "en"
                            }
                        }
                    preferenceHelper.setLanguage(lang)
                }

                var  locale = getLocale(preferenceHelper.language)
                if(locale == Locale.SIMPLIFIED_CHINESE){
                    // pick the simplified chinese variant by region
                    locale = if (preferenceHelper.regionCode == "cn") {
                        Locale("zh", "CN")
                    } else {
                        Locale("zh", "HK")
                    }
                }

                Locale.setDefault(locale)
                configuration.setLocale(locale)
                context = base.createConfigurationContext(configuration)
            }
            return context
        }
        /**
         * Any code other than the three, including "", maps to Locale.ROOT.
         */
        fun getLocale(language: String): Locale = when (language) {
            "sc" -> Locale.SIMPLIFIED_CHINESE
            "tc" -> Locale.CHINESE
            "en" -> Locale.ENGLISH
            else -> Locale.ROOT
        }
    }
}
