/*
 * Downloads the image at imageUrl into imageFile off the main thread, then shares that file
 * through a send intent. AsyncTask orders the steps: onPreExecute shows a progress dialog that
 * cannot be cancelled, doInBackground copies the bytes, and onPostExecute dismisses the dialog and
 * starts the share.
 */
package com.dordevio.cashzoo.AppHelpers

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask

import androidx.core.content.FileProvider

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dordevio.cashzoo.R

import java.io.File
import java.io.FileOutputStream
import java.net.URL

class ReferImageHelper
(val activity: Activity, val imageFile: File, val imageUrl: String, val shareMessage: String, val shareType: String) : AsyncTask<Any, Any, Any>() {

    // Assigned in onPreExecute and dismissed in onPostExecute, so the task must be started through
    // execute for the field to be set in time.
    lateinit var progressDialog: ProgressDialog

    // Copies the stream in 2048-byte chunks until read returns -1. A failure is only printed, so
    // the share step still runs against whatever file is there.
    override fun doInBackground(vararg params: Any): Any? {
        try {
            val `is` = FirebasePerfUrlConnection.openStream(URL(imageUrl))
            val os = FileOutputStream(imageFile)
            val buffer = ByteArray(2048)
            var bytesread = 0
            while ((`is`.read(buffer)).also({ bytesread = it }) != -1) {
                os.write(buffer, 0, bytesread)
            }
            `is`.close()
            os.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    override fun onPostExecute(result: Any?) {
        super.onPostExecute(result as Bitmap?)
        progressDialog.dismiss()

        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            shareIntent.type = "image/*"
            if (imageUrl.endsWith(".gif")) {
                shareIntent.type = "image/gif"
            } else {
                shareIntent.type = "image/*"
            }
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority is the package name plus .provider, and the read-grant flag lets the
            // receiving app open this content URI.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    activity.applicationContext,
                    activity.packageName + ".provider", imageFile))
            shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)

            // A shareType of 2 targets Telegram and 1 targets WhatsApp, and any other value opens
            // the chooser; if the named app is absent, startActivity throws and the catch only
            // prints it.
            if (shareType == "2") {
                shareIntent.setPackage("org.telegram.messenger")
                activity.startActivity(shareIntent)
            } else if (shareType == "1") {
                shareIntent.setPackage("com.whatsapp")
                activity.startActivity(shareIntent)

            } else {
                activity.startActivity(Intent.createChooser(shareIntent, "Share"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPreExecute() {
        super.onPreExecute()
        progressDialog = ProgressDialog(activity)
        progressDialog.setMessage("Please wait...")
        progressDialog.setCancelable(false)
        if (!activity.isFinishing) {
            progressDialog.show()
        }

    }
}
