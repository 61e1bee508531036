/*
 * Shows a maintenance notice screen, started through newInstance. It reads a JSON string from the
 * launching intent, parses it only for debug logging, and loads a fixed remote image with Glide.
 * Its launch flags make it replace the app's existing screens.
 */
package com.torrenor.gratus.ui.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.torrenor.gratus.databinding.ActivityMaintenanceBinding
import timber.log.Timber

class MaintenanceActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMaintenanceBinding

    private val imageUrl = "https://cdn.example/PublicImages/Marketing_Image/202103/system_notice_R2.jpg"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val jsonString = intent.getStringExtra("json")
        // Gson returns null for a null string, so a missing extra logs null. Malformed JSON throws
        // a syntax exception here.
        val apiResponse = Gson().fromJson(jsonString, JsonElement::class.java)
        Timber.d("onCreate jsonString: ${jsonString}")
        Timber.d("onCreate apiResponse: ${apiResponse}")

        // runCatching discards any exception from starting the Glide load, so the screen still
        // appears without the image.
        runCatching {
            Glide.with(this).load(imageUrl).into(binding.imageView)
        }

    }

    companion object {
        fun newInstance(context: Context, jsonString: String) =
            Intent(context, MaintenanceActivity::class.java).apply {
                // CLEAR_TASK takes effect only together with NEW_TASK. Together they finish every
                // activity already in the task, so back cannot return to them.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                // This key must match the one read in onCreate.
                putExtra("json", jsonString)
            }
    }
}
