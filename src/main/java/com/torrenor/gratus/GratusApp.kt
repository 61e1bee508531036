/*
 * Sets up the application process: it builds the Dagger component, starts SDKs and crash
 * reporting, and tracks activities and whether the app is visible. onCreate builds the component
 * through the overridable createAppComponent and stores it in the companion. It then runs an
 * ordered setup that reads managers from that component. Activity lifecycle callbacks keep the
 * payment and picture-in-picture managers pointed at current activities, and a process lifecycle
 * observer flips isBackground. The companion appComponent is null until onCreate assigns it.
 */
package com.torrenor.gratus

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.akaita.java.rxjava2debug.RxJava2Debug
import com.beldetro.pro.core.AppSettings
import com.beldetro.pro.core.BeldeTro
import com.beldetro.pro.exceptions.BeldeTroException
import com.beldetro.pro.uikit.ui_components.calls.call_manager.listener.BeldeTroCallListener
import com.facebook.FacebookSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.core.LocaleManager
import com.torrenor.gratus.core.PictureInPictureManager
import com.torrenor.gratus.core.SinaWeiboManager
import com.torrenor.gratus.dagger.app.AppComponent
import com.torrenor.gratus.dagger.app.AppModule
import com.torrenor.gratus.dagger.app.DaggerGratusAppComponent
import com.torrenor.gratus.dagger.module.NetworkModule
import com.torrenor.gratus.dagger.module.ParamsModule
import com.torrenor.gratus.page.BaseActivity
import com.tencent.bugly.crashreport.CrashReport
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import timber.log.Timber

open class GratusApp : DaggerApplication(), LifecycleObserver {

    /**
     * Set by the process lifecycle observer below: true after ON_STOP and false after ON_START. It
     * stays false from construction until the first such event.
     */
    var isBackground = false

    /**
     * Uses channel id "2". Below API 26 nothing is created, since channels do not exist there.
     * Creating an existing channel id again only updates its name and description, so repeating
     * this on each start keeps the importance first set.
     */
    private fun createNotificationChannels() {
        // Create notification channel
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("2", getString(R.string.app_name), importance)
            channel.description = "channel_description"
            channel.enableVibration(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager!!.createNotificationChannel(channel)
        }
    }

    /**
     * LocaleManager wraps the base context before the superclass receives it, so resources resolve
     * in the chosen locale. MultiDex needs the attached base context, so it runs after super.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.updateBaseContext(base))
        MultiDex.install(this)
    }

    /**
     * Open so a subclass can supply a different component. onCreate calls it once and stores the
     * result in the companion.
     */
    open fun createAppComponent(): AppComponent {
        return DaggerGratusAppComponent.builder()
                .application(this)
                .appModule(AppModule())
                .networkModule(NetworkModule())
                .paramsModule(ParamsModule())
                .build()
    }

    override fun onCreate() {
        var appContext = applicationContext
        FacebookSdk.sdkInitialize(appContext)

        // Must run before super.onCreate(). DaggerApplication.onCreate injects the app through
        // applicationInjector(), which returns this field, so the field has to be set by then.
        appComponent = createAppComponent()

        super.onCreate()

        // check throws IllegalStateException when CommonUtils reports an emulator, which ends
        // startup there.
        check(!CommonUtils.isEmulator())
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // By default, Epoxy drops models with duplicate ids, and carousels get no snap helper
        // unless one is set on each instance.
        EpoxyController.setGlobalDuplicateFilteringDefault(true)
        Carousel.setDefaultGlobalSnapHelperFactory(null)

        /* region specific configs */
        if (appComponent?.regionManager?.isCN() == true) {
            // Runs only when regionManager reports CN. The == true comparison skips this block if
            // the component or the manager is null.
            initRegionSpecific()
            CrashReport.initCrashReport(applicationContext,
                    "YOUR_BUGLY_APP_ID",
                    true);
            CrashReport.setAppVersion(applicationContext, "2.6.213")

            SinaWeiboManager.install(this)
        }

        // Records assembly stack traces, so RxJava errors show where the failing chain was built.
        RxJava2Debug.enableRxJava2AssemblyTracking()

        ApiHelper.updateAppInitTimestamp()
        // Crashlytics collection is turned on only when the component provides a firebaseManager.
        if (appComponent?.firebaseManager != null) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }

        // These callbacks run for every activity in the process. The payment managers keep the
        // fragment managers of the most recently resumed activity, and each later resume
        // overwrites them.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is PictureInPictureManager.PictureInPictureHandler) {
                    // Registered on create and removed in onActivityDestroyed, so each handler is
                    // held only while its activity lives.
                    appComponent?.pictureInPictureManager?.setPictureInPictureHandler(activity)
                }
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                if (activity is BaseActivity) {
                    activity.getFragmentFlowManager()?.let { fragmentFlowManager ->
                        appComponent?.webPaymentManager?.fragmentFlowManager = fragmentFlowManager
                    }
                }
                (activity as? FragmentActivity)?.supportFragmentManager?.let { fragmentManager ->
                    appComponent?.fpsPaymentManager?.fragmentManager = fragmentManager
                }
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is PictureInPictureManager.PictureInPictureHandler) {
                    appComponent?.pictureInPictureManager?.removePictureInPictureHandler(activity)
                }
            }
        })
        val appID: String = "YOUR_BELDETRO_APP_ID"
        val region: String = "us"
        val appSettings = AppSettings.AppSettingsBuilder().subscribePresenceForAllUsers()
            .setRegion(region).build()
        // Initialisation reports back through the callback. setSource runs only on success, while
        // a failure is just logged and startup goes on.
        BeldeTro.init(this, appID, appSettings, object : BeldeTro.CallbackListener<String>(){
            override fun onSuccess(successMessage: String) {
                Timber.d("Initialization completed successfully")
                BeldeTro.setSource("gratus","android","kotlin")
            }
            override fun onError(e: BeldeTroException) {
                Timber.d("Initialization failed with exception: ${e.message}")
            }
        })

        BeldeTroCallListener.addCallListener("GratusApp",this)
        createNotificationChannels()

        // Observing ProcessLifecycleOwner makes the two handlers below fire for the whole app, not
        // for each activity. ON_STOP arrives with a short delay after the last activity stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        isBackground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        isBackground = false
    }

    private fun initRegionSpecific() {
    }

    companion object {

        /**
         * Synchronized getter with a private setter, so only this class assigns it, once in each
         * onCreate.
         */
        var appComponent: AppComponent? = null
            @Synchronized
            get() = field
            private set
    }

    /**
     * Returns the component built in onCreate. DaggerApplication reads it during super.onCreate().
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication>? {
        return appComponent
    }
}
