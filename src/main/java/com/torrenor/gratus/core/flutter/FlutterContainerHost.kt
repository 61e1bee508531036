/*
 * Defines what a Flutter container host must supply: its fragment, route path, shared app
 * services, a login launcher and entry points for native share, photo capture and image picking.
 */
package com.torrenor.gratus.core.flutter

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.Tracker
import io.flutter.plugin.common.MethodChannel

/**
 * 宿主需提供之契約
 */
interface FlutterContainerHost {
    val fragment: Fragment
    val path: String

    val flutterConfigs: FlutterConfigs
    val fragmentFlowManager: FragmentFlowManager
    val tracker: Tracker
    val navigationBarViewModel: NavigationBarViewModel
    val shareCoordinator: ShareCoordinator
    val fragmentTracker: FragmentTracker

    fun getLoginLauncher(callback: (Boolean) -> Unit): ActivityResultLauncher<Intent>

    fun nativeShare(args: Map<String, Any>)

    /**
     * The channel Result is passed in so the implementation can reply to the pending Flutter call.
     */
    fun takePhoto(result: MethodChannel.Result)
    fun pickImage(result: MethodChannel.Result)
}
