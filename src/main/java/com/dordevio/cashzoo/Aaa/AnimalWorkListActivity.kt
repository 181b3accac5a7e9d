/*
 * Shows a paged list of task offers, and falls back to a paged list of popular games when an offer
 * response comes back with no items and its isPopularGameOn flag is "1". onCreate shows a shimmer
 * placeholder and requests page 1 of offers through ApiHelper. OfferListData and GameListData each
 * take a WorkResponseModel, append its items to the shared workList or gameList, rebuild the
 * adapter, and copy the response's page fields into pageNo and numOfPage. The scroll listener
 * reads those fields, plus idGame, to decide whether to request another page and of which kind.
 * The HTML note and top advertisement are bound once, from whichever response first carries items,
 * guarded by isAdLoaded.
 */
package com.dordevio.cashzoo.Aaa

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dordevio.cashzoo.Adapters.GameListAdapter
import com.dordevio.cashzoo.Adapters.WorkListAdapter
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.RedirectHelper
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.ResponseModel.CommonAppModel
import com.dordevio.cashzoo.ResponseModel.MainResponseModel
import com.dordevio.cashzoo.ResponseModel.WorkListModel
import com.dordevio.cashzoo.ResponseModel.WorkResponseModel
import com.dordevio.cashzoo.databinding.ActivityAnimalWorkListBinding

class AnimalWorkListActivity : AppCompatActivity() {
    lateinit var binding: ActivityAnimalWorkListBinding
    var workListAdapter: WorkListAdapter? = null
    val workList: MutableList<WorkListModel> = ArrayList()
    var gameListAdapter: GameListAdapter? = null
    val gameList: MutableList<CommonAppModel> = ArrayList()
    /**
     * Page number reported by the latest non-empty response. It starts at 1 for the first offer
     * request, and scrolling sends this value plus one.
     */
    var pageNo = 1
    /**
     * Total pages from the latest non-empty response. It stays 0 until one arrives, so pageNo <
     * numOfPage is false and no scroll paging fires before the first page is shown.
     */
    var numOfPage: Long = 0
    /**
     * Set after the first non-empty response so the note and top advertisement are bound once
     * rather than on every appended page.
     */
    var isAdLoaded = false
    /**
     * Once set, the scroll listener returns early, so no further next-page request is sent while
     * it is true.
     */
    var isLoading = false
    /**
     * Becomes true as soon as any game response arrives; after that, scrolling requests game pages
     * instead of offer pages.
     */
    var idGame = false
    /**
     * Home data parsed from the JSON cached under the "HomeData" key.
     */
    var mainResponseModel: MainResponseModel? = null
    var gameResponse: WorkResponseModel? = null
    var workResponse: WorkResponseModel? = null


    /**
     * Window setup runs before inflation, and onCreateMethods must come after setContentView
     * because it uses binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HelperUtils.setupWindow(this)
        binding = ActivityAnimalWorkListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onCreateMethods()
    }

    /**
     * Starts the first offer request with pageNo 1 while the shimmer covers the hidden list. The
     * list stays hidden until a response with items arrives.
     */
    private fun onCreateMethods() {
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.shimmerViewContainer.startShimmer()
        binding.rvWorkList.visibility = View.GONE
        ApiHelper(this).getOfferList(pageNo.toString())
        mainResponseModel = Gson().fromJson(
            SharedHelper.getInstance().getString("HomeData", ""),
            MainResponseModel::class.java
        )
        clickEvents()
    }

    private fun clickEvents() {
        HelperUtils.setPoints(binding.tvPoints)
        binding.layoutPoints.setOnClickListener {
            // The wallet requires a logged-in user; otherwise the login dialog is shown instead of
            // navigating.
            if (SharedHelper.getInstance().getBoolean("isLogin", false))
                startActivity(Intent(this, AnimalWalletActivity::class.java))
            else
                DialogHelper.showUserLoginDialog(this)
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivHistory.setOnClickListener {
            if (SharedHelper.getInstance().getBoolean("isLogin", false))
                // Opens the history screen with type "11" and a fixed title, behind the same login
                // check as the wallet.
                startActivity(
                    Intent(this, AnimalFoodHistoryActivity::class.java).putExtra(
                        "type",
                        "11"
                    ).putExtra("title", "Offers History")
                )
            else
                DialogHelper.showUserLoginDialog(this)
        }
        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (isLoading) return@setOnScrollChangeListener
            // The bottom is reached when the scroll offset equals the child height minus the
            // viewport height, e.g. 2400 - 1600 = 800. An exact match is required, so any other
            // offset does nothing.
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                // Fetches the next page only while the last response reported more pages; pageNo
                // and numOfPage are overwritten by each non-empty response, so a request fires for
                // the first scroll event that lands on the bottom edge while no page is loading.
                if (pageNo < numOfPage) {
                    isLoading = true
                    // idGame selects which endpoint to page. Game paging passes "1" as the first
                    // argument, just as the fallback request in OfferListData does.
                    if (idGame) {
                        ApiHelper(this).getGameList("1", (pageNo + 1).toString())
                    } else {
                        ApiHelper(this).getOfferList((pageNo + 1).toString())
                    }
                }
            }
        }
    }

    /**
     * Handles one offer page. A non-empty list is appended and shown; an empty or null list either
     * triggers the game fallback or shows the no-data animation. Everything runs inside a try, so
     * an exception from a missing field is printed and the rest of the handling is skipped.
     */
    fun OfferListData(offerListResponseModel1: WorkResponseModel) {
        workResponse = offerListResponseModel1;
        try {
            if (offerListResponseModel1.taskOfferList != null && !workResponse!!.taskOfferList!!.isEmpty()) {
                binding.shimmerViewContainer.visibility = View.GONE
                binding.shimmerViewContainer.stopShimmer()
                binding.rvWorkList.visibility = View.VISIBLE
                binding.lottieNoData.visibility = View.GONE
                var i = workList.size
                // Appending keeps earlier pages, so the adapter shows pages 1 through n together.
                // A page delivered twice would appear twice.
                workList.addAll(workResponse!!.taskOfferList!!)
                workListAdapter = WorkListAdapter(workList, this,
                    object : WorkListAdapter.ClickListener {
                        override fun onItemClick(position: Int) {
                            // Items whose isDetailsVisible is "1" open the in-app detail screen by
                            // taskId. Anything else, including null, goes through RedirectHelper
                            // with the task's screen number, title, URL, id and icon, tagged
                            // "TaskDetails".
                            if (workList.get(position).isDetailsVisible != null && workList.get(
                                    position
                                ).isDetailsVisible.equals("1")
                            ) {
                                val intent: Intent = Intent(this@AnimalWorkListActivity, AnimalWorkDetailActivity::class.java )
                                intent.putExtra("taskId",workList.get(position).taskId)
                                startActivity(intent)
                            } else {
                                RedirectHelper.redirect(
                                    this@AnimalWorkListActivity,
                                    workList.get(position).taskScreenNumber,
                                    workList.get(position).taskTitle,
                                    workList.get(position).taskUrl,
                                    null,
                                    workList.get(position).taskId,
                                    workList.get(position).taskIcon,
                                    "TaskDetails"
                                )
                            }
                        }

                    })
                // A new layout manager and adapter are set for every page, so the list is rebuilt
                // from the full workList each time.
                binding.rvWorkList.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                // set the custom adapter to the RecyclerView
                binding.rvWorkList.adapter = workListAdapter
                // These page fields drive the next scroll request. For example, current page 2 of
                // 5 makes the next request ask for page 3; at page 5 of 5, no request fires.
                numOfPage = workResponse!!.totalPagesAvailable!!
                pageNo = workResponse!!.currentPageNumber!!.toInt()
                // The note and ads come only from the first non-empty response; later pages leave
                // them as they are.
                if (!isAdLoaded) {
                    try {
                        if (!HelperUtils.isEmptyValue(workResponse!!.homeScreenNote)) {
                            // JavaScript is enabled before the note loads. The note is loaded as
                            // HTML text with no base URL.
                            binding.webNote.settings.javaScriptEnabled = true
                            binding.webNote.visibility = View.VISIBLE
                            binding.webNote.loadDataWithBaseURL(
                                null,
                                workResponse!!.homeScreenNote!!,
                                "text/html",
                                "UTF-8",
                                null
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    //Advertisement
                    try {
                        // The banner shows only when the response has an advertisement with a
                        // non-empty image; otherwise the layout is hidden.
                        if (workResponse!!.topAdvertisements != null && !HelperUtils.isEmptyValue(
                                workResponse!!.topAdvertisements!!.image
                            )
                        ) {
                            binding.layoutTopAds.setVisibility(View.VISIBLE)
                            binding.layoutTopAds.bind(this, workResponse!!.topAdvertisements!!)
                        } else {
                            binding.layoutTopAds.setVisibility(View.GONE)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                isAdLoaded = true
            } else {
                // The offer list is empty or missing. If this response turns popular games on, the
                // game request reuses the current pageNo. Otherwise, no-data is shown only when
                // nothing was loaded earlier, so an empty later page keeps the existing rows.
                if (!HelperUtils.isEmptyValue(workResponse!!.isPopularGameOn) &&
                    workResponse!!.isPopularGameOn.equals("1")
                ) {
                    ApiHelper(this).getGameList("1", pageNo.toString())
                } else {
                    binding.rvWorkList.visibility = if (workList.isEmpty()) View.GONE else View.VISIBLE
                    binding.lottieNoData.visibility = if (workList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Game counterpart of OfferListData. It sets idGame first so later scroll paging targets
     * games, then appends and shows popularGames the same way. Unlike OfferListData, it has no
     * outer try, so exceptions from the !! reads propagate to the caller.
     */
    fun GameListData(offerListResponseModel1: WorkResponseModel) {
        idGame = true
        gameResponse = offerListResponseModel1
        if (offerListResponseModel1.popularGames != null && !gameResponse!!.popularGames!!.isEmpty()) {
            binding.shimmerViewContainer.visibility = View.GONE
            binding.shimmerViewContainer.stopShimmer()
            binding.rvWorkList.visibility = View.VISIBLE
            binding.lottieNoData.visibility = View.GONE
            var i = gameList.size
            gameList.addAll(gameResponse!!.popularGames!!)
            // Each click redirects with the game's screen number, title, URL, task id and image,
            // tagged "gameDetails".
            gameListAdapter = GameListAdapter(this, gameList, object : GameListAdapter.ClickEvent {
                override fun onItemClick(position: Int, view: View) {
                    RedirectHelper.redirect(
                        this@AnimalWorkListActivity,
                        gameList.get(position).screenNo,
                        gameList.get(position).title,
                        gameList.get(position).url,
                        null,
                        gameList.get(position).taskId,
                        gameList.get(position).image,
                        "gameDetails"
                    )
                }
            })
            binding.rvWorkList.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            // set the custom adapter to the RecyclerView
            binding.rvWorkList.adapter = gameListAdapter
            // Game page fields replace the offer ones, so after the fallback, scroll paging
            // follows the game list's page count.
            numOfPage = gameResponse!!.totalPagesAvailable!!
            pageNo = gameResponse!!.currentPageNumber!!.toInt()
            // If offers were already shown, isAdLoaded is true and this response's note and
            // advertisement are ignored.
            if (!isAdLoaded) {
                try {
                    if (!HelperUtils.isEmptyValue(gameResponse!!.homeScreenNote)) {
                        binding.webNote.getSettings().setJavaScriptEnabled(true);
                        binding.webNote.setVisibility(View.VISIBLE)
                        binding.webNote.loadDataWithBaseURL(
                            null,
                            gameResponse!!.homeScreenNote!!,
                            "text/html",
                            "UTF-8",
                            null
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace();
                }
                //Advertisement
                try {
                    if (gameResponse!!.topAdvertisements != null && !HelperUtils.isEmptyValue(
                            gameResponse!!.topAdvertisements!!.image
                        )
                    ) {
                        binding.layoutTopAds.setVisibility(View.VISIBLE)
                        binding.layoutTopAds.bind(this, gameResponse!!.topAdvertisements!!)
                    } else {
                        binding.layoutTopAds.setVisibility(View.GONE)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            isAdLoaded = true
        } else {
            // With no games in this response, no-data appears only if gameList is still empty;
            // rows in workList are not checked here.
            binding.rvWorkList.visibility = if (gameList.isEmpty()) View.GONE else View.VISIBLE
            binding.lottieNoData.visibility = if (gameList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

}
