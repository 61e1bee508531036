package com.torrenor.gratus.manager

import com.torrenor.gratus.api.UserContentRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the repository that media uploads go through. One instance is shared app-wide.
 */
@Singleton
class UploadMediaManager @Inject constructor(private val repository: UserContentRepository)
