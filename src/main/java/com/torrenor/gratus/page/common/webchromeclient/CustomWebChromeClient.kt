/*
 * Answers a web page's file input for the hosting fragment by offering a chooser: pick an existing
 * image, or take a photo when a camera app exists. onShowFileChooser first checks the media and
 * camera permissions. If any is missing, it stores the view, callback and parameters in the temp
 * fields and asks the fragment to request permissions under PERMISSIONS_REQUEST_CODE_UPLOAD.
 * Otherwise it goes straight to uploadFile, which starts the chooser under
 * REQUEST_CODE_INPUT_FILE. After that, filePathCallback holds the page's pending callback and
 * cameraPhotoPath holds where a captured photo is written, for whoever handles the activity
 * result.
 */
package com.torrenor.gratus.page.common.webchromeclient

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.torrenor.gratus.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

open class CustomWebChromeClient(private val fragment: Fragment) : WebChromeClient() {

    var uploadMessage: ValueCallback<Uri>? = null
    var capturedImageURI: Uri? = null
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var cameraPhotoPath: String? = null
    var tempView: WebView? = null
    var tempFilePath: ValueCallback<Array<Uri>>? = null
    var tempFileChooserParams: FileChooserParams? = null

    companion object {
        const val REQUEST_CODE_INPUT_FILE = 2822
        const val RESULT_CODE_FILE_CHOOSER = 2823
        const val PERMISSIONS_REQUEST_CODE_UPLOAD = 2821
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The name follows the pattern JPEG_yyyyMMdd_HHmmss_. createTempFile then adds a random
        // part and .jpg, so two calls in the same second still get distinct files.
        @SuppressLint("SimpleDateFormat") val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"

        return File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                fragment.requireContext().cacheDir /* directory: the one the app's file provider serves */
        )
    }

    /**
     * Returns the grant status of each permission in listing order. From API 33 (TIRAMISU) the
     * storage read permission is split into READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, so the checked
     * set depends on the running version.
     */
    private fun checkMediaPermissions(): List<Int> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.READ_MEDIA_IMAGES),
                ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.READ_MEDIA_VIDEO),
                ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.CAMERA),
            )
        } else {
            listOf(
                ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE),
                ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE),
                ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.CAMERA),
            )
        }
    }

    /**
     * Holds the same three permissions that checkMediaPermissions checks for each version, so a
     * granted request lets the next check pass.
     */
    private fun getRequiredPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        super.onPermissionRequest(request)
    }

    override fun onShowFileChooser(view: WebView, filePath: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        if (fragment.activity != null) {
            // This is true as soon as any one of the three permissions is not granted.
            val checkPermissionRequest: Boolean = checkMediaPermissions().any { it != PackageManager.PERMISSION_GRANTED }

            if (checkPermissionRequest) {
                tempView = view
                tempFilePath = filePath
                tempFileChooserParams = fileChooserParams
                // Calling the fragment's requestPermissions delivers the answer to that fragment's
                // onRequestPermissionsResult with this request code.
                this.fragment.requestPermissions(getRequiredPermissions(), PERMISSIONS_REQUEST_CODE_UPLOAD)
                // The returned false reports to WebView that this callback will not be invoked
                // here. The stored temp fields keep the request for use after the permission
                // answer.
                return false
            } else {
                // uploadFile takes over the callback, so true is returned below to report that it
                // will be answered.
                uploadFile(view, filePath, fileChooserParams)
            }
        }

        return true
    }

    open fun uploadFile(view: WebView?, filePath: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?) {
        fragment.activity?.let { activity ->
            // Double check that we don't have any existing callback
            this.filePathCallback?.onReceiveValue(null)
            this.filePathCallback = filePath

            // Set up the take picture intent
            var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // resolveActivity returns null when no app can take pictures, and then only the image
            // picker is offered.
            if (takePictureIntent?.resolveActivity(activity.packageManager) != null) {
                // Create the File where the photo should go
                var photoFile: File? = null
                try {
                    photoFile = createImageFile()
                    takePictureIntent.putExtra("PhotoPath", cameraPhotoPath)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                }

                if (photoFile != null) {
                    // The path is kept as a "file:" URI string of the temp file the camera will
                    // fill.
                    cameraPhotoPath = "file:" + photoFile.absolutePath
                    // The camera app writes through the app's file provider: a raw file location is
                    // refused to another app.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(activity, activity.packageName + ".provider", photoFile))
                    // Without this grant the camera app could not write through the content URI.
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                } else {
                    // If the file could not be created, the camera option is dropped and not
                    // offered without an output target.
                    takePictureIntent = null
                }
            }

            // Set up the intent to get an existing image
            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            // The picker is limited to image MIME types.
            contentSelectionIntent.type = "image/*"

            // Set up the intents for the Intent chooser
            val intentArray: Array<Parcelable> = if (takePictureIntent != null) arrayOf(takePictureIntent) else arrayOf()

            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, fragment.activity?.getString(R.string.common_upload_source))
            // EXTRA_INITIAL_INTENTS puts the camera intent at the head of the chooser, next to the
            // apps that handle the picker intent.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

            // Starting through the fragment routes the result to the fragment's onActivityResult
            // with REQUEST_CODE_INPUT_FILE. There filePathCallback and cameraPhotoPath are still
            // set.
            fragment.startActivityForResult(chooserIntent, REQUEST_CODE_INPUT_FILE)
        }
    }

    open fun uploadFile() {

    }
}
