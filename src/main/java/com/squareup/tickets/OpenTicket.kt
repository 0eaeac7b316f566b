package com.squareup.tickets

import com.squareup.protos.client.tickets.Ticket

/**
 * An open ticket: its [ticket] and what the seller gave it, a name and note, the employee who
 * opened it and the seats (covers) it is for.
 */
class OpenTicket private constructor(
  val ticket: Ticket,
  private val name: String,
  private val note: String?,
  private val employeeFirstName: String?,
  private val enabledSeatCount: Int
) {
  fun getName(): String = name

  fun getNote(): String? = note

  fun getEmployeeFirstName(): String? = employeeFirstName

  fun getEnabledSeatCount(): Int = enabledSeatCount

  companion object {
    @JvmStatic
    @JvmOverloads
    fun createTicket(
      ticket: Ticket,
      name: String = "",
      note: String? = null,
      employeeFirstName: String? = null,
      enabledSeatCount: Int = 0
    ): OpenTicket = OpenTicket(ticket, name, note, employeeFirstName, enabledSeatCount)
  }
}
