/*
 * Shows a payment dialog with two icons, an HTML title and description, a QR code drawn from an
 * argument string, and an optional save button. All content comes from the arguments bundle built
 * by newInstance. Once the view exists, the view model polls the payment status for the given
 * invoice number and work order. Cancelling the dialog, or tapping the close icon, pushes
 * UserCancel onto the payment manager's relay. Saving first gets storage permission where needed,
 * then writes a PNG snapshot of the whole dialog window to Pictures, through MediaStore on Android
 * Q and later or as a plain file before that.
 */
package com.torrenor.gratus.ui.fpsdialog

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Point
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.DialogFragmentFpsBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.payment.FpsPaymentManager
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.widget.GratusAlertDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.android.support.DaggerAppCompatDialogFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import net.glxn.qrgen.android.QRCode

class FPSDialogFragment : DaggerAppCompatDialogFragment() {

    companion object {
        const val KEY_ICON_GRATUS = "ICON_GRATUS"
        const val KEY_ICON_FPS = "ICON_FPS"
        const val KEY_TITLE = "TITLE"
        const val KEY_DESC = "DESC"
        const val KEY_QR_CODE = "QR_CODE"
        const val KEY_BUTTON = "BUTTON"
        const val KEY_INVOICE_NO = "INVOICE_NO"
        const val KEY_WORK_ORDER_GUID = "WORK_ORDER_GUID"

        /**
         * Used as the MediaStore display name on Q and later, and as the base of "fps.png" on
         * older versions, so every save targets the same name.
         */
        const val IMAGES_FILE_NAME = "fps"

        /**
         * Everything is stored in the arguments bundle, so the fragment can be rebuilt from it. A
         * null invoiceNo or workOrderGuid is passed on as null to the status polling.
         */
        fun newInstance(
            iconGratus: String,
            iconFPS: String,
            title: String,
            desc: String,
            qrCode: String,
            button: Button,
            invoiceNo: String?,
            workOrderGuid: String?
        ): FPSDialogFragment {
            return FPSDialogFragment().apply {
                arguments = bundleOf(
                    KEY_ICON_GRATUS to iconGratus,
                    KEY_ICON_FPS to iconFPS,
                    KEY_TITLE to title,
                    KEY_DESC to desc,
                    KEY_QR_CODE to qrCode,
                    KEY_BUTTON to button,
                    KEY_INVOICE_NO to invoiceNo,
                    KEY_WORK_ORDER_GUID to workOrderGuid
                )
            }
        }
    }

    /**
     * Parcelable so it can travel in the arguments bundle; isEnable sets the save button's enabled
     * state and isShow switches it between VISIBLE and GONE.
     */
    @Parcelize
    data class Button(
        val buttonName: String,
        val isEnable: Boolean,
        val isShow: Boolean
    ) : Parcelable


    private var binding: DialogFragmentFpsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that span.
     */
    private val getBinding: DialogFragmentFpsBinding
        get() = binding!!

    private lateinit var viewModel: FPSDialogViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fpsPaymentManager: FpsPaymentManager

    /**
     * Holds the window snapshot from the last save, not the QR image on screen, which goes
     * straight into the ImageView.
     */
    private var qrBitmap: Bitmap? = null
    /**
     * Kept so an earlier confirmation can be dismissed before a new one opens, and so onDismiss
     * can close it.
     */
    private var saveDialog: AlertDialog? = null

    lateinit var rxPermissions: RxPermissions

    /**
     * Only the pre-Q branch sets this, and only then is a media scan started.
     */
    private var savedFilePath: String? = null

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it is ready before any save click needs a permission request.
        rxPermissions = RxPermissions(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(FPSDialogViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentFpsBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Glide requests are cleared inside runCatching, so a failure here does not stop the rest
        // of the cleanup.
        runCatching { Glide.with(this@FPSDialogFragment).clear(getBinding.ivGratus) }
        runCatching { Glide.with(this@FPSDialogFragment).clear(getBinding.ivFPS) }
        getBinding.ivGratus.setImageResource(0)
        getBinding.ivFPS.setImageResource(0)
        getBinding.ivQrCode.setImageResource(0)
        qrBitmap?.recycle()
        qrBitmap = null
        // Ends the close-icon and permission subscriptions together with the dialog.
        disposables.clear()
        saveDialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()

        activity?.let { activity: Activity ->
            dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_card)
            // Width is 90% of the display width; for example, 1080 px gives 972 px. Height follows
            // the content.
            dialog?.window?.setLayout((getWindowWidth(activity) * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Polling starts once the view exists; missing arguments reach the view model as null.
        viewModel.periodicGetInvoiceForPaymentStatus(arguments?.getString(KEY_INVOICE_NO), arguments?.getString(KEY_WORK_ORDER_GUID))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // onCancel runs when the dialog is cancelled, not when dismissAllowingStateLoss is called,
        // which is why the close icon also sends UserCancel itself.
        fpsPaymentManager.paymentResultRelay.accept(FpsPaymentManager.FpsPaymentResult.UserCancel)
    }

    private fun initView() {
        arguments?.getString(KEY_ICON_GRATUS)?.let {
            runCatching {
                Glide.with(this@FPSDialogFragment).load(it).into(getBinding.ivGratus)
            }
        }
        arguments?.getString(KEY_ICON_FPS)?.let {
            runCatching {
                Glide.with(this@FPSDialogFragment).load(it).into(getBinding.ivFPS)
            }
        }
        // With no title argument, fromHtml is skipped and the text is set to null.
        arguments?.getString(KEY_TITLE)?.fromHtml().let {
            getBinding.tvTitle.text = it
        }
        arguments?.getString(KEY_DESC)?.fromHtml().let {
            getBinding.tvDesc.text = it
        }
        arguments?.getString(KEY_QR_CODE)?.let { qrCodeString ->
            getBinding.ivQrCode.post { showQrCode(qrCodeString) }
        }
        arguments?.getParcelable<Button>(KEY_BUTTON)?.let {
            getBinding.btnSave.isEnabled = it.isEnable
            getBinding.btnSave.visibility = if (it.isShow) View.VISIBLE else View.GONE
            getBinding.btnSave.text = it.buttonName
        }
        getBinding.btnSave.setOnClickListener(this::onSaveClicked)
        // preventMultipleClicks keeps rapid taps from dismissing the dialog and sending UserCancel
        // more than once.
        disposables += getBinding.ivClose.clicks()
            .preventMultipleClicks()
            .subscribe {
                dismissAllowingStateLoss()
                fpsPaymentManager.paymentResultRelay.accept(FpsPaymentManager.FpsPaymentResult.UserCancel)
            }
    }

    private fun showQrCode(qrCodeString: String) {

        getBinding.ivQrCode.setImageBitmap(
            QRCode
                .from(qrCodeString)
                .withSize(getBinding.ivQrCode.measuredWidth, getBinding.ivQrCode.measuredHeight)
                .bitmap()
        )
    }

    private fun onSaveClicked(v: View) {
        // From Android 13 on, no WRITE_EXTERNAL_STORAGE request is made before saving.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            saveQrCodeImage()
        } else {
            disposables += rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { hasPermission ->
                    if (hasPermission) saveQrCodeImage()
                }
        }
    }

    internal fun saveQrCodeImage() {
        // Reset so that a save on Q or later never scans a path left over from an earlier save.
        savedFilePath = null
        context?.let { context ->
            val fos: OutputStream?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, IMAGES_FILE_NAME)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                // The new row is placed under Pictures through RELATIVE_PATH, and the returned uri
                // is where the PNG bytes are written.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = resolver.openOutputStream(uri ?: Uri.EMPTY)
            } else {
                val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                val file = File(imagesDir)

                if (!file.exists()) {
                    file.mkdir()
                }

                val image = File(imagesDir, "$IMAGES_FILE_NAME.png")
                // createNewFile returns false if fps.png already exists; FileOutputStream then
                // overwrites it, so each save replaces the previous image.
                image.createNewFile()
                savedFilePath = image.path
                fos = FileOutputStream(image)
            }

            if (qrBitmap != null && qrBitmap?.isRecycled == false) {
                qrBitmap?.isRecycled
            }
            qrBitmap?.let {
                qrBitmap = null
            }
            // Capture the whole dialog window as the saved image
            qrBitmap = dialog?.window?.decorView?.drawToBitmap(Bitmap.Config.ARGB_8888)
            // PNG is lossless, so the quality value 100 has no effect. If there is no dialog
            // window, qrBitmap is null, success is null, and the failure toast is shown.
            val success = qrBitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos!!)

            // The stream is flushed and closed whether or not compress succeeded.
            fos?.flush()
            fos?.close()
            if (success == true) {
                saveDialog?.dismiss()
                saveDialog = GratusAlertDialog.Builder(context)
                    .setMessage(R.string.fps_qr_code_saved)
                    .setPositiveButton(R.string.common_button_ok) { dialog ->
                        dialog.dismiss()
                    }
                    .create()
                    .also {
                        // Clears the field when the user closes the confirmation, so it does not
                        // point to a dismissed dialog.
                        it.setOnDismissListener { saveDialog = null }
                        it.show()
                    }
                // Only the pre-Q file needs scanning so the gallery picks it up; on Q and later,
                // the MediaStore insert has already registered the image.
                savedFilePath?.let {
                    MediaScannerConnection.scanFile(context, arrayOf(it), null) { path: String?, uri: Uri? ->
                        // don't need to do anything here
                    }
                }
            } else {
                // Reached when compress returned false or there was no bitmap to compress.
                Toast.makeText(context, R.string.alert_status_fail, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun getWindowWidth(activity: Activity): Int {
        val size = Point()
        // Reads the size of the activity's default display, not the size of the dialog window.
        val display = activity.windowManager.defaultDisplay
        display.getSize(size)
        return size.x
    }

    /**
     * Called from outside to show an error line in the dialog; the view must exist, because
     * getBinding throws otherwise.
     */
    fun setFailMessage(message: String) {
        getBinding.tvFail.visibility = View.VISIBLE
        getBinding.tvFail.text = message
    }
}
