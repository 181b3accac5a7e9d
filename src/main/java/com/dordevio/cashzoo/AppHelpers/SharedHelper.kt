/*
 * Wraps a SecureSharedPreferences built on Controller.mContext with typed reads and writes for
 * strings, booleans and ints. Writes go through the store's Editor and apply. The int and boolean
 * reads make a second lookup when the first yields null, and if that one finds the value, they
 * re-store it and remove the key through e. earnedPoints chains two string reads.
 */
package com.dordevio.cashzoo.AppHelpers

import com.github.rtoshiro.secure.SecureSharedPreferences

class SharedHelper {

    val securedPreferences: SecureSharedPreferences = SecureSharedPreferences(Controller.mContext)

    companion object {
        fun getInstance(): SharedHelper {
            // Throws NullPointerException when Controller.mContext is still null, before any
            // preferences object is built.
            Controller.mContext!!
            return SharedHelper()
        }

        // Returns 0 when both lookups yield null.
        fun getInt(sharedHelper: SharedHelper, value: String): Int {
            val preferences = sharedHelper.securedPreferences
            var obj = preferences.a(Int::class.javaObjectType, value, true)
            if (obj != null) return obj as Int else {
                obj = preferences.a(Int::class.javaObjectType, value, false)
                if (obj != null) {
                    // a value found only by the second lookup is written again and its old entry removed
                    preferences.Editor().putInt(value, obj as Int).apply()
                    preferences.e.edit().remove(value).commit()
                    return obj
                }
            }
            return 0
        }

        fun getStringOrEmpty(sharedHelper: SharedHelper, value: String): String {
            return sharedHelper.getString(value, "")
        }
    }

    fun putString(key: String, value: String) {
        val editor = securedPreferences.Editor()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Returns the result of b, or defValue when b gives null.
     */
    fun getString(key: String, defValue: String): String {
        val obj = securedPreferences.b(key, defValue)
        if (obj != null) {
            return obj
        }
        return defValue
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        var obj = securedPreferences.a(Boolean::class.javaObjectType, key, true)
        if (obj != null) return obj as Boolean
        else {
            obj = securedPreferences.a(Boolean::class.javaObjectType, key, false)
            if (obj != null) {
                // a value found only by the second lookup is written again and its old entry removed
                securedPreferences.Editor().putBoolean(key, obj as Boolean).apply()
                securedPreferences.e.edit().remove(key).commit()
                return obj
            }
        }
        return defValue
    }

    fun putBoolean2(key: String, value: Boolean) {
        val editor = securedPreferences.Editor()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun putInt2(key: Int, value: String) {
        val editor = securedPreferences.Editor()
        editor.putInt(value, key)
        editor.apply()
    }

    /**
     * Reads fakeEarningPoint with "0" as its default and passes that string to b as the second
     * argument when reading EarnedPoints.
     */
    val earnedPoints: String
        get() {
            val fakeEarningPoint = getString("fakeEarningPoint", "0")
            return securedPreferences.b("EarnedPoints", fakeEarningPoint)
        }
}
