/*
 * Holds Gson-mapped step text with its background and font colour strings; each field is nullable
 * and stays null when missing.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FootStepModel(
    @Expose
    @field:SerializedName("bgcolor") var backgroundColor:String?=null,
    @Expose
    @field:SerializedName("fontcolor") val fontColor:String?=null,
    @Expose
    @field:SerializedName("steps") val taskSteps:String?=null)
