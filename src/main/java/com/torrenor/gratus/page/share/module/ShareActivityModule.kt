/*
 * Dagger module for the share screen that builds a ShareManager from the ShareActivity and helpers
 * for packages, WeChat, Facebook, analytics and region.
 */
package com.torrenor.gratus.page.share.module

import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.FacebookManager
import com.torrenor.gratus.core.PackageHelper
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.ShareManager
import com.torrenor.gratus.di.core.scope.ActivityScope
import com.torrenor.gratus.page.share.activity.ShareActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import dagger.Module
import dagger.Provides

@Module
class ShareActivityModule {

    /**
     * ActivityScope makes the component hand the same ShareManager to every injection within one
     * activity component.
     */
    @Provides
    @ActivityScope
    fun provideShareManager(shareActivity: ShareActivity, packageHelper: PackageHelper, iwxapi: IWXAPI,
                            fbManager: FacebookManager, analyticsManager: AnalyticsManager, regionManager: RegionManager): ShareManager {
        return ShareManager(shareActivity, packageHelper, iwxapi, fbManager, analyticsManager, regionManager)
    }

}
