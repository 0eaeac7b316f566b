/*
 * Builds analytics events for the open-tickets settings screen. Every click event goes through
 * createClickEvent, which prefixes the name and tags it with the Settings feature. Toggle events
 * share one property map holding "on" or "off". The single view event uses the same prefix but
 * sets no feature or properties here.
 */
package com.squareup.log.tickets

import com.squareup.analytics.event.ClickEvent
import com.squareup.analytics.event.ViewEvent

object TicketAnalytics {
  private const val EVENT_NAME_PREFIX = "Settings Open Tickets"
  private const val FEATURE = "Settings"

  /**
   * Adds the pre-auth flags as "yes"/"no" to the toggle map. The keys differ, so nothing is
   * overwritten.
   */
  @JvmStatic
  fun toggleOpenTickets(
    enabled: Boolean,
    preauthEnabled: Boolean,
    preAuthToggled: Boolean
  ): ClickEvent =
    createClickEvent(
      eventName = "Toggle Open Tickets",
      properties = createTogglePropertyMap(enabled) +
        mapOf(
          "pre_auth_enabled" to if (preauthEnabled) "yes" else "no",
          "pre_auth_toggled" to if (preAuthToggled) "yes" else "no"
        )
    )

  @JvmStatic
  fun toggleHomeScreen(enabled: Boolean): ClickEvent =
    createClickEvent(
      eventName = "Toggle Home Screen",
      properties = createTogglePropertyMap(enabled)
    )

  @JvmStatic
  fun togglePredefinedTickets(enabled: Boolean): ClickEvent =
    createClickEvent(
      eventName = "Toggle Predefined Tickets",
      properties = createTogglePropertyMap(enabled)
    )

  fun togglePreauthorization(enabled: Boolean): ClickEvent =
    createClickEvent(
      eventName = "Toggle Pre-authorization",
      properties = createTogglePropertyMap(enabled)
    )

  /**
   * The count and flag go in as raw Int and Boolean values, not strings like the toggle
   * properties.
   */
  @JvmStatic
  fun ticketGroupCreated(
    ticketGroupName: String,
    templateCount: Int,
    isAutomaticName: Boolean
  ): ClickEvent =
    createClickEvent(
      eventName = "Create Ticket Group",
      properties = mapOf(
        "ticket_group_name" to ticketGroupName,
        "template_count" to templateCount,
        "is_automatic_name" to isAutomaticName
      )
    )

  @JvmStatic
  fun viewPredefinedTicketsModal(): ViewEvent =
    ViewEvent(
      name = "$EVENT_NAME_PREFIX: View Predefined Tickets Modal"
    )

  fun updateMinimumPreauthAmount(previousAmount: String, updatedAmount: String): ClickEvent =
    createClickEvent(
      eventName = "Update minimum pre-authorization amount",
      properties = mapOf(
        "previous_amount" to previousAmount,
        "updated_amount" to updatedAmount
      )
    )

  /**
   * For example, "Toggle Home Screen" becomes "Settings Open Tickets: Toggle Home Screen".
   */
  private fun createClickEvent(
    eventName: String,
    properties: Map<String, Any?>
  ): ClickEvent =
    ClickEvent(
      name = "$EVENT_NAME_PREFIX: $eventName",
      feature = FEATURE,
      properties = properties
    )

  private fun createTogglePropertyMap(enabled: Boolean) =
    mapOf("toggle" to if (enabled) "on" else "off")
}
