/*
 * Holds the app's current region code ("cn" or "hk"), chooses it on construction, and derives
 * region-specific hosts and country codes from it. Every assignment to regionCode goes through one
 * setter. That setter persists the code, passes it to analytics and WebServiceUtils, and only then
 * emits it on regionSubject, so observers hear of a change after those side effects have run. The
 * host properties and countryCodes all branch on isCN(), so they depend on init having set the
 * code. updateRegion handles a user's switch and also rewrites the stored currency and language.
 */
package com.torrenor.gratus.core

import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.R
import com.torrenor.gratus.utils.AppUtils
import com.torrenor.gratus.utils.WebServiceUtils
import com.orhanobut.logger.Logger
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@OpenForTesting
@Singleton
class RegionManager @Inject
constructor(private val application: Application,
	  private val sharedPreferencesManager: SharedPreferencesManager) {

    // Holds the same two codes that updateRegion acts on.
    val supportRegionList = arrayListOf("cn", "hk")

    // Keeps the latest code and replays it to each new subscriber. Init always assigns regionCode,
    // so a value is present once construction finishes.
    val regionSubject: BehaviorSubject<String> = BehaviorSubject.create()

    var regionCode: String = ""
	  set(value) {
	      // The field is written first so that isCN() below and the emitted value both reflect the
	      // new code.
	      field = value
	      sharedPreferencesManager.setRegionCode(value)
	      AnalyticsManager.setRegionCode(application, value)
		WebServiceUtils.setCN(isCN())
	      regionSubject.onNext(regionCode)
	  }

    companion object {
        // The system property gratus.hostUrl, when set, replaces every API, web and chatbot host (a local stand-in).
        val hostOverride: String?
            get() = System.getProperty("gratus.hostUrl")?.trimEnd('/')
    }

    // The gratus.hostUrl override wins over the region choice.
    val hostUrl: String
        get() = hostOverride ?: if (isCN()) "https://www.region-cn.example" else "https://www.region-hk.example"

    val hostUrlCart: String
        get() = hostOverride?.let { "$it/api/shoppingcart/" } ?: if (isCN()) "https://www.region-cn.example/ServicesV2/api/v2/" else "https://cart.region-hk.example/api/shoppingcart/"

    val hostUrlV4: String
        get() = hostOverride ?: "https://www4.region-hk.example"

    val countryCodes: Array<String>
        get() = application.resources.getStringArray(if (isCN()) R.array.areaCodeCN else R.array.areaCode)

    // This is an exact, case-sensitive match, so "CN" or "" counts as not CN.
    fun isCN(): Boolean = regionCode == "cn"

    init {
	    // On first open it picks "cn" when AppUtils.isTargetCN holds and "hk" otherwise. Later
	    // launches restore the stored code. Either way the assignment runs through the setter, so
	    // the code is persisted and emitted again.
	    if (sharedPreferencesManager.isFirstOpen && regionCode.isEmpty()) {
		    val phoneRegionCode = if (AppUtils.isTargetCN) {
			    "cn"
		    } else {
			    // check phone region
			    try {
				    (application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
			    } catch (e: Error) {
				    Logger.d(e)
			    }
			    // get current locale
			    val currentLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				    application.resources.configuration.locales.get(0)
			    } else {
				    application.resources.configuration.locale
			    }
			    "hk"
		    }
		    regionCode = phoneRegionCode
	    } else {
	        regionCode = sharedPreferencesManager.regionCode
	    }

        // A CN region forces language "sc" and currency "cny" on every launch, overriding whatever
        // was stored.
        if (isCN()) {
            sharedPreferencesManager.setLanguage("sc")
		sharedPreferencesManager.setCurrency("cny")
        }
    }

    // Any code other than "cn" or "hk" is ignored and leaves all state unchanged. For "hk" the
    // currency becomes "hkd" and the stored language is written back as it is.
    fun updateRegion(regionCode: String) {
        if (regionCode == "cn") {
            this.regionCode = "cn"
            sharedPreferencesManager.setCurrency("cny")
            sharedPreferencesManager.setLanguage("sc")
        } else {
            if (regionCode == "hk") {
                this.regionCode = "hk"
                sharedPreferencesManager.setCurrency("hkd")
                sharedPreferencesManager.setLanguage(sharedPreferencesManager.language)
            }
        }
    }
}
