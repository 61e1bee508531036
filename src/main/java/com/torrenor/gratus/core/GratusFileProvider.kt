package com.torrenor.gratus.core

import androidx.core.content.FileProvider

/**
 * Should NOT code other functions inside this class
 */
internal class GratusFileProvider : FileProvider()
