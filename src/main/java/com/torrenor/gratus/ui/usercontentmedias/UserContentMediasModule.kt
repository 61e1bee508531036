/*
 * Dagger module that gives each fragment scope one controller and one RxPermissions bound to
 * UserContentMediasFragment. Because the permissions binding carries @Named("UserContentMedias"),
 * injection sites must use that same qualifier.
 */
package com.torrenor.gratus.ui.usercontentmedias

import com.torrenor.gratus.di.core.scope.FragmentScope
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class UserContentMediasModule {

    @FragmentScope
    @Provides
    fun provideCropImagesController(): UserContentMediasController {
        return UserContentMediasController()
    }

    @FragmentScope
    @Named("UserContentMedias")
    @Provides
    fun provideRxPermissions(fragment: UserContentMediasFragment): RxPermissions {
        return RxPermissions(fragment)
    }
}
