/*
 * Handles the button of two dialogs, and the constructor used fixes kind: kind 0 opens a link in
 * an external viewer, and kind 1 acts on a star rating from the rate-app dialog. data and extra
 * hold kind-specific values that onClick casts back, so each branch reads only what its own
 * constructor stored.
 */
package com.valmenex

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.databinding.DialogRateAppLayoutBinding

class DialogButtonClickListener : View.OnClickListener {
    val data: Any?
    val extra: Any?
    val activity: Activity
    val dialog: Dialog
    val kind: Int

    /**
     * Builds the link-opening listener, where flag decides whether the dialog stays open.
     */
    constructor(activity: Activity, flag: String?, dialog: Dialog, url: String?) {
        this.kind = 0
        this.data = flag
        this.extra = url
        this.activity = activity
        this.dialog = dialog
    }

    /**
     * Builds the rating listener, whose binding supplies the star count read on each click.
     */
    constructor(binding: DialogRateAppLayoutBinding, activity: Activity, dialogHelper: DialogHelper, dialog: Dialog) {
        this.kind = 1
        this.data = binding
        this.extra = dialogHelper
        this.activity = activity
        this.dialog = dialog
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The whole action depends on the network check. When the check fails, the dialog
                // stays open and no link is opened.
                val flag = data as String?
                val url = extra as String?
                if (HelperUtils.isNetworkAvailable(activity, true)) {
                    // A flag of "1" keeps the dialog open after opening the link
                    if (!activity.isFinishing && flag != "1") {
                        dialog.dismiss()
                    }
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // Duration 1 equals Toast.LENGTH_LONG. By this point the dialog may
                        // already be dismissed.
                        Toast.makeText(
                            activity,
                            "No application can handle this request. Please install a web browser", 1
                        ).show()
                        e.printStackTrace()
                    }
                }
            }

            1 -> {
                val binding = data as DialogRateAppLayoutBinding
                // Ratings 1 to 3 open the store but leave the dialog open and the counter
                // untouched. A rating of 0 only asks for stars. Ratings of 4 or more dismiss the
                // dialog, increment the counter and mark the review as given. For example, a
                // rating of 5 with a stored count of 2 stores 3 before the store opens.
                if (binding.starRatingView.ratingCount < 4) {
                    if (binding.starRatingView.ratingCount <= 0) {
                        Toast.makeText(activity, "Please select rating stars", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        DialogHelper.openAppInStore(activity)
                    }
                } else {
                    dialog.dismiss()
                    SharedHelper.getInstance().putInt2(
                        SharedHelper.getInt(
                            SharedHelper.Companion.getInstance(),
                            "RATE_POPUP_MOVE_TO_PLAY_STORE_COUNT"
                        ) + 1,
                        "RATE_POPUP_MOVE_TO_PLAY_STORE_COUNT"
                    )
                    SharedHelper.getInstance().putBoolean2("isReviewGiven", true)
                    DialogHelper.openAppInStore(activity)
                }
            }
        }
    }
}
