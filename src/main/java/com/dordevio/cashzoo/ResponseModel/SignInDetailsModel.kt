/*
 * Plain mutable holder for a signed-in user's tokens and profile fields, all nullable strings that
 * start as null.
 */
package com.dordevio.cashzoo.ResponseModel

class SignInDetailsModel {
    var token: String? = null
    var captchaToken: String? = null
    var instanceId: String? = null
    var emailId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var referralCode: String? = null
    var earningPoint: String? = null
    var profileImage: String? = null
    var userId: String? = null
}
