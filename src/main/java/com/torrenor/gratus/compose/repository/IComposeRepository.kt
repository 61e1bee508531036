package com.torrenor.gratus.compose.repository

/**
 * interface for compose repository
 */
interface IComposeRepository
