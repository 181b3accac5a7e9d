/*
 * Shows a daily check-in reward grid: it loads streak data, lays out one cell per day and lets a
 * logged-in user claim only the next day in sequence. initializeDailyLoginData builds the header
 * texts, optional task panel, HTML note, ad banner and grid from a response model, caching that
 * model and the last claimed day. The grid's click handler validates a tap against the cached
 * state, remembers the tapped position and sends the claim. updatedDailyLogin reads that
 * remembered position to show the won points, then writes the new streak values into the adapter
 * and the cached model so later taps are checked against them.
 */
package com.dordevio.cashzoo.Aaa

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.dordevio.cashzoo.Adapters.DailyHuntAdapter
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.RedirectHelper
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel
import com.dordevio.cashzoo.ResponseModel.DailyLoginModel
import com.dordevio.cashzoo.databinding.ActivityDailyHuntBinding

import java.util.ArrayList

class DailyHuntActivity : AppCompatActivity() {

    /**
     * Both the points area and the history icon check for a network connection first, then the
     * "isLogin" flag in SharedHelper. A logged-out user gets the login dialog instead of a new
     * screen.
     */
    private fun clickEvents() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.layoutPoints.setOnClickListener {
            if (HelperUtils.isNetworkAvailable(this, true)) {
                if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                    startActivity(Intent(this, AnimalWalletActivity::class.java))
                } else {
                    DialogHelper.showUserLoginDialog(this)
                }
            }
        }
        binding.ivHistory.setOnClickListener {
            if (HelperUtils.isNetworkAvailable(this, true)) {
                if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                    // The history screen is opened with type "15" and the title shown to the user,
                    // both passed as string extras.
                    startActivity(
                        Intent(
                            this,
                            AnimalFoodHistoryActivity::class.java
                        ).putExtra("type", "15").putExtra("title", "Daily Reward History")
                    )
                } else {
                    DialogHelper.showUserLoginDialog(this)
                }
            }
        }
    }

    /**
     * Requests the daily login data, shows the stored points and wires the header clicks; binding
     * must already be inflated because each step reads from it.
     */
    private fun onCreateMethods() {
        // Api Helper
        ApiHelper(this).loadDailyLoginAsync()

        HelperUtils.setPoints(binding.tvPoints)
        clickEvents()
    }

    lateinit var binding: ActivityDailyHuntBinding
    /**
     * Created in initializeDailyLoginData. It stays null until then, and updatedDailyLogin
     * dereferences it with !!.
     */
    var dailyHuntAdapter: DailyHuntAdapter? = null
    /**
     * Index into dailyHuntItem of the last tapped, valid claim; -1 until the first one.
     */
    var selectedPosition = -1
    /**
     * Number of consecutive days already claimed. The click checks compare day ids against it, so
     * it must be refreshed after each claim.
     */
    var lastClaimDay = 0
    var dailyHuntResponse: CommonResponseModel? = null

    /**
     * The same list instance is handed to the adapter, so grid positions index straight into it.
     */
    var dailyHuntItem: ArrayList<DailyLoginModel> = ArrayList()

    fun initializeDailyLoginData(response: CommonResponseModel?) {
        dailyHuntResponse = response

        if (!HelperUtils.isStringNullOrEmpty(dailyHuntResponse!!.taskCompletionStatus)) {
            // The comparison is case-sensitive, and only "0" shows the task panel. Any other
            // non-empty status, and an empty or null one, hide it.
            if (dailyHuntResponse!!.taskCompletionStatus.equals("0", false)) {
                binding.layoutTask.visibility = View.VISIBLE
                binding.tvCheckInNote.visibility = View.GONE
                binding.tvTaskRemarks.text = dailyHuntResponse!!.taskRemarks

                if (!HelperUtils.isStringNullOrEmpty(dailyHuntResponse!!.taskButtonText)) {
                    binding.btnTask.text = dailyHuntResponse!!.taskButtonText
                }

                // The listener reads dailyHuntResponse when tapped, not when set, so it uses the
                // model cached at that moment.
                binding.btnTask.setOnClickListener {
                    RedirectHelper.redirect(this, dailyHuntResponse!!.screenNumber, "", dailyHuntResponse!!.linkUrl, "",
                        dailyHuntResponse!!.taskIdentifier, "", dailyHuntResponse!!.eventName)
                }
            } else {
                binding.layoutTask.visibility = View.GONE
            }
        } else {
            binding.layoutTask.visibility = View.GONE
        }

        if (!HelperUtils.isStringNullOrEmpty(dailyHuntResponse!!.totalDays)) {
            binding.tvTotalDays.text = dailyHuntResponse!!.totalDays
        }

        if (!HelperUtils.isStringNullOrEmpty(dailyHuntResponse!!.totalEarning)) {
            binding.tvTotalEarning.text = dailyHuntResponse!!.totalEarning
        }

        // If bonusDetails, its item list or claimedDay is null, or claimedDay is not an integer,
        // the catch below swallows the error and the grid, note and ad are left unset.
        try {
            // Items are appended, not replaced, onto the list the adapter shares.
            dailyHuntItem.addAll(dailyHuntResponse!!.bonusDetails!!.bonusItems!!)
            lastClaimDay = dailyHuntResponse!!.bonusDetails!!.claimedDay!!.toInt()

            if (lastClaimDay > 0) {
                binding.tvCheckIn.visibility = View.VISIBLE
                binding.tvCheckInNote.visibility = View.VISIBLE
                // With lastClaimDay 1 this reads "Checked in for 1 consecutive day"; with 5 it
                // reads "Checked in for 5 consecutive days ".
                binding.tvCheckIn.text =
                    "Checked in for " + lastClaimDay + if (lastClaimDay == 1) """ consecutive day""" else """ consecutive days """
            } else {
                binding.tvCheckIn.visibility = View.VISIBLE
                binding.tvCheckInNote.visibility = View.VISIBLE
                binding.tvCheckIn.text = "Check in for the first day & get reward! "
            }

            // todayClaimStatus is parsed to an Int here, so a non-numeric value also ends in the
            // outer catch.
            dailyHuntAdapter = DailyHuntAdapter(
                this,
                dailyHuntItem,
                lastClaimDay,
                dailyHuntResponse!!.bonusDetails!!.todayClaimStatus!!.toInt(),
                object : DailyHuntAdapter.ClickEvent {
                    override fun onItemClick(position: Int, view: View) {
                        if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                            // The checks run in order. For example, with lastClaimDay 3, tapping
                            // day 2 reports it as already collected. If today is not yet claimed,
                            // tapping day 4 proceeds to the claim, while tapping day 5 asks for
                            // day 4 first.
                            if (dailyHuntItem[position].dayId!!.toInt() <= lastClaimDay) {
                                Toast.makeText(
                                    this@DailyHuntActivity,
                                    "You have already collected reward for day " + dailyHuntItem[position].dayId,
                                    Toast.LENGTH_SHORT
                                ).show()

                                return
                            } else if (dailyHuntResponse!!.bonusDetails!!.todayClaimStatus != null && dailyHuntResponse!!.bonusDetails!!.todayClaimStatus.equals(
                                    "1",
                                    ignoreCase = false
                                )
                            ) {
                                Toast.makeText(
                                    this@DailyHuntActivity,
                                    "You have already collected reward for today",
                                    Toast.LENGTH_SHORT
                                ).show()

                                return
                            } else if (dailyHuntItem[position].dayId!!.toInt() > lastClaimDay + 1) {
                                Toast.makeText(
                                    this@DailyHuntActivity,
                                    "Please claim reward for day " + (lastClaimDay + 1),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }

                            // Stored so updatedDailyLogin can find the tapped day's points. The
                            // redraw lets the adapter show the selection before the claim request
                            // goes out.
                            selectedPosition = position
                            dailyHuntAdapter!!.notifyDataSetChanged()

                            // Api Helper
                            ApiHelper(this@DailyHuntActivity).storeDailyLoginAsync(
                                dailyHuntItem[position].dayPoints,
                                dailyHuntItem[position].dayId
                            )
                        } else {
                            DialogHelper.showUserLoginDialog(this@DailyHuntActivity)
                        }
                    }
                })
            // Three day cells per row.
            binding.rvDailyHunt.layoutManager = GridLayoutManager(this, 3)
            binding.rvDailyHunt.itemAnimator = DefaultItemAnimator()
            binding.rvDailyHunt.adapter = dailyHuntAdapter

            // Each optional block has its own try, so a failing note does not stop the ad, and
            // neither stops the grid that is already attached.
            try {
                if (!HelperUtils.isStringNullOrEmpty(dailyHuntResponse!!.bonusDetails!!.noteForHome)) {
                    binding.webNote.settings.javaScriptEnabled = true
                    binding.webNote.visibility = View.VISIBLE
                    // The HTML is loaded with no base URL and no history URL.
                    binding.webNote.loadDataWithBaseURL(null, dailyHuntResponse!!.bonusDetails!!.noteForHome!!, "text/html", "UTF-8", null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // The banner shows only when an advertisement object exists and its image string
                // is non-empty; otherwise it is hidden.
                if (dailyHuntResponse!!.bonusDetails!!.advertisements != null && !HelperUtils.isStringNullOrEmpty(dailyHuntResponse!!.bonusDetails!!.advertisements!!.image)) {
                    binding.layoutTopAds.visibility = View.VISIBLE
                    binding.layoutTopAds.bind(this@DailyHuntActivity, dailyHuntResponse!!.bonusDetails!!.advertisements!!)

                } else {
                    binding.layoutTopAds.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (dailyHuntResponse!!.bonusDetails!!.todayClaimStatus != null && dailyHuntResponse!!.bonusDetails!!.todayClaimStatus!!.equals("1", ignoreCase = true)) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Expects selectedPosition to point at a valid item when the status is "1" or "3", because the
     * win dialog reads that item's points.
     */
    fun updatedDailyLogin(dailyLoginResponse: CommonResponseModel) {
        // Earned points are saved before the status is checked, so they are stored whatever status
        // comes back.
        if (!HelperUtils.isStringNullOrEmpty(dailyLoginResponse.earnedPoints)) {
            SharedHelper.getInstance().putString("EarnedPoints", dailyLoginResponse.earnedPoints!!)
        }

        // Statuses "1" and "3" both count as a win. "2" shows the missed-login dialog with the
        // server message. Any other status shows no dialog, but the streak state below is still
        // refreshed.
        if (dailyLoginResponse.responseStatus.equals("1", false) ||
            dailyLoginResponse.responseStatus.equals("3", false)
        ) {

            HelperUtils.logEvent(this, "DailyLogin", "Got Reward")

            DialogHelper.showUserWinDialog(this, dailyHuntItem[selectedPosition].dayPoints!!, binding.layoutMain, binding.layoutPoints, binding.tvPoints, object : AppInterfaces.OnDismissWinDialog {
                override fun onDismiss(dialog: Dialog) {
                }
            })

        } else if (dailyLoginResponse.responseStatus.equals("2", false)) {
            HelperUtils.logEvent(this, "DailyLogin", "Missed Daily Login")

            val msg = dailyLoginResponse.message!!
            DialogHelper.showInfoDialog(this, "Daily Login is Missed", msg, false)

        }
        // A null or non-numeric lastClaimDate or todayClaimStatus throws here, before the adapter
        // or cached model is touched.
        lastClaimDay = dailyLoginResponse.lastClaimDate!!.toInt()
        val adapter = dailyHuntAdapter!!
        val todayClaimStatus = dailyLoginResponse.todayClaimStatus!!.toInt()
        dailyLoginResponse.lastDate!!
        dailyLoginResponse.tomorrowDate!!
        // The adapter keeps its own copies of the streak values. They are overwritten before
        // notifyDataSetChanged so every cell redraws from the new state.
        adapter.lastClaimDay = lastClaimDay
        adapter.todayClaimStatus = todayClaimStatus
        adapter.notifyDataSetChanged()
        // The cached model is updated too, because the click handler reads todayClaimStatus from
        // it. Without this, a second tap on the same day would pass the "already collected today"
        // check.
        val bonusDetails = dailyHuntResponse!!.bonusDetails!!
        bonusDetails.claimedDay = dailyLoginResponse.lastClaimDate
        bonusDetails.todayClaimStatus = dailyLoginResponse.todayClaimStatus
        dailyHuntResponse!!.bonusDetails = bonusDetails

        // Same header logic as the first load, now driven by the updated lastClaimDay.
        if (lastClaimDay > 0) {
            binding.tvCheckIn.visibility = View.VISIBLE
            binding.tvCheckInNote.visibility = View.VISIBLE
            binding.tvCheckIn.text = "Checked in for " + lastClaimDay + if (lastClaimDay == 1) """ consecutive day""" else """ consecutive days """
        } else {
            binding.tvCheckIn.visibility = View.VISIBLE
            binding.tvCheckInNote.visibility = View.VISIBLE
            binding.tvCheckIn.text = "Check in for the first day to get reward points! "
        }

        if (!HelperUtils.isStringNullOrEmpty(dailyLoginResponse.totalDays)) {
            binding.tvTotalDays.text = dailyLoginResponse.totalDays
        }

        if (!HelperUtils.isStringNullOrEmpty(dailyLoginResponse.totalEarning)) {
            binding.tvTotalEarning.text = (dailyLoginResponse.totalEarning)
        }
    }

    /**
     * setupWindow runs before the layout is inflated. The binding has to be set before
     * onCreateMethods, since the click wiring and points text use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        HelperUtils.setupWindow(this)

        binding = ActivityDailyHuntBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onCreateMethods()
    }
}
