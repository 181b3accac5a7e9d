/*
 * Reads the user, device and usage values once, when an instance is constructed, into read-only
 * fields; each builder method then copies a chosen subset of them, plus its own arguments, into a
 * new JSONObject under fixed opaque keys. The fields never change after init, so an instance
 * created before a login or token update keeps sending the old values, and a new instance is
 * needed to pick them up. Every builder except mainParams also adds the caller's random value
 * under "RANDOM". Each builder wraps its puts in a try whose catch prints the trace and returns
 * whatever was put so far.
 */
package com.dordevio.cashzoo.CustomApi

import android.os.Build

import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.ResponseModel.SignInDetailsModel

import org.json.JSONObject

/**
 * Builds the JSON request bodies for the API calls, combining the stored user and
 * device details with the values of each request.
 */
class ParameterHelper {
    /**
     * Read from the "userId" preference; buildSignInParams is the one builder that does not send
     * it.
     */
    @JvmField val userId: String
    /**
     * Read from the "FCMregId" preference; only the giveaway, counter, daily-login, sign-in and
     * main builders send it.
     */
    @JvmField val fcmRegId: String
    /**
     * Most builders put this same value under two different keys, and the key names differ from
     * builder to builder.
     */
    @JvmField val adId: String
    @JvmField val deviceModel: String
    @JvmField val osVersion: String
    @JvmField val appVersion: String
    /**
     * Both open counters are sent as JSON numbers, while every other stored field is sent as a
     * string.
     */
    @JvmField val totalOpenCount: Int
    @JvmField val todayOpenCount: Int
    /**
     * Only differs from userToken when the "isLogin" flag was false, because in the logged-in case
     * both read the same "userToken" preference.
     */
    @JvmField val sessionToken: String
    @JvmField val userToken: String
    /**
     * Only buildSignInParams sends this value.
     */
    @JvmField val utmSource: String

    /**
     * Runs once per instance, so the values are a snapshot taken at construction; later preference
     * writes, such as a token stored by StatusHelper, are not seen by this object.
     */
    init {
        val preferences = SharedHelper.getInstance()
        userId = preferences.getString("userId", "")!!
        fcmRegId = preferences.getString("FCMregId", "")!!
        adId = preferences.getString("AdID", "")!!
        // Model and OS release come from android.os.Build at construction, not from the stored
        // preferences.
        deviceModel = Build.MODEL
        osVersion = Build.VERSION.RELEASE
        appVersion = preferences.getString("AppVersion", "")!!
        // The counters are read through SharedHelper.getInt rather than getString, so they stay
        // integers in the JSON body.
        totalOpenCount = SharedHelper.getInt(preferences, "totalOpen")
        todayOpenCount = SharedHelper.getInt(preferences, "todayOpen")
        // Logged-in users send their own token, everyone else the app's built-in token
        sessionToken = if (preferences.getBoolean("isLogin", false)) preferences.getString("userToken", "")!! else CallApi.ApiData.zooToken()
        userToken = preferences.getString("userToken", "")!!
        utmSource = SharedHelper.getInstance().getString("UTM_Source", "")!!
    }

    /**
     * Authenticates with userToken, not sessionToken, so a logged-out user sends the stored
     * preference value rather than the built-in token. A null sayt leaves its key out, because
     * JSONObject.put with a null value removes the mapping.
     */
    fun buildOfferDetailsParams(random: Int, sayt: String?): JSONObject {
        val params = JSONObject()
        try {
            params.put("VI7EVM9", userId)
            params.put("WF8XKO0", sayt)
            params.put("SE8RG7E", userToken)
            params.put("E8RW8WD", adId)
            params.put("H87TGHV", deviceModel)
            params.put("EFGRGHT", osVersion)
            params.put("IL87IKL", appVersion)
            params.put("1RF5G4F", totalOpenCount)
            params.put("SDFE9D4", todayOpenCount)
            params.put("D8F7E8W", adId)
            // The builders do not generate the random value; the caller supplies it, and it is
            // sent as a number.
            params.put("RANDOM", random)

        } catch (e: Exception) {
            // Any exception from a put is printed and swallowed, so the caller gets a partly
            // filled object rather than an error.
            e.printStackTrace()
        }
        return params
    }

    /**
     * Uses sessionToken, so a logged-out user sends the token from CallApi.ApiData.zooToken()
     * instead of the stored one.
     */
    fun walletParams(random: Int): JSONObject {
        val params = JSONObject()
        try {
            params.put("XD1GXE6", sessionToken)
            params.put("JY7BEO8", userId)
            params.put("XR3CKG8", appVersion)
            params.put("TW9HVF9", deviceModel)
            params.put("UH4CMP5", adId)
            params.put("HU5OVL7", adId)
            params.put("BJ6PSM9", todayOpenCount)
            params.put("ZS9MYK6", totalOpenCount)
            params.put("7JH8JG4", osVersion)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }

    /**
     * Carries both the push registration id and userToken, and no sessionToken.
     */
    fun buildGiveawayCodeParams(random: Int): JSONObject {
        val params = JSONObject()
        try {
            params.put("WM6NEW9", fcmRegId)
            params.put("XQ0NVT6", userId)
            params.put("LR7WON2", appVersion)
            params.put("KE5WYS9", deviceModel)
            params.put("VH3FQM0", adId)
            params.put("YH0UYI9", adId)
            params.put("IA2COG1", todayOpenCount)
            params.put("PJ7HVM2", totalOpenCount)
            params.put("DG4SD6F", osVersion)
            params.put("B4F5G7D", userToken)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }

    /**
     * shareUrl and referCode are passed through as given; either one left null drops its key from
     * the body.
     */
    fun buildReferralParams(random: Int, shareUrl: String?, referCode: String?): JSONObject {
        val params = JSONObject()
        try {
            params.put("FRET56YTH", userId)
            params.put("DF98DF8", sessionToken)
            params.put("DDGFD2FF", referCode)
            params.put("DGFYTRYJ", shareUrl)
            params.put("KHI6JJ", adId)
            params.put("XS556HH", adId)
            params.put("HFY67JHJ", deviceModel)
            params.put("SSDFD7F", osVersion)
            params.put("HFGH54H", appVersion)
            params.put("MHIUI768I", totalOpenCount)
            params.put("HRFT654U", todayOpenCount)
            params.put("RANDOM", random)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }

    /**
     * Takes no request-specific values: only the stored user, device and counter fields,
     * sessionToken and random.
     */
    fun buildDeviceParams(random: Int): JSONObject {
        val params = JSONObject()
        try {
            params.put("NX2PFI0", userId)
            params.put("TS6UTE6", sessionToken)
            params.put("JI5ZBX1", adId)
            params.put("TD7QRI0", adId)
            params.put("XD6LTK7", deviceModel)
            params.put("EH0EPT1", osVersion)
            params.put("LG0IXM7", appVersion)
            params.put("LP3UQM0", totalOpenCount)
            params.put("YW6IOX8", todayOpenCount)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }

    /**
     * contact and claim come from the caller; the token sent is sessionToken.
     */
    fun buildEventParams(random: Int, contact: String?, claim: String?): JSONObject {
        val params = JSONObject()
        try {
            params.put("FN3PCE0", userId)
            params.put("XP9XFF5", contact)
            params.put("EK5NCW6", claim)
            params.put("XZ2JUY2", adId)
            params.put("OF3WEI9", adId)
            params.put("RD5JHE7", deviceModel)
            params.put("TJ9MFY0", appVersion)
            params.put("WM5BKJ6", todayOpenCount)
            params.put("ZT8HOJ5", totalOpenCount)
            params.put("R5G7GV9", sessionToken)
            params.put("HLKBSVS", osVersion)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params;
    }


    /**
     * Same stored fields as buildDeviceParams under different keys, with adId first.
     */
    fun getWithdrawTypeParams(random: Int): JSONObject {
        val params = JSONObject()
        try {
            params.put("ET1DLY3", adId)
            params.put("FX9HLE2", userId)
            params.put("SA3CEK6", appVersion)
            params.put("CE0III9", deviceModel)
            params.put("KW0UBM6", adId)
            params.put("WU3CBF6", todayOpenCount)
            params.put("ZY9PDP8", totalOpenCount)
            params.put("GHJ789G", sessionToken)
            params.put("S7WRD5F", osVersion)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params;
    }

    /**
     * Uses userToken, while buildPaymentParams, which also takes a paymentType, uses sessionToken
     * and adds a constant.
     */
    fun buildOpenParams(random: Int, paymentType: String?): JSONObject {
        val params = JSONObject()
        try {
            params.put("CO2YLS8", paymentType)
            params.put("XF0QBP8", appVersion)
            params.put("TM3MGB6", deviceModel)
            params.put("GM7YMJ3", adId)
            params.put("GY4VWI0", todayOpenCount)
            params.put("EX4YLS3", totalOpenCount)
            params.put("PZ9QAQ8", userId)
            params.put("ZC6VDQ3", adId)
            params.put("SDF4DF4", userToken)
            params.put("DHYJ8FG", osVersion)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params;
    }


    /**
     * Sends only stored fields, authenticated with userToken rather than sessionToken.
     */
    fun buildRemoveAccountParams(random: Int): JSONObject {
        val params = JSONObject()
        try {
            params.put("DS4OUE6", userId)
            params.put("OV3LFI2", userToken)
            params.put("KJ9KPX5", adId)
            params.put("GV9YKE1", deviceModel)
            params.put("ZX2TRZ5", osVersion)
            params.put("IH0ETW0", appVersion)
            params.put("JV7GMJ1", totalOpenCount)
            params.put("JT0MLY5", todayOpenCount)
            params.put("NC3IMZ0", adId)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params;
    }

    /**
     * Same field set as buildDeviceParams, with each value under a different key.
     */
    fun buildUserInfoParams(random: Int): JSONObject {
        val params = JSONObject()
        try {
            params.put("OM7ENJ6", userId)
            params.put("MC7AVO8", sessionToken)
            params.put("FN1WVR3", adId)
            params.put("LS2RJG1", adId)
            params.put("FX8UBT7", deviceModel)
            params.put("FJ2CMH0", osVersion)
            params.put("PS3GAJ9", appVersion)
            params.put("GO5RUP3", totalOpenCount)
            params.put("RA2FFH5", todayOpenCount)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params;
    }

    /**
     * The feedback text is sent as given; a null message drops its key.
     */
    fun buildFeedbackParams(random: Int, feedbackMessage: String?): JSONObject {
        val params = JSONObject()
        try {
            params.put("YC4VIS3", feedbackMessage)
            params.put("ZI9OCC5", userId)
            params.put("ZS9SHE1", adId)
            params.put("IM8TXR9", appVersion)
            params.put("ZM8YHR5", deviceModel)
            params.put("DZ3BYA4", adId)
            params.put("YK4OBY3", todayOpenCount)
            params.put("AP3HOP3", totalOpenCount)
            params.put("S45SD4D", sessionToken)
            params.put("FDE87DE", osVersion)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params;
    }

    /**
     * The "DF98DF8" and "SSDFD7F" keys are also used by buildReferralParams for the same fields.
     */
    fun buildPaymentParams(random: Int, paymentType: String?): JSONObject {
        val params = JSONObject()
        try {
            params.put("XE8WEH9", userId)
            params.put("DF98DF8", sessionToken)
            params.put("LZ6DKI6", paymentType)
            // Always sends the string "0" under this key, whatever the arguments are.
            params.put("PH7HKP5", "0")
            params.put("UG6JUX7", adId)
            params.put("IT2TQH5", adId)
            params.put("BD0MCR8", deviceModel)
            params.put("SSDFD7F", osVersion)
            params.put("RZ8MUU0", appVersion)
            params.put("TN9YKB7", totalOpenCount)
            params.put("PK1MSL0", todayOpenCount)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }

    /**
     * Sends todayOpenCount under two keys and carries fcmRegId and userToken; there is no
     * totalOpenCount key in this body.
     */
    fun buildCounterParams(random: Int, offerCode: String?): JSONObject {
        val params = JSONObject()
        try {
            params.put("FP0WIZ4", offerCode)
            params.put("LR5CMH6", userId)
            params.put("DG46SD5", userToken)
            params.put("DGDG4D7", fcmRegId)
            params.put("7Y8J7GN", todayOpenCount)
            params.put("XCVB48F", todayOpenCount)
            params.put("F7NUKYB", adId)
            params.put("JHDVSD5", appVersion)
            params.put("B7DF4BD", deviceModel)
            params.put("DB87FB8", adId)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }

    /**
     * dob is sent as the caller's string; the body authenticates with userToken.
     */
    fun buildPaymentDetailsParams(random: Int, dob: String?): JSONObject {
        val params = JSONObject()
        try {
            params.put("OW2FIV6", userId)
            params.put("CA3TYG2", dob)
            params.put("SDGS8FS", userToken)
            params.put("D6F54ED", adId)
            params.put("857FE8C", deviceModel)
            params.put("D8F7DS4", osVersion)
            params.put("LJKL87U", appVersion)
            params.put("XC12X5C", totalOpenCount)
            params.put("GHFG5HH", todayOpenCount)
            params.put("JK8HJHH", adId)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }

    /**
     * amount arrives as a string and is sent as a JSON string, not a number; remark and amount
     * drop out when null.
     */
    fun quickOfferParams(random: Int, remark: String?, amount: String?): JSONObject {
        val params = JSONObject()
        try {
            params.put("KR3UEU1", adId)
            params.put("RT4MYF2", deviceModel)
            params.put("CB4PEV2", appVersion)
            params.put("NT9WHC7", sessionToken)
            params.put("HB3KMX2", userId)
            params.put("BS5FGY7", adId)
            params.put("GQ0POC1", amount)
            params.put("QZ7QQB5", remark)
            params.put("CNIYBOV", totalOpenCount)
            params.put("V3BT6C3", todayOpenCount)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params;
    }


    /**
     * amount is sent as a string, like in quickOfferParams; the token sent is sessionToken.
     */
    fun buildVerifyStatusParams(random: Int, amount: String?): JSONObject {
        val params = JSONObject()
        try {
            params.put("RC1TCV7", amount)
            params.put("IG9XZA0", userId)
            params.put("RR2MZG3", adId)
            params.put("JNDVH7H", sessionToken)
            params.put("KGJVV8R", adId)
            params.put("IKJVV6Y", deviceModel)
            params.put("FJJSVV7", osVersion)
            params.put("PLO6VSJ", appVersion)
            params.put("SDOVV5Q", totalOpenCount)
            params.put("D4F7V4Q", todayOpenCount)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }


    /**
     * Besides oauthId and email, sends fcmRegId and userToken, so it covers both push and user
     * identity.
     */
    fun buildStoreDailyLoginParams(random: Int, oauthId: String?, email: String?): JSONObject {
        val params = JSONObject()
        try {
            params.put("PW8SMT6", userId)
            params.put("VF9BJI5", email)
            params.put("HV8PAK2", oauthId)
            params.put("GI2ZWK5", userToken)
            params.put("KY1IIV4", adId)
            params.put("UN7GIT7", adId)
            params.put("MN1HVF0", deviceModel)
            params.put("RL4PUP2", osVersion)
            params.put("DJ9AWR0", appVersion)
            params.put("IT3ZBB0", totalOpenCount)
            params.put("PM1BNA9", todayOpenCount)
            params.put("QF7EZU6", fcmRegId)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }

    /**
     * The six caller values are put first, and any null one drops its key; the stored fields
     * follow with userToken.
     */
    fun buildDetailedParams(random: Int,
                            referralCode: String?,
                            eligibleFees: String?,
                            acNumber: String?,
                            acName: String?,
                            bank: String?,
                            branch: String?): JSONObject {
        val params = JSONObject()
        try {
            params.put("ZH8CDG8", referralCode)
            params.put("PT5JZJ4", eligibleFees)
            params.put("GF4QDT3", acNumber)
            params.put("BB6VLO9", acName)
            params.put("YS4QWT1", bank)
            params.put("CR9UWT4", branch)
            params.put("VM6JRA0", userId)
            params.put("XU9TXV3", userToken)
            params.put("ZS4CVG5", adId)
            params.put("HB7VGV9", deviceModel)
            params.put("DR7WTI2", adId)
            params.put("S5F4SSD", osVersion)
            params.put("96D8FDF", appVersion)
            params.put("8FG7D4D", totalOpenCount)
            params.put("21VD65F", todayOpenCount)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }


    /**
     * The name and email fields must be non-null: a null one throws at !!, the catch
     * swallows it, and the body is returned with only the keys put before it.
     */
    fun buildSignInParams(random: Int, signUpResponse: SignInDetailsModel): JSONObject {
        val params = JSONObject()
        try {
            params.put("KM2QIZ2", signUpResponse.firstName!!.trim())
            params.put("IE4QCH3", signUpResponse.lastName!!.trim())
            params.put("MK4SJU6", signUpResponse.emailId!!.trim())
            // orEmpty turns a missing optional field into an empty string, so these keys are
            // always present, unlike a null argument in the other builders.
            params.put("SU3VFZ5", signUpResponse.profileImage.orEmpty().trim())
            params.put("VS3HWI8", signUpResponse.referralCode.orEmpty().trim())
            params.put("KM3HHB3", signUpResponse.instanceId.orEmpty().trim())
            params.put("VU2XWQ2", adId)
            params.put("QT3EJU2", fcmRegId)
            params.put("GY2HGZ0", adId)
            // The stored "ReferData" value is read a second time for the put; when it is empty the
            // else branch still puts an empty string, so the key is present either way.
            if (SharedHelper.getInstance().getString("ReferData", "")!!.isNotEmpty()) {
                params.put("YY7PVR8", SharedHelper.getInstance().getString("ReferData", ""))
            } else {
                params.put("YY7PVR8", "")
            }
            // The constant "1" is sent on every sign-in request.
            params.put("TD1NOP9", "1")
            params.put("BM4GEH2", deviceModel)
            params.put("PS3WWL5", osVersion)
            params.put("PM7XVO8", appVersion)
            params.put("KS9WGG1", totalOpenCount)
            params.put("YS1PDV2", todayOpenCount)
            params.put("SE2OKF1", utmSource)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }


    /**
     * Three parameters share names with fields: this.appVersion, this.deviceModel and this.userId
     * read the stored values while the bare names read the arguments, so the body carries both
     * under different keys. osVersion is taken only from the argument.
     */
    fun buildRequestParams(
            email: String?,
            textData: String?,
            request: String?,
            appVersion: String?,
            deviceModel: String?,
            osVersion: String?,
            random: Int,
            userId: String?
    ): JSONObject {
        val params = JSONObject()
        try {
            params.put("HN4VHY5", email)
            params.put("CP9SLK6", textData)
            params.put("KE1VEX9", request)
            params.put("BA9OIR9", this.appVersion)
            params.put("BR6JLD7", this.deviceModel)
            params.put("PU7YGX1", this.adId)
            params.put("FU7EYZ2", this.todayOpenCount)
            params.put("RJ8JHZ2", this.totalOpenCount)
            params.put("AX2WCF0", this.userId)
            params.put("JB3KVI8", this.adId)
            // From here the bare names are the caller's arguments, not the stored fields.
            params.put("RF5HUS0", appVersion)
            params.put("BL2VDG4", osVersion)
            params.put("CH2QRH7", userId)
            params.put("KT6GQW3", deviceModel)
            params.put("HSH6GV8", this.userToken)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }


    /**
     * addressLine is sent as given; the token is userToken.
     */
    fun buildAddressParams(random: Int, addressLine: String?): JSONObject {
        val params = JSONObject()
        try {
            params.put("OG4IBA1", userId)
            params.put("DG0BHV4", addressLine)
            params.put("VV4DVB8", userToken)
            params.put("CX6BDFV", adId)
            params.put("XRF8GR7", deviceModel)
            params.put("KL87IKL", osVersion)
            params.put("DF98B71", appVersion)
            params.put("D8G7RFG", totalOpenCount)
            params.put("X8GB7RF", todayOpenCount)
            params.put("E8RE7RC", adId)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }


    /**
     * random is the last parameter here, unlike most builders; countryCode, phoneNumber and otp
     * come from the caller, and sessionToken authenticates.
     */
    fun buildVerifyParams(countryCode: String?, phoneNumber: String?, otp: String?, random: Int): JSONObject {
        val params = JSONObject()
        try {
            params.put("OI9RJO6", userId)
            params.put("JB0RWI9", phoneNumber)
            params.put("BS5GUD6", otp)
            params.put("ML9HNC8", deviceModel)
            params.put("KW7YBF6", adId)
            params.put("UE0VBA5", adId)
            params.put("ZC2IPB6", appVersion)
            params.put("IE5HKB0", todayOpenCount)
            params.put("SW6HGT2", totalOpenCount)
            params.put("LE1DYR6", countryCode)
            params.put("BD1KEV1", sessionToken)
            params.put("UJHICTV", osVersion)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }

    /**
     * The only builder with no arguments and no "RANDOM" key; it carries fcmRegId and
     * sessionToken.
     */
    fun mainParams(): JSONObject {
        val params = JSONObject()
        try {
            params.put("DB0EYX8", fcmRegId)
            params.put("NV7LQV6", userId)
            params.put("DG0HNF8", appVersion)
            params.put("KY7WBG3", deviceModel)
            params.put("PZ0SNQ2", adId)
            params.put("HX9EES7", adId)
            params.put("XI3HQQ6", todayOpenCount)
            params.put("KY1KDL5", totalOpenCount)
            params.put("SDFG545", osVersion)
            params.put("JK48UJH", sessionToken)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }

    /**
     * couponCode is sent as given and dropped when null; the token is userToken.
     */
    fun buildCouponParams(random: Int, couponCode: String?): JSONObject {
        val params = JSONObject()
        try {
            params.put("QC4TRN8", couponCode)
            params.put("UV6KXD2", userId)
            params.put("NR3BWE5", userToken)
            params.put("GA9LMP1", adId)
            params.put("ZE2HUY7", deviceModel)
            params.put("OT5FSJ3", osVersion)
            params.put("WY8CQA6", appVersion)
            params.put("MB1RVK4", totalOpenCount)
            params.put("HX7PEN9", todayOpenCount)
            params.put("KD3YGO2", adId)
            params.put("RANDOM", random)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }
}
