/*
 * Camera frames arrive in onPreviewFrame and a picked image in onImagePicked. Both go through
 * decode, and any text found goes to validate, which shows a dialog and sends it with
 * ApiHelper.validateData. setupUpiData takes the checked reply, starts AppScanPayActivity with the
 * payee data and closes the scanner. The camera is held only between resume and pause. startCamera
 * is called from both onResume and surfaceCreated but opens the camera only when a surface is
 * valid and none is open. isFlashOn outlives each camera so that restoreFlash can put the torch
 * back after a reopen.
 */
package com.dordevio.cashzoo.Aaa

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.os.Bundle
import android.os.SystemClock
import android.view.SurfaceHolder
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel
import com.dordevio.cashzoo.databinding.ActivityAppQrScanBinding
import com.valmenex.QrScanActivityTask
import com.valmenex.QrScanClickListener
import com.valmenex.RatingChangeListener

/**
 * Scans a UPI QR code with the camera, or from a picked image, and sends its text to the server
 * for checking. A valid code opens the Scan & Pay form with the payee's details.
 */
@Suppress("DEPRECATION")
class AppQRScanActivity : AppCompatActivity(), SurfaceHolder.Callback, Camera.PreviewCallback {
    lateinit var binding: ActivityAppQrScanBinding
    var camera: Camera? = null
    /**
     * Kept on the activity, not the camera, so it survives the release in onPause.
     */
    var isFlashOn = false
    var lastScanTime: Long = 0

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; clickSelectImage launches it.
     */
    @Suppress("UNCHECKED_CAST")
    val imagePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        RatingChangeListener(this, 21) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HelperUtils.setupWindow(this)
        binding = ActivityAppQrScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivHistory.setOnClickListener(QrScanClickListener(this, 0))
        binding.ivBack.setOnClickListener(QrScanClickListener(this, 1))
        binding.ivFlash.setOnClickListener(QrScanClickListener(this, 2))
        binding.btnGallery.setOnClickListener(QrScanClickListener(this, 3))
        binding.surfaceView.holder.addCallback(this)
    }

    override fun onResume() {
        super.onResume()
        startCamera()
    }

    override fun onPause() {
        // The callback is cleared before release so that no frame reaches onPreviewFrame for a
        // released camera. camera is then nulled so that startCamera's guard lets the next resume
        // open it again.
        camera?.setPreviewCallback(null)
        camera?.release()
        camera = null
        super.onPause()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        startCamera()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {}

    private fun startCamera() {
        // Either caller may come first. A call from onResume before the surface exists returns,
        // and surfaceCreated opens the camera later. A second call with the camera already open
        // does nothing.
        if (camera != null || binding.surfaceView.holder.surface?.isValid != true) return
        try {
            // Any failure in opening or setting up lands in the catch below and is only logged.
            val opened = Camera.open()
            camera = opened
            val parameters = opened.parameters
            // Continuous focus is set only where the device lists it; otherwise the default focus
            // mode stays.
            if (parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                opened.parameters = parameters
            }
            // Rotates only the on-screen preview for the portrait layout; the bytes given to
            // onPreviewFrame are not rotated.
            opened.setDisplayOrientation(90)
            opened.setPreviewDisplay(binding.surfaceView.holder)
            opened.setPreviewCallback(this)
            opened.startPreview()
            // A reopened camera starts with the flash off, so the saved state is put back.
            binding.surfaceView.post(QrScanActivityTask(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        // One code is sent at most every 3 s, so a code held in view is not sent again at once.
        if (SystemClock.elapsedRealtime() - lastScanTime < 3000) return
        // Only the luminance plane at the start of the frame bytes is read: the crop is the whole
        // preview at offset 0,0, and false means no mirroring. For a 1280×720 preview that is the
        // first 921 600 bytes.
        val size = camera.parameters.previewSize
        decode(PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))?.let { validate(it) }
    }

    private fun decode(source: LuminanceSource): String? {
        return try {
            // HybridBinarizer turns the grey values into black and white. decode throws when no
            // code is found, and that becomes null here, so most preview frames end without a
            // send.
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: Exception) {
            null
        }
    }

    private fun validate(scan: String) {
        // Stamped before the request, so frames in the next 3000 ms skip decoding. A send at 10
        // 000 ms blocks frames up to 12 999 ms, and a frame at 13 000 ms is decoded again. Frames
        // with no code never stamp it, so they are decoded every time.
        lastScanTime = SystemClock.elapsedRealtime()
        DialogHelper.showWebViewDialog(this)
        ApiHelper(this).validateData(scan)
    }

    /**
     * Called with the checked code's reply; opens the payment form with the payee's details.
     */
    fun setupUpiData(model: CommonResponseModel) {
        // Numeric extras go through toIntOrNull, so a null, empty or decimal value such as "12.5"
        // reaches the payment form as 0.
        startActivity(Intent(this, AppScanPayActivity::class.java)
            .putExtra("upiImage", model.upiImageUrl)
            .putExtra("upiId", model.upiIdentifier)
            .putExtra("name", model.payeeName)
            .putExtra("charges", model.additionalCharge?.toIntOrNull() ?: 0)
            .putExtra("minPayAmount", model.minimumPaymentAmount?.toIntOrNull() ?: 0)
            .putExtra("paymentAmount", model.transactionAmount?.toIntOrNull() ?: 0)
            .putExtra("minPayAmountForCharges", model.minAmountForAdditionalCharges?.toIntOrNull() ?: 0)
            .putExtra("homeNote", model.homePageNote))
        // Finishing keeps the scanner out of the back stack, so backing out of the payment form
        // does not return to the camera.
        finish()
    }

    companion object {
        @JvmStatic
        fun onHistoryClick(activity: AppQRScanActivity, view: View) {
            if (HelperUtils.isNetworkAvailable(activity, true)) {
                activity.startActivity(Intent(activity, AnimalFoodHistoryActivity::class.java)
                    .putExtra("type", "35").putExtra("title", "Scan and Pay History"))
            }
        }

        @JvmStatic
        fun onBackClick(activity: AppQRScanActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onFlashClick(activity: AppQRScanActivity, view: View) {
            view.post(QrScanActivityTask(activity, 1))
        }

        @JvmStatic
        fun clickSelectImage(activity: AppQRScanActivity, view: View) {
            // Lets the user pick an image from any source that offers one; the result goes to the
            // callback registered in imagePicker.
            activity.imagePicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        }

        /** Puts the saved flash state on the camera. */
        @JvmStatic
        fun restoreFlash(activity: AppQRScanActivity) {
            // Without an open camera nothing changes, not even the icon.
            val camera = activity.camera ?: return
            try {
                val parameters = camera.parameters
                // TORCH keeps the light on for as long as it is set, not for a single shot.
                parameters.flashMode = if (activity.isFlashOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
                camera.parameters = parameters
            } catch (e: Exception) {
                // Cameras without a flash can reject the mode. The error is only logged, and the
                // icon below is still updated, so the icon follows isFlashOn.
                e.printStackTrace()
            }
            activity.binding.ivFlash.alpha = if (activity.isFlashOn) 1f else 0.5f
        }

        /** Switches the flash over. */
        @JvmStatic
        fun applyFlash(activity: AppQRScanActivity) {
            // The stored state is flipped first so that restoreFlash applies the new value.
            activity.isFlashOn = !activity.isFlashOn
            restoreFlash(activity)
        }

        @JvmStatic
        fun onImagePicked(activity: AppQRScanActivity, result: ActivityResult) {
            // Null when the picker was cancelled or returned no uri, in which case nothing
            // happens.
            val uri = result.data?.data ?: return
            try {
                val bitmap: Bitmap = activity.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                // One Int per pixel in the ARGB form that RGBLuminanceSource takes, so a 4000×3000
                // photo needs 12 000 000 entries.
                val pixels = IntArray(bitmap.width * bitmap.height)
                // A stride equal to the width packs the rows with no gaps.
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                val scan = activity.decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
                // A code from an image goes through the same validate as a camera frame and also
                // restarts the 3000 ms window.
                if (scan != null) activity.validate(scan)
                else Toast.makeText(activity, "No QR code found in this image", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                // An unreadable uri, or an image that fails to decode, is only logged; no message
                // is shown.
                e.printStackTrace()
            }
        }
    }
}
