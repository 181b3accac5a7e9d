/*
 * Declares an empty class with a no-argument constructor and no members.
 */
package com.dordevio.cashzoo.AppHelpers

class ResponseHelper()
