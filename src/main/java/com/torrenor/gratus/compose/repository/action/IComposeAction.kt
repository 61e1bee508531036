/*
 * Marker type for actions that IComposeActionHandling implementations test and handle.
 */
package com.torrenor.gratus.compose.repository.action

interface IComposeAction
