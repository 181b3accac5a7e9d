// Stand-in for the app's server (see AppServer): accounts, tokens, the points ledger, tickets and
// a small seed catalogue, all in memory. Request keys are those of ParameterHelper's builders.
package com.dordevio.cashzoo.server

import com.dordevio.cashzoo.CustomApi.CallApi
import com.dordevio.cashzoo.CustomApi.CallApi.ApiName
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.math.abs

internal class ServerState(private val port: Int) {
    private class User(val id: String, val email: String, val code: String, val joined: String) {
        val token = UUID.randomUUID().toString()
        var firstName = ""
        var lastName = ""
        var image = ""
        var points = 0
        var welcomed = false
        var streak = 0
        var streakDate: LocalDate? = null
        val ledger = mutableListOf<MutableMap<String, Any?>>()
        val claimed = mutableSetOf<String>()
    }

    private class Ticket(val id: String, val user: User, var query: String)

    /** One catalogue entry; extra is a game's "popular" flag, a quick task's delay or a giveaway's code. */
    private class Item(val id: String, val title: String, val text: String, val screen: String, val points: Int, val extra: String = "")

    private class Option(val id: String, val type: String, val title: String, val points: Int)

    private val users = mutableListOf<User>()
    private val tickets = mutableListOf<Ticket>()
    private var seq = 0

    private val pointValue = 10 // points per rupee
    private val welcomeBonus = 50
    private val referBonus = 100
    private val payFee = 20
    private val payMinimum = 10
    private val payFeeBelow = 100
    private val dayPoints = listOf(10, 15, 20, 25, 30, 40, 60)
    private val offers = listOf(
        Item("101", "Check in daily", "Claim the daily reward seven days in a row.", "19", dayPoints.sum()),
        Item("102", "Invite a friend", "A friend signs in with your referral code.", "8", referBonus),
        Item("103", "Redeem a giveaway code", "Enter a code from the giveaway list.", "27", 25),
        Item("104", "Pay with Scan & Pay", "Pay a UPI QR code with your points.", "52", 0),
        Item("105", "Play a game", "Open a game in the playground.", "63", 0)
    )
    private val games = listOf(
        Item("201", "Zoo Puzzle", "Slide the tiles back into place.", "3", 0, "1"),
        Item("202", "Feed the Lion", "Tap the food before it falls.", "3", 0, "1"),
        Item("203", "Penguin Run", "Jump over the ice holes.", "3", 0),
        Item("204", "Parrot Quiz", "Answer ten animal questions.", "3", 0)
    )
    private val quickTasks = listOf(
        Item("301", "Visit the playground", "Stay 10 seconds", "63", 5, "10"),
        Item("302", "Look at today's offers", "Stay 10 seconds", "11", 5, "10"),
        Item("303", "See the daily reward", "Stay 15 seconds", "19", 8, "15")
    )
    private val giveaways = listOf(
        Item("401", "Welcome giveaway", "25 points for new keepers", "", 25, "ZOOFEAST"),
        Item("402", "Weekend giveaway", "50 points this weekend", "", 50, "WILDWEEKEND")
    )
    /** The ValmeNex offerwall (screen 60), its events tab (72) and one offer's details (70, the
     *  SDK stand-in's offer 701). */
    private val valmeNexItems = listOf(
        Item("601", "All offers", "Offers from the ValmeNex offerwall.", "60", 0),
        Item("701", "Zoo Tycoon Lite", "Install and open the game.", "70", 0),
        Item("602", "Offer events", "Offers with events to reach.", "72", 0)
    )
    private val methods = listOf(
        Item("1", "Mobile Recharge", "Recharge a prepaid mobile number.", "", 0),
        Item("2", "UPI Cash", "Cash to a UPI id.", "", 0),
        Item("3", "Gift Card", "A gift card sent by email.", "", 0)
    )
    private val inputs = mapOf( // method type to regex, input type ("1" numeric), label, hint
        "1" to listOf("^[6-9][0-9]{9}$", "1", "Mobile number", "Enter your 10 digit mobile number"),
        "2" to listOf("^[\\w.-]{2,256}@[A-Za-z]{2,64}$", "0", "UPI id", "Enter your UPI id"),
        "3" to listOf("^[\\w.+-]+@[\\w-]+\\.[\\w.]+$", "0", "Email", "Enter your email address")
    )
    private val offerwalls = listOf( // the ad SDKs' offerwalls, by RedirectHelper's screen numbers
        Item("601", "Playtime games", "Play games from the Playtime catalog.", "31", 0),
        Item("602", "PubScale offers", "Complete offers on the PubScale offerwall.", "41", 0),
        Item("603", "AdJump offers", "Complete offers on the AdJump offerwall.", "71", 0)
    )
    private val options = listOf(
        Option("501", "1", "Recharge of 10", 100), Option("502", "1", "Recharge of 50", 500),
        Option("503", "2", "UPI cash 10", 100), Option("504", "2", "UPI cash 100", 1000),
        Option("505", "3", "Gift card 100", 1000)
    )

    /** The start-up popups that home switches on, by their config names: homeDialog, isShowExtraOffer,
     *  isSpecialOffers, isShowPrivonorSheet, isTopOfferWall, and appVersion (a version above the app's).
     *  All are off unless the setting -Dpopups=name,name names them, or a test adds them. */
    val popups = System.getProperty("popups").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.toMutableSet()

    /** Items in one page of a list (histories, offers, games); tests set fewer with AppServer.pageSize. */
    var pageSize = 10

    /** The delay a quick task is sent with, from its own; AppServer.quickTaskDelay changes it (null: none). */
    var quickDelay: (String) -> String? = { it }

    private val palette = listOf(0xE53935, 0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA, 0x00ACC1, 0x6D4C41, 0xD81B60, 0x3949AB)

    /** The URL of a placeholder image that AppServer draws: a solid shape in the colour, with the word on it. */
    private fun image(colour: Int, word: String = "") =
        "http://127.0.0.1:$port/image/${"%06X".format(colour)}/${URLEncoder.encode(word, "UTF-8").replace("+", "%20")}.png"

    /** The URL of a placeholder animation that AppServer serves (a Lottie file). */
    private fun animation(word: String) = "http://127.0.0.1:$port/lottie/${URLEncoder.encode(word, "UTF-8")}.json"

    /** Items shown as their image alone: each in its own colour, with its title on it. */
    private fun tiles(list: List<Item>) = list.mapIndexed { i, it -> item(it, "image" to image(palette[i % palette.size], it.title)) }

    private fun stamp() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    private fun ok(vararg fields: Pair<String, Any?>) = mapOf("status" to "1", *fields)
    private fun fail(message: String) = mapOf("status" to "0", "message" to message)
    private fun JsonObject.text(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString?.trim().orEmpty()

    /** Adds a ledger entry of one history type and moves the balance by points; its rows carry no icon. */
    private fun book(user: User, kind: String, title: String, points: Int, vararg fields: Pair<String, Any?>): MutableMap<String, Any?> {
        user.points += points
        val entry = mutableMapOf<String, Any?>(
            "id" to "${++seq}", "earning_type" to kind, "title" to title, "points" to abs(points).toString(),
            "type" to if (points < 0) "0" else "1", "entryDate" to stamp(),
            "settleAmount" to BigDecimal(abs(points)).divide(BigDecimal(pointValue)).stripTrailingZeros().toPlainString(), *fields
        )
        user.ledger.add(0, entry)
        return entry
    }

    private fun item(it: Item, vararg fields: Pair<String, Any?>) =
        mapOf("id" to it.id, "taskId" to it.id, "title" to it.title, "description" to it.text, "screenNo" to it.screen,
            "points" to it.points.toString(), *fields)

    private fun game(it: Item) = item(it, "url" to "http://127.0.0.1:$port/play/${it.id}", "btnName" to "Play",
        "image" to image(palette[games.indexOf(it) % palette.size], it.title))

    private fun page(list: List<Any>, page: String): Map<String, Any> {
        val total = maxOf(1, (list.size + pageSize - 1) / pageSize)
        val number = (page.toIntOrNull() ?: 1).coerceIn(1, total)
        return mapOf("totalPage" to total.toLong(), "currentPage" to number.toString(),
            "list" to list.drop((number - 1) * pageSize).take(pageSize))
    }

    private fun shareLink(user: User?) =
        "https://play.google.com/store/apps/details?id=com.dordevio.cashzoo" +
            (user?.let { "&referrer=utm_source%3Dapp_referral%26utm_content%3D${it.code}" } ?: "")

    /** The page of a game (its url). */
    fun gamePage(id: String) = games.firstOrNull { it.id == id }?.let { "<html><body><h1>${it.title}</h1><p>${it.text}</p></body></html>" }

    fun answer(name: ApiName, token: String, random: String, p: JsonObject): Map<String, Any?> {
        // RANDOM travels in details and, encrypted, as the Secret header: both must agree.
        if (p.has("RANDOM") && p.text("RANDOM") != random) return fail("The request could not be verified.")
        if (name == ApiName.SignInApi) return signIn(p)
        val user = users.firstOrNull { it.token == token }
        if (user == null && token != CallApi.ApiData.zooToken()) {
            return mapOf("status" to "5", "message" to "Your session has ended. Please log in again.")
        }
        when (name) {
            ApiName.MainApi -> return home(user)
            ApiName.OfferListApi -> return offerList(user, p.text("LZ6DKI6"))
            ApiName.GameListApi -> return gameList(user, p.text("DGFYTRYJ"), p.text("DDGFD2FF"))
            ApiName.OfferDetailsApi -> return offerDetails(p.text("WF8XKO0"))
            else -> if (user == null) return fail("Please log in to continue.")
        }
        val u = user!!
        return when (name) {
            ApiName.WalletApi -> ok("earningPoint" to "${u.points}", "totalReferrals" to "${u.ledger.count { it["earning_type"] == "40" }}")
            ApiName.HistoryApi -> history(u, p.text("EK5NCW6"), p.text("XP9XFF5"))
            ApiName.ContactApi -> contact(u, p)
            ApiName.TicketDetailsApi -> tickets.firstOrNull { it.id == p.text("YC4VIS3") && it.user == u }
                ?.let { ok("ticketId" to it.id, "query" to it.query, "reply" to "") } ?: fail("Ticket not found.")
            ApiName.PaymentDetailsApi -> u.ledger.firstOrNull { it["id"] == p.text("CA3TYG2") && it["txnID"] != null }
                ?.let { ok("payment" to it, "shareText" to it["shareText"], "upiImage" to "") } ?: fail("Payment not found.")
            ApiName.RedeemApi -> ok("type" to methods.mapIndexed { i, it -> item(it, "type" to it.id, "background" to image(palette[i], it.title)) })
            ApiName.RedeemListApi -> redeemList(u, p.text("CO2YLS8"))
            ApiName.RedeemPointsApi -> redeem(u, p.text("LE1DYR6"), p.text("JB0RWI9"), p.text("BS5GUD6"))
            ApiName.ShareOfferApi -> shareOffer(u, p.text("FP0WIZ4"))
            ApiName.QuickOfferApi -> quickOffer(u, p.text("GQ0POC1"), p.text("QZ7QQB5"))
            ApiName.DailyLoginApi -> dailyLogin(u)
            ApiName.StoreDailyLoginApi -> storeDailyLogin(u, p.text("VF9BJI5"), p.text("HV8PAK2"))
            ApiName.InviteFriendApi -> invite(u)
            ApiName.CheckUPIApi -> checkUpi(p.text("DG0BHV4"))
            ApiName.ScanPayApi -> scanPay(u, p)
            ApiName.VerifyStatusApi -> u.ledger.firstOrNull { it["txnID"] == p.text("RC1TCV7") }
                ?.let { mapOf("status" to it["isDeliverd"], "txnID" to it["txnID"], "earningPoint" to "${u.points}") } ?: fail("Payment not found.")
            ApiName.GiveawayCodeApi -> ok("giveawayCodeList" to giveawayCodes(u))
            ApiName.UpdateGiveawayCodeApi -> claimCode(u, p.text("QC4TRN8").uppercase())
            ApiName.RemoveAccountApi -> {
                users.remove(u)
                tickets.removeAll { it.user == u }
                ok("message" to "Your account has been removed.")
            }
            else -> fail("Unknown request.")
        }
    }

    private fun signIn(p: JsonObject): Map<String, Any?> {
        val email = p.text("MK4SJU6").lowercase()
        if (email.isEmpty()) return fail("Sign in with an account that has an email address.")
        var user = users.firstOrNull { it.email == email }
        if (user == null) {
            // A typed referral code must exist; the one the install referrer brought is used if it does.
            val typed = p.text("VS3HWI8")
            val referrer = users.firstOrNull { it.code == typed.ifEmpty { p.text("YY7PVR8") } }
            if (typed.isNotEmpty() && referrer == null) return fail("This referral code is not valid.")
            user = User("${1000 + ++seq}", email, "CZ" + UUID.randomUUID().toString().take(6).uppercase(), stamp())
            users.add(user)
            book(user, "0", "Welcome bonus", welcomeBonus)
            if (referrer != null) {
                book(referrer, "40", "Invite bonus", referBonus, "firstName" to p.text("KM2QIZ2"),
                    "lastName" to p.text("IE4QCH3"), "profileImage" to p.text("SU3VFZ5"))
            }
        }
        user.firstName = p.text("KM2QIZ2")
        user.lastName = p.text("IE4QCH3")
        user.image = p.text("SU3VFZ5")
        return ok("message" to "Welcome, ${user.firstName}!", "userToken" to user.token, "userDetails" to mapOf(
            "userId" to user.id, "userToken" to user.token, "token" to user.token, "emailId" to user.email,
            "firstName" to user.firstName, "lastName" to user.lastName, "profileImage" to user.image,
            "mobileNumber" to "", "earningPoint" to "${user.points}", "entryDate" to user.joined))
    }

    private fun home(user: User?): Map<String, Any?> {
        val features = tiles(offers + Item("9", "Wallet", "Redeem your points.", "9", 0))
        fun on(popup: String) = if (popup in popups) "1" else "0"
        val quick = quickTasks.filter { "${it.id}@${LocalDate.now()}" !in (user?.claimed ?: emptySet<String>()) }
        val welcome = user != null && !user.welcomed
        user?.welcomed = true
        return ok(
            "earningPoint" to "${user?.points ?: 0}", "fakeEarningPoint" to "${user?.points ?: 0}",
            "totalReferrals" to "${user?.ledger?.count { it["earning_type"] == "40" } ?: 0}",
            "emailId" to user?.email, "firstName" to user?.firstName,
            "homeNote" to "<p>Earn points with offers, games, quick tasks and the daily reward.</p>",
            "homeData" to listOf(
                mapOf("type" to "grid", "title" to "Earn points", "columnCount" to "3", "data" to features),
                mapOf("type" to "Quicktask", "title" to "Quick tasks", "counter" to "${quick.size}",
                    "quickData" to quick.map { item(it, "delay" to quickDelay(it.extra),
                        "icon" to if (it == quickTasks[1]) animation("quick") else image(palette[quickTasks.indexOf(it)], "Quick")) }),
                mapOf("type" to "horizontalView", "title" to "Games", "isViewAll" to "1", "screenNo" to "63",
                    "data" to games.map { game(it) }),
                mapOf("type" to "grid", "title" to "ValmeNex offers", "columnCount" to "3", "data" to valmeNexItems.map { item(it) }),
                mapOf("type" to "grid", "title" to "Offerwalls", "columnCount" to "3", "data" to tiles(offerwalls))
            ),
            "homeDialog" to if ("homeDialog" in popups) item(offers[2], "btnName" to "Enter a code", "image" to image(palette[2])) else null,
            "exitDialog" to item(offers[0], "btnName" to "Claim now", "title" to "Leaving already?"),
            "offerWallClick" to mapOf("title" to "Offerwalls", "screenNo" to "53"), "isTopOfferWall" to on("isTopOfferWall"),
            "isShowScanAndPay" to "1", "scanAndPayScreenNo" to "52", "scanAndPayProviderImage" to "",
            "gameIconScreenNo" to "63", "gameIconUrl" to "", "gameTopTag" to "New", "offerTopTag" to "",
            "isTotalActiveUsersOn" to "1", "totalActiveUsers" to "${users.size}",
            "isShowWelcomeBonus" to if (welcome) "1" else "0", "welcomeBonus" to "$welcomeBonus",
            "isShowExtraOffer" to on("isShowExtraOffer"), "extraOffer" to item(offers[1], "image" to image(palette[1])),
            "isSpecialOffers" to on("isSpecialOffers"), "specialOffers" to listOf(offers[0], offers[2], offers[4]).map {
                item(it, "icon" to image(palette[offers.indexOf(it)]), "note" to "Today only", "tag" to "Special") },
            "isShowPrivonorSheet" to on("isShowPrivonorSheet"), "privonorSheet" to item(offerwalls[0], "btnName" to "Play now",
                "image" to image(palette[0]), "imageClick" to item(offerwalls[0])), "privonorHashKey" to "YOUR_PRIVONOR_HASH_KEY",
            "isPlaytimeSdkOn" to "1", "isShowAdJump" to "1",
            "offerwallData" to listOf(mapOf("title" to "Offerwalls", "data" to tiles(offerwalls))),
            "appVersion" to if ("appVersion" in popups) "1.1" else "1.0", "isForceUpdate" to "0", "appUrl" to shareLink(null), "updateMessage" to "A new version is out.",
            "pointValue" to "$pointValue", "nextWithdrawAmount" to "${options.minOf { it.points }}",
            "insufficientPoints" to mapOf("title" to "Not enough points", "message" to "Earn more points first.",
                "screenNo" to "11", "spanCount" to "3", "data" to tiles(offers))
        )
    }

    private fun history(user: User, type: String, number: String): Map<String, Any?> {
        if (type !in listOf("0", "11", "12", "15", "17", "19", "35", "40")) return fail("Unknown history.")
        val list = if (type == "0") user.ledger else user.ledger.filter { it["earning_type"] == type }
        val paged = page(list, number)
        return ok("earningPoint" to "${user.points}", "totalPage" to paged["totalPage"], "currentPage" to paged["currentPage"],
            (if (type == "17") "data" else "walletList") to paged["list"])
    }

    private fun contact(user: User, p: JsonObject): Map<String, Any?> {
        val text = p.text("KE1VEX9")
        if (text.isEmpty()) return fail("Please write your query.")
        if (p.text("CH2QRH7") == "1") {
            val ticket = tickets.firstOrNull { it.id == p.text("BL2VDG4") && it.user == user } ?: return fail("Ticket not found.")
            ticket.query = text
            return ok("ticketId" to ticket.id, "message" to "Your ticket ${ticket.id} is updated.")
        }
        val ticket = Ticket("T${++seq}", user, text)
        tickets.add(ticket)
        user.ledger.firstOrNull { it["id"] == p.text("RF5HUS0") }?.put("raisedTicketId", ticket.id)
        return ok("ticketId" to ticket.id, "message" to "Your ticket ${ticket.id} is raised. We will reply soon.")
    }

    private fun redeemList(user: User, type: String): Map<String, Any?> {
        val input = inputs[type] ?: return fail("This redeem method is not available.")
        return ok("isRateus" to if (user.ledger.any { it["earning_type"] == "17" }) "1" else "0",
            "withdrawList" to options.filter { it.type == type }.map {
                mapOf("id" to it.id, "type" to it.type, "title" to it.title, "minPoint" to "${it.points}",
                    "amount" to "${it.points / pointValue}", "regxPatten" to input[0], "inputType" to input[1],
                    "label" to input[2], "hintName" to input[3], "invalid" to "Please enter a valid ${input[2]}.")
            })
    }

    private fun redeem(user: User, id: String, type: String, account: String): Map<String, Any?> {
        val option = options.firstOrNull { it.id == id && it.type == type } ?: return fail("This redeem option is not available.")
        if (!Regex(inputs.getValue(type)[0]).matches(account)) return fail("Please enter a valid ${inputs.getValue(type)[2]}.")
        if (user.points < option.points) {
            return mapOf("status" to "0", "txnStatus" to "0", "earningPoint" to "${user.points}",
                "message" to "You need ${option.points - user.points} more points for ${option.title}.")
        }
        book(user, "17", option.title, -option.points, "amount" to "${option.points / pointValue}", "mobileNo" to account,
            "txnID" to "CZR${seq + 1}", "isDeliverd" to "1", "withdraw_type" to type, "emailID" to user.email,
            "paymentFrom" to methods.first { it.id == type }.title, "discountAmount" to "0")
        return ok("txnStatus" to "1", "earningPoint" to "${user.points}", "nextWithdrawAmount" to "${option.points}",
            "message" to "${option.title} is sent to $account.")
    }

    private fun offerList(user: User?, number: String): Map<String, Any?> {
        val paged = page(offers.map { item(it, "isShowDetails" to "1") }, number)
        return ok("earningPoint" to "${user?.points ?: 0}", "totalPage" to paged["totalPage"],
            "currentPage" to paged["currentPage"], "taskOffers" to paged["list"], "isPopularGameOn" to "1")
    }

    private fun gameList(user: User?, category: String, number: String): Map<String, Any?> {
        val paged = page(games.filter { category != "1" || it.extra == "1" }.map { game(it) }, number)
        return ok("earningPoint" to "${user?.points ?: 0}", "totalPage" to paged["totalPage"],
            "currentPage" to paged["currentPage"], "Populargames" to paged["list"])
    }

    private fun offerDetails(id: String): Map<String, Any?> {
        val offer = offers.firstOrNull { it.id == id } ?: return fail("This offer has ended.")
        return ok("taskDetails" to item(offer, "btnName" to "Start", "isShareTask" to "1", "shareTitle" to "Share this offer",
            "footstep" to listOf(mapOf("steps" to offer.text)), "tncList" to listOf(mapOf("steps" to "Points are credited once per task."))))
    }

    private fun shareOffer(user: User, id: String): Map<String, Any?> {
        val offer = offers.firstOrNull { it.id == id } ?: return fail("This offer has ended.")
        val message = "${offer.title} on Cash Zoo and earn points. Join with my code ${user.code}: ${shareLink(user)}"
        return ok("shareUrl" to shareLink(user), "shareImage" to image(palette[offers.indexOf(offer)], offer.title), "shareMessage" to message, "shareMessageWhatsApp" to message)
    }

    private fun quickOffer(user: User, id: String, points: String): Map<String, Any?> {
        val task = quickTasks.firstOrNull { it.id == id } ?: return fail("This quick task has ended.")
        if (points != "${task.points}") return fail("This quick task has changed. Please reload.")
        if (!user.claimed.add("$id@${LocalDate.now()}")) return fail("You have done this quick task today.")
        book(user, "11", task.title, task.points, "taskTitle" to task.title)
        return ok("earningPoint" to "${user.points}", "message" to "${task.points} points credited.")
    }

    /** The streak a user keeps today: it lapses after a missed day or a finished week. */
    private fun streak(user: User): Int {
        val last = user.streakDate ?: return 0
        val today = LocalDate.now()
        return if (last == today || (last == today.minusDays(1) && user.streak < dayPoints.size)) user.streak else 0
    }

    private fun dailyLogin(user: User): Map<String, Any?> {
        val claimedToday = user.streakDate == LocalDate.now()
        return ok("totalDays" to "${user.ledger.count { it["earning_type"] == "15" }}",
            "totalEarning" to "${user.ledger.filter { it["earning_type"] == "15" }.sumOf { (it["points"] as String).toInt() }}",
            "dailyBonus" to mapOf("lastClaimedDay" to "${streak(user)}", "isTodayClaimed" to if (claimedToday) "1" else "0",
                "data" to dayPoints.mapIndexed { i, points -> mapOf("day_id" to "${i + 1}", "day_points" to "$points") }))
    }

    private fun storeDailyLogin(user: User, day: String, points: String): Map<String, Any?> {
        val today = LocalDate.now()
        val state = { status: String, message: String ->
            ok("status" to status, "message" to message, "earningPoint" to "${user.points}", "lastClaimedDay" to "${streak(user)}",
                "isTodayClaimed" to if (user.streakDate == today) "1" else "0", "lastDate" to "${user.streakDate ?: ""}",
                "tomorrowDate" to "${today.plusDays(1)}", "totalDays" to "${user.ledger.count { it["earning_type"] == "15" }}",
                "totalEarning" to "${user.ledger.filter { it["earning_type"] == "15" }.sumOf { (it["points"] as String).toInt() }}")
        }
        if (user.streakDate == today) return state("0", "You have collected today's reward.")
        val missed = user.streak in 1 until dayPoints.size && streak(user) == 0
        if (missed) {
            user.streak = 0
            user.streakDate = null
            return state("2", "You missed a day, so your streak starts again from day 1.")
        }
        val next = streak(user) + 1
        if (day != "$next" || points != "${dayPoints[next - 1]}") return state("0", "Collect the reward of day $next.")
        user.streak = next
        user.streakDate = today
        book(user, "15", "Daily reward day $next", dayPoints[next - 1])
        return state(if (next == dayPoints.size) "3" else "1", "${dayPoints[next - 1]} points for day $next.")
    }

    private fun invite(user: User): Map<String, Any?> {
        val invites = user.ledger.filter { it["earning_type"] == "40" }
        val message = "Join me on Cash Zoo and earn points. Use my code ${user.code}: ${shareLink(user)}"
        return ok("referralCode" to user.code, "referPoints" to "$referBonus", "shareUrl" to shareLink(user),
            "shareMessage" to message, "shareMessageWhatsApp" to message, "telegramShareMessage" to message, "shareImage" to image(palette[1], "Cash Zoo"),
            "totalReferrals" to "${invites.size}", "totalReferralIncome" to "${invites.size * referBonus}",
            "howToWork" to listOf("Share your code" to "Send your link or code to a friend.",
                "Your friend signs in" to "Your friend enters the code when signing in.",
                "You earn" to "$referBonus points for each friend.").map { mapOf("title" to it.first, "description" to it.second) })
    }

    private fun checkUpi(scanned: String): Map<String, Any?> {
        val uri = try { URI(scanned) } catch (e: Exception) { null }
        val query = uri?.takeIf { it.scheme.equals("upi", true) }?.rawQuery?.split('&')
            ?.associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") } ?: emptyMap()
        val upiId = query["pa"].orEmpty()
        if (!Regex(inputs.getValue("2")[0]).matches(upiId)) return fail("This is not a UPI payment code.")
        return ok("upiId" to upiId, "recipientName" to query["pn"].orEmpty().ifEmpty { upiId },
            "paymentAmount" to "${query["am"]?.toDoubleOrNull()?.toInt() ?: 0}", "extraCharge" to "$payFee",
            "minPayAmount" to "$payMinimum", "minPayAmountForCharges" to "$payFeeBelow", "upiImage" to "",
            "homeNote" to "<p>1 rupee costs $pointValue points; payments below $payFeeBelow rupees cost $payFee points more.</p>")
    }

    private fun scanPay(user: User, p: JsonObject): Map<String, Any?> {
        val upiId = p.text("ZH8CDG8")
        val amount = p.text("PT5JZJ4").toIntOrNull() ?: 0
        val cost = amount * pointValue + if (amount < payFeeBelow) payFee else 0
        if (!Regex(inputs.getValue("2")[0]).matches(upiId)) return fail("This UPI id is not valid.")
        if (amount < payMinimum) return fail("The smallest payment is $payMinimum rupees.")
        if (p.text("CR9UWT4") != "$payFee" || p.text("GF4QDT3") != "$cost") return fail("The fee has changed. Please scan again.")
        if (user.points < cost) return fail("You need ${cost - user.points} more points for this payment.")
        val name = p.text("BB6VLO9").ifEmpty { upiId }
        val txn = "CZP${seq + 1}"
        val entry = book(user, "35", "Paid to $name", -cost, "amount" to "$amount", "mobileNo" to upiId, "txnID" to txn,
            "isDeliverd" to "1", "withdraw_type" to "10", "emailID" to user.email, "paymentFrom" to "Cash Zoo points",
            "discountAmount" to "0", "comment" to p.text("YS4QWT1"),
            "shareText" to "I paid $amount rupees to $name with Cash Zoo points. Transaction $txn.")
        return ok("earningPoint" to "${user.points}", "txnID" to txn, "paymentPartner" to "UPI", "entryDate" to entry["entryDate"],
            "shareText" to entry["shareText"], "message" to "Payment sent.")
    }

    private fun claimCode(user: User, code: String): Map<String, Any?> {
        val giveaway = giveaways.firstOrNull { it.extra == code } ?: return fail("This code is not valid.")
        if (!user.claimed.add(code)) return fail("You have already used this code.")
        book(user, "19", giveaway.title, giveaway.points, "couponCode" to code)
        return ok("earningPoint" to "${user.points}", "message" to "${giveaway.points} points added for $code.",
            "giveawayCodeList" to giveawayCodes(user))
    }

    /** The giveaway codes the user has not claimed yet. */
    private fun giveawayCodes(user: User) =
        giveaways.filter { it.extra !in user.claimed }.map { item(it, "couponCode" to it.extra, "btnName" to "Claim") }
}
