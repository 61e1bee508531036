/*
 * Returns the member offer id of the first action-buttons item, or null.
 */
package com.torrenor.gratus.ui.freetriallanding

fun List<FreeTrialLandingControllerItem>.getMemberOfferId(): Int? =
  filterIsInstance<FreeTrialLandingControllerItem.ActionButtonsItem>()
    .firstOrNull()?.memberOfferId
