/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package com.torrenor.gratus.ui.gamificationlanding

import dagger.Module

@Module
class GamificationLandingModule
