package com.torrenor.gratus.di.core

import dagger.Module

/**
 * Module for global dependencies.
 */
@Module
class CoreModule
