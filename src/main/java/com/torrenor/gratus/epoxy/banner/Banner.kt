/*
 * Contract for banners: build a view, handle pause and resume, release on destroy.
 */
package com.torrenor.gratus.epoxy.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup

interface Banner {
    fun pause()
    fun resume()
    fun destroy()
    fun instantiate(context: Context, root: ViewGroup): View
}
