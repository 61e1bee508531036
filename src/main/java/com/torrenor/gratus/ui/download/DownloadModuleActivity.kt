package com.torrenor.gratus.ui.download

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torrenor.gratus.config.Participant
import com.torrenor.gratus.core.DynamicFeatureInstallManager
import com.torrenor.gratus.databinding.ActivityDownloadModuleBinding

/**
 * Activity that installs the FFmpeg dynamic feature module.
 *
 * This activity:
 * 1. Shows a loading screen with download progress
 * 2. Downloads and installs the FFmpeg dynamic feature module
 * 3. Automatically launches ConsultationActivity after successful installation
 *
 * Usage:
 * ```
 * val intent = DownloadModuleActivity.newIntent(
 *     context, participant, meetingGuid, hostId, zoomToken,
 *     zoomAccessToken, zoomMeetingId, password, memberName, zoomSignature, trackingString
 * )
 * startActivity(intent)
 * ```
 */
class DownloadModuleActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDownloadModuleBinding
    private lateinit var installManager: DynamicFeatureInstallManager

    companion object {
        /**
         * Creates an intent to start DownloadModuleActivity.
         *
         * @param context The context to use for creating the intent
         * @param participant The participant data
         * @param meetingGuid The meeting GUID
         * @param hostId The Zoom host ID
         * @param zoomToken The Zoom authentication token
         * @param zoomAccessToken The Zoom access token
         * @param zoomMeetingId The Zoom meeting ID
         * @param password The meeting password
         * @param memberName The member name
         * @param zoomSignature The Zoom signature
         * @param trackingString The tracking string
         * @return Intent configured to start DownloadModuleActivity
         */
        fun newIntent(
            context: Context,
            participant: Participant,
            meetingGuid: String,
            hostId: String? = null,
            zoomToken: String? = null,
            zoomAccessToken: String? = null,
            zoomMeetingId: String,
            password: String? = null,
            memberName: String,
            zoomSignature: String,
            trackingString: String?
        ): Intent {
            return Intent(context, DownloadModuleActivity::class.java).apply {
                putExtra("participant", participant)
                putExtra("meeting_guid", meetingGuid)
                // Null optional values are left out, so the key is absent rather than mapped to
                // null.
                hostId?.let { putExtra("zoom_host_Id", it) }
                zoomToken?.let { putExtra("zoom_token", it) }
                zoomAccessToken?.let { putExtra("zoom_access_token", it) }
                putExtra("zoom_meeting_id", zoomMeetingId)
                password?.let { putExtra("password", it) }
                putExtra("member_name", memberName)
                putExtra("ZOOM_SIGNATURE", zoomSignature)
                trackingString?.let { putExtra("TRACKING_STRING", it) }
            }
        }
    }

    /**
     * Called when the activity is first created.
     * Sets up the UI and starts the module download process.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadModuleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // installManager must be assigned before startDownload uses it and before onResume or
        // onPause forward to it. Reading the lateinit field earlier would throw.
        setupInstallManager()
        startDownload()
    }

    /**
     * Sets up the DynamicFeatureInstallManager with progress and installation listeners.
     * Configures callbacks to handle download progress updates and installation success.
     */
    private fun setupInstallManager() {
        installManager = DynamicFeatureInstallManager(application).apply {
            init(this@DownloadModuleActivity)

            // Set progress listener
            setProgressListener(object : DynamicFeatureInstallManager.ProgressListener {
                override fun progress(downloadedSize: Float, totalSize: Float) {
                    // Example: 12.5 of 50.0 gives 25. toInt truncates, so 99.9% shows as 99.
                    val percentage = ((downloadedSize / totalSize) * 100).toInt()
                    updateProgress(percentage, downloadedSize, totalSize)
                }
            })

            // Set installed listener
            setInstalledListener { moduleName ->
                onModuleInstalled(moduleName)
            }
        }
    }

    /**
     * Updates the UI with current download progress.
     *
     * @param percentage The download percentage (0-100)
     * @param downloadedSize The amount downloaded in MB
     * @param totalSize The total size in MB
     */
    private fun updateProgress(percentage: Int, downloadedSize: Float, totalSize: Float) {
        // runOnUiThread runs at once when already on the main thread and posts otherwise, so a
        // callback from any thread can update the views.
        runOnUiThread {
            binding.progressBar.progress = percentage
            binding.tvProgress.text = "$percentage%"
            binding.tvDownloaded.text = "%.1fMB / %.1fMB".format(downloadedSize, totalSize)
            binding.tvStatus.text = "正在下載... $percentage%"
        }
    }

    /**
     * Starts the download process for the FFmpeg module.
     */
    private fun startDownload() {
        // The progress views are reset here, so a retry starts from 0% instead of showing the last
        // failed value.
        binding.tvStatus.text = "正在下載 ffmpeg 模組..."
        binding.progressBar.progress = 0
        binding.tvProgress.text = "0%"
        binding.tvDownloaded.text = "0.0MB / 0.0MB"

        installManager.installModule { isSuccess, message ->
            if (isSuccess) {
                onModuleInstalled("ffmpeg")
            } else {
                // A null message falls back to a generic failure text.
                showDownloadError(message ?: "下載失敗")
            }
        }
    }

    /**
     * Called when the FFmpeg module installation is successful.
     * Shows completion UI and launches ConsultationActivity.
     *
     * @param moduleName The name of the installed module
     */
    private fun onModuleInstalled(moduleName: String) {
        runOnUiThread {
            showDownloadComplete()
        }
    }

    /**
     * Shows the download completion UI state.
     * Updates status, sets progress to 100%, and launches ConsultationActivity.
     */
    private fun showDownloadComplete() {
        binding.tvStatus.text = "下載完成！正在啟動..."
        binding.progressBar.progress = 100
        binding.tvProgress.text = "100%"

        // Launch consultation after one second
        binding.root.postDelayed({
            launchConsultation()
        }, 1000)
    }

    /**
     * Launches ConsultationActivity.
     * Forwards all intent extras and finishes this activity.
     */
    private fun launchConsultation() {
        // Target the activity by its full class name
        val consultationIntent = Intent().apply {
            // The activity is named by a string rather than a class literal, so this file needs no
            // compile-time reference to ConsultationActivity.
            setClassName(
                packageName,
                "com.torrenor.gratus.ui.consultation.ConsultationActivity"
            )
            // Forward all extras from DownloadModuleActivity to ConsultationActivity
            intent.extras?.let { putExtras(it) }
        }

        startActivity(consultationIntent)
        // Finishing removes this screen from the back stack, so Back from the consultation screen
        // does not return here.
        finish()
    }

    /**
     * Shows an error message to the user.
     *
     * @param message The error message to display
     */
    private fun showDownloadError(message: String) {
        runOnUiThread {
            showErrorState(message)
        }
    }

    /**
     * Shows the error UI state with retry option.
     *
     * @param message The error message to display
     */
    private fun showErrorState(message: String) {
        binding.tvError.apply {
            text = message
            visibility = View.VISIBLE
        }
        binding.btnRetry.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                retryDownload()
            }
        }
        binding.tvStatus.text = "下載失敗"
    }

    /**
     * Retries the download after an error.
     * Hides error UI, resets progress, and restarts installation.
     */
    private fun retryDownload() {
        // Hiding the error views before restarting means they only reappear if this attempt also
        // fails.
        binding.tvError.visibility = View.GONE
        binding.btnRetry.visibility = View.GONE
        startDownload()
    }

    /**
     * Called when the activity is paused.
     */
    override fun onPause() {
        super.onPause()
        // The pause and resume calls keep installManager in step with this activity's lifecycle.
        installManager.onPause()
    }

    /**
     * Called when the activity is resumed.
     */
    override fun onResume() {
        super.onResume()
        installManager.onResume()
    }
}
