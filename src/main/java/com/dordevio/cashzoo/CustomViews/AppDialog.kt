/*
 * Builds and shows a full-screen, untitled dialog from dialog_layout, in either a two-button or a
 * one-button form. Builder collects the options, defaulting to two buttons and cancelable, and
 * build() refuses to create a dialog without a listener. Each call to show() inflates a new view
 * and Dialog, fills in the header, message and image, and passes each button and the dismissal to
 * outside listener objects that receive the Dialog, this AppDialog and an index.
 */
package com.dordevio.cashzoo.CustomViews

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.databinding.DialogLayoutBinding
import com.valmenex.AppDialogButtonListener
import com.valmenex.AppDialogDismissListener

class AppDialog(

    val activity: Activity, val title: String?, val message: String?,
    val imageResId: Int?, val twoButtons: Boolean, val cancelable: Boolean,
    val firstButtonText: String?, val secondButtonText: String?,
    val listener: AppInterfaces.AppDialogInterface?,
) {

    fun show() {
        // Nothing is shown for an activity that is already finishing, so no window is added to an
        // activity that is going away.
        if (activity.isFinishing) return
        val dialog = Dialog(activity, android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.apply {
            // With a transparent window background, only the inflated layout's own background
            // shows over the full-screen Theme_Light window.
            setBackgroundDrawableResource(R.color.transparent)
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }


        // Inflated with no parent, because setContentView supplies the layout parameters later.
        val v = activity.layoutInflater.inflate(R.layout.dialog_layout, null, false)

        val binding = DialogLayoutBinding.bind(v)


        dialog.setContentView(binding.root)
        dialog.setCancelable(cancelable)

        if (twoButtons) {
            binding.firstLayout.visibility = View.VISIBLE
            binding.secondLayout.visibility = View.GONE

            binding.headerTv.text = title
            binding.firstMessageTv.text = message
            // A null image id becomes 0, which leaves the ImageView with no drawable.
            binding.imageView.setImageResource(imageResId ?: 0)

            binding.leftBtn.text = firstButtonText
            binding.rightBtn.text = secondButtonText

            // The index is the only thing that tells the shared listener class which button it
            // belongs to: 0 and 1 here, and 2 in the one-button form.
            binding.leftBtn.setOnClickListener(AppDialogButtonListener(dialog, this, 0))
            binding.rightBtn.setOnClickListener(AppDialogButtonListener(dialog, this, 1))
        } else {

            binding.firstLayout.visibility = View.GONE
            binding.secondLayout.visibility = View.VISIBLE

            binding.headerTv.text = title
            binding.secondMessageTv.text = message
            binding.imageView.setImageResource(imageResId ?: 0)

            // The single button shows secondButtonText, and firstButtonText goes unused in this
            // form.
            binding.secondButton.text = secondButtonText
            binding.secondButton.setOnClickListener(AppDialogButtonListener(dialog, this, 2))
        }

        // Runs on any dismissal of this dialog, including a cancel by back press when cancelable
        // is true, and always passes index 1.
        dialog.setOnDismissListener(AppDialogDismissListener(this, dialog, 1))

        dialog.show()
    }

    class Builder(private val activity: Activity) {
        var title: String? = null
        var message: String? = null
        var firstButtonText: String? = null
        var secondButtonText: String? = null
        var imageResId: Int? = null
        var twoButtons = true
        var cancelable = true
        var listener: AppInterfaces.AppDialogInterface? = null

        /**
         * Throws IllegalArgumentException when listener is unset; every other field may stay null
         * and is passed through unchanged.
         */
        fun build(): AppDialog {
            return AppDialog(
                activity, title, message, imageResId, twoButtons,
                cancelable, firstButtonText, secondButtonText,
                listener ?: throw IllegalArgumentException("OnClickListener must be set")
            )
        }
    }
}
