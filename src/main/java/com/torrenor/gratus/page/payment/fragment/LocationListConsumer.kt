/*
 * A stateless singleton function that accepts a list of location response models and returns Unit.
 */
package com.torrenor.gratus.page.payment.fragment

import com.torrenor.gratus.api.model.response.LocationResponseModel

object LocationListConsumer: (List<LocationResponseModel>) -> Unit {
    override fun invoke(locations: List<LocationResponseModel>) {

    }
}
