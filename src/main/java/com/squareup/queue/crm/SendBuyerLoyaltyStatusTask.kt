/*
 * A queued task that holds two nullable tokens. It is built only through Builder, whose setters
 * each return the builder so that calls chain before build().
 */
package com.squareup.queue.crm

import com.squareup.queue.retrofit.RetrofitTask

/** Texts a buyer their loyalty status, at the phone [phoneToken] names. */
class SendBuyerLoyaltyStatusTask private constructor(
  val phoneToken: String?,
  val employeeToken: String?
) : RetrofitTask {
  class Builder {
    private var phoneToken: String? = null
    private var employeeToken: String? = null

    fun phoneToken(phoneToken: String?) = apply { this.phoneToken = phoneToken }

    fun employeeToken(employeeToken: String?) = apply { this.employeeToken = employeeToken }

    /**
     * Any token that was never set stays null.
     */
    fun build() = SendBuyerLoyaltyStatusTask(phoneToken, employeeToken)
  }
}
