/*
 * Displays a paged list of games with a loading shimmer, fetching page one on creation and further
 * pages when the scroll view reaches its bottom. Requests go through ApiHelper.getGameList, and
 * each page's WorkResponseModel arrives in GameListData, which appends its games to gameList,
 * rebuilds the adapter and records the current and total page numbers. The scroll handler compares
 * those page numbers, so pageNo, numOfPage and isLoading are state shared between the two paths.
 * An HTML note and a top advertisement are set up only from the first non-empty page, and the
 * wallet and history screens open only when the stored login flag is set.
 */
package com.dordevio.cashzoo.Aaa

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dordevio.cashzoo.Adapters.GameListAdapter
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.RedirectHelper
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.ResponseModel.CommonAppModel
import com.dordevio.cashzoo.ResponseModel.MainResponseModel
import com.dordevio.cashzoo.ResponseModel.WorkResponseModel
import com.dordevio.cashzoo.databinding.ActivityAnimalPlayGroundBinding
import com.valmenex.PlaygroundClickListener
import com.valmenex.RatingChangeListener

class AnimalPlayGroundActivity : AppCompatActivity() {

    lateinit var binding: ActivityAnimalPlayGroundBinding
    var listGameResponseModel: WorkResponseModel? = null
    var gameListAdapter: GameListAdapter? = null
    var mainResponseModel: MainResponseModel? = null

    /**
     * Total page count from the latest non-empty response. Starting at 0 means no further page is
     * requested before a first page arrives, since pageNo 1 is not below 0.
     */
    var numOfPage: Long = 0
    /**
     * Page last reported by the server, starting at 1 for the first request. onPageScrolled asks
     * for pageNo + 1 without changing this value.
     */
    var pageNo: Int = 1
    /**
     * Accumulates games across all loaded pages, and both the adapter and the item click handler
     * index into this same list.
     */
    val gameList: MutableList<CommonAppModel> = mutableListOf()
    /**
     * Guards the one-time setup of the HTML note and the top advertisement in GameListData.
     */
    var isAdLoaded: Boolean = false
    /**
     * Set before a next-page request so that further scroll events return early in onPageScrolled.
     */
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HelperUtils.setupWindow(this)
        binding = ActivityAnimalPlayGroundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onCreateMethods()
    }

    private fun onCreateMethods() {
        // The shimmer stays visible and the list stays hidden until GameListData receives a
        // response.
        binding.sh.visibility = View.VISIBLE
        binding.sh.startShimmer()
        binding.rvGames.visibility = View.GONE
        ApiHelper(this).getGameList("0", pageNo.toString())
        mainResponseModel =
            Gson().fromJson(
                SharedHelper.getInstance()
                    .getString("HomeData", ""),
                MainResponseModel::class.java
            )
        clickEvents()
    }

    private fun clickEvents() {
        binding.apply {
            HelperUtils.setPoints(binding.tvPoints)
            gBack.setOnClickListener(PlaygroundClickListener(this@AnimalPlayGroundActivity, 0))
            wallet.setOnClickListener(PlaygroundClickListener(this@AnimalPlayGroundActivity, 1))
            history.setOnClickListener(PlaygroundClickListener(this@AnimalPlayGroundActivity, 2))
            scrollView.setOnScrollChangeListener(
                RatingChangeListener(
                    this@AnimalPlayGroundActivity,
                    19
                )
            )
        }
    }

    companion object{
        /**
         * Loads the next page only when the scroll view sits exactly at its bottom, where scrollY
         * equals the child's measured height minus the view's. A 3000 px child in a 1000 px view
         * triggers only at scrollY 2000. Nothing happens while isLoading is set, or once pageNo
         * reaches numOfPage, such as pageNo 5 with numOfPage 5.
         */
        @JvmStatic
        fun onPageScrolled(
            animalPlayGroundActivity: AnimalPlayGroundActivity,
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            if (animalPlayGroundActivity.isLoading) return
            // Check if the user has scrolled to the end of the list
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                if (animalPlayGroundActivity.pageNo < animalPlayGroundActivity.numOfPage) {
                    // User has reached the end, call the API to load more data
                    val nextPageNo = animalPlayGroundActivity.pageNo + 1
                    animalPlayGroundActivity.isLoading = true
                    ApiHelper(animalPlayGroundActivity).getGameList("0", nextPageNo.toString())
                }
            }
        }

        /**
         * Opens the history screen with type and title extras only when the stored isLogin flag is
         * true. Otherwise, including when the flag was never saved, it shows the login dialog.
         */
        @JvmStatic
        fun openGameHistory(animalPlayGroundActivity: AnimalPlayGroundActivity, view: View) {
            if (SharedHelper.getInstance().getBoolean(
                    "isLogin", false
                )
            ) {
                animalPlayGroundActivity.startActivity(
                    Intent(
                        animalPlayGroundActivity,
                        AnimalFoodHistoryActivity::class.java
                    ).putExtra("type", "12").putExtra("title", "Games History")
                )
            } else {
                DialogHelper.showUserLoginDialog(animalPlayGroundActivity)
            }
        }

        @JvmStatic
        fun goBack(animalPlayGroundActivity: AnimalPlayGroundActivity, view: View) {
            animalPlayGroundActivity.onBackPressed()
        }

        /**
         * Uses the same login gate as openGameHistory, but opens the wallet screen.
         */
        @JvmStatic
        fun openWallet(animalPlayGroundActivity: AnimalPlayGroundActivity, view: View) {
            if (SharedHelper.getInstance().getBoolean(
                    "isLogin", false
                )
            ) {
                animalPlayGroundActivity.startActivity(
                    Intent(
                        animalPlayGroundActivity,
                        AnimalWalletActivity::class.java
                    )
                )
            } else {
                DialogHelper.showUserLoginDialog(animalPlayGroundActivity)
            }
        }
    }

    /**
     * Receives one page of games. A null model or an empty popularGames leaves the list untouched;
     * otherwise the page is appended, the recycler gets a new adapter and the paging state is
     * updated.
     */
    fun GameListData(listGameResponseModel: WorkResponseModel?) {
        this.listGameResponseModel = listGameResponseModel
        if (this.listGameResponseModel == null || this.listGameResponseModel!!.popularGames == null || this.listGameResponseModel!!.popularGames!!.isEmpty()) {
            // Runs only when the response is null or has no popular games. Pages already loaded
            // stay visible, and the no-data view appears only when nothing was ever loaded. The
            // shimmer stops in that case too.
            binding.sh.visibility = View.GONE
            binding.sh.stopShimmer()
            binding.rvGames.visibility = if (gameList.isEmpty()) GONE else VISIBLE
            binding.nodata.visibility = if (gameList.isEmpty()) VISIBLE else GONE
            return
        }
        binding.sh.visibility = View.GONE
        binding.sh.stopShimmer()
        binding.rvGames.visibility = View.VISIBLE

        binding.nodata.visibility = GONE
        val previousListSize = gameList.size
        // Appending rather than replacing keeps earlier pages, so item positions run across all
        // pages. After two pages of 10 games each, position 15 is the sixth game of page two.
        gameList.addAll(this.listGameResponseModel!!.popularGames!!)
        // A new adapter over the whole accumulated list is created for every page and replaces the
        // previous one.
        gameListAdapter = GameListAdapter(
            this@AnimalPlayGroundActivity,
            gameList,
            object : GameListAdapter.ClickEvent {

                override fun onItemClick(pos: Int, v: View) {
                    // The redirect uses the fields of the tapped item, looked up by position in
                    // gameList at click time.
                    RedirectHelper.redirect(
                        this@AnimalPlayGroundActivity,
                        gameList.get(pos).screenNo,
                        gameList.get(pos).title,
                        gameList.get(pos).url,
                        null,
                        gameList.get(pos).taskId,
                        gameList.get(pos).image,
                        "gameDetails"
                    )
                }

            })
        binding.rvGames.layoutManager = LinearLayoutManager(
            this@AnimalPlayGroundActivity,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvGames.adapter = gameListAdapter
        // Both totalPagesAvailable and currentPageNumber are asserted non-null here, so a response
        // lacking either throws before isAdLoaded is set.
        numOfPage = this@AnimalPlayGroundActivity.listGameResponseModel!!.totalPagesAvailable!!
        // `pageNo` is taken from the server instead of being incremented locally. Repeated scroll
        // events before a reply wait on isLoading. For example, after page 2 of 5 is
        // returned, the next request is for page 3.
        pageNo =
            this@AnimalPlayGroundActivity.listGameResponseModel!!.currentPageNumber!!.toInt()

        // The note and the advertisement come only from the first non-empty page, and later pages
        // skip this block.
        if (!isAdLoaded) {
            // Each block has its own try, so a failure while loading the note does not stop the
            // advertisement setup.
            try {
                if (!HelperUtils.isStringNullOrEmpty(this.listGameResponseModel!!.homeScreenNote)) {
                    binding.htmlWebView.getSettings().setJavaScriptEnabled(true); // enable javascript
                    binding.htmlWebView.visibility = VISIBLE

                    binding.htmlWebView.loadDataWithBaseURL(
                        null,
                        this.listGameResponseModel!!.homeScreenNote!!,
                        "text/html",
                        "UTF-8",
                        null
                    );
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // The ad view is shown only when topAdvertisements exists and has a non-empty
                // image, and is hidden otherwise.
                if (this.listGameResponseModel!!.topAdvertisements != null && !HelperUtils.isStringNullOrEmpty(this.listGameResponseModel!!.topAdvertisements!!.image)) {
                    binding.myAdsView.visibility = VISIBLE
                    binding.myAdsView.bind(this, this.listGameResponseModel!!.topAdvertisements!!)
                } else {
                    binding.myAdsView.visibility = GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Set even if either block threw, so the setup is not retried on later pages.
        isAdLoaded = true


    }

}
