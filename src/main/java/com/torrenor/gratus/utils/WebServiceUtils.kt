/*
 * Keeps a region flag and returns the host and base web URLs for it; getHostWebUrl and
 * getHostWebAppUrl also honor a region override when one is set.
 */
package com.torrenor.gratus.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.core.RegionManager

@StabilityInferred(parameters = 0)
object WebServiceUtils {

    private var cnMode: Boolean = false

    private var host = "www.app-hk.example"

    internal var hostWebUrl = "https://www.app-hk.example"

    internal var hostWebAppUrl = "https://www.app-hk.example/Apps"

    fun setHost(host: String) {
        this.host = host
    }

    fun setHostWebUrl(hostWebUrl: String) {
        this.hostWebUrl = hostWebUrl
    }

    fun setHostWebAppUrl(hostWebAppUrl: String) {
        this.hostWebAppUrl = hostWebAppUrl
    }

    fun isCN() = cnMode

    fun setCN(cn: Boolean) {
        cnMode = cn
    }

    fun getHost() = if (cnMode) "www.app-cn.example" else "www.app-hk.example"

    /**
     * A non-null RegionManager.hostOverride wins over the region flag, and getHostWebAppUrl
     * appends /Apps to whichever base is chosen.
     */
    fun getHostWebUrl() = RegionManager.hostOverride ?: if (cnMode) "https://www.app-cn.example" else "https://www.app-hk.example"

    fun getHostWebAppUrl() = getHostWebUrl() + "/Apps"

}
