/*
 * Marker type for the results that IComposeActionHandling.handle returns after processing an
 * action.
 */
package com.torrenor.gratus.compose.repository.action

interface IComposeActionFeedback
