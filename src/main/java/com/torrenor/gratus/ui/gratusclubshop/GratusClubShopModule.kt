/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package com.torrenor.gratus.ui.gratusclubshop

import dagger.Module

@Module
class GratusClubShopModule
