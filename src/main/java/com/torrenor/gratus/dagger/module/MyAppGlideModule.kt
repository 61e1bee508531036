package com.torrenor.gratus.dagger.module

import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient
import javax.inject.Inject

/**
 * The app's Glide module; GlideBuilderModule's injector hands it the app's OkHttpClient.
 */
class MyAppGlideModule : AppGlideModule() {

    @Inject
    lateinit var okHttpClient: OkHttpClient
}
