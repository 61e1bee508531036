/*
 * Returns the geo-IP string from the common repository, blocking on the first emission.
 */
package com.torrenor.gratus.page.main.viewmodel

suspend fun geoIpFetcher(viewModel: MainActivityViewModel): String = viewModel.commonRepository
            .getGeoIp()
            .blockingFirst()
