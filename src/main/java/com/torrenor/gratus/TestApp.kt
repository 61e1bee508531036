/*
 * Test application that swaps in the test Dagger component and records a requested login.
 * GratusApp.onCreate calls the overridden createAppComponent, so the test graph becomes the
 * companion appComponent that the rest of startup reads.
 */
package com.torrenor.gratus

import com.torrenor.gratus.dagger.app.AppComponent
import com.torrenor.gratus.dagger.app.AppModule
import com.torrenor.gratus.dagger.app.DaggerTestAppComponent
import com.torrenor.gratus.dagger.module.NetworkModule
import com.torrenor.gratus.dagger.module.ParamsModule
import io.reactivex.subjects.PublishSubject

class TestApp : GratusApp() {

    val loginSubject = PublishSubject.create<Boolean>()
    var isLoggingIn = false
    private var loginAccount: String? = null

    override fun createAppComponent(): AppComponent {
        return DaggerTestAppComponent.builder()
                .application(this)
                .appModule(AppModule())
                .networkModule(NetworkModule())
                .paramsModule(ParamsModule())
                .build()
    }

    /**
     * Stores the account and sets isLoggingIn. It emits nothing on loginSubject.
     */
    fun loginOnAppStart(account: String) {
        loginAccount = account
        isLoggingIn = true
    }

}
