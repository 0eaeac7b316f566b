package com.squareup.permissions.analytics

/** An analytics event. */
sealed class TeamManagementEvent(
  open val name: String,
  open val feature: Feature,
  /**
   * Outcome of a particular event (for events that have multiple outcomes). Default value is
   * null; set it on instance creation if needed, or override within subclasses.
   */
  open val status: Boolean? = null
) {

  val teamMemberToken: String
    get() = TeamManagementLogger.teamMemberToken

  /** This event only exists as a CDP event. */
  sealed class CdpOnlyEvent(
    override val name: String, // Specifies the specific string used as the event name in CDP.
    override val feature: Feature // Feature impacted by the event.
  ) : TeamManagementEvent(name, feature)

  /** This event exists as both a CDP and Event Stream event. */
  sealed class EventStreamV2AndCdpEvent(
    override val name: String, // Specifies the specific string used as the event name.
    override val feature: Feature, // Feature impacted by the event.
    val eventType: EventStreamV2EventType, // Specify the event type (view vs. click) for event stream v2.
  ) : TeamManagementEvent(name, feature)

  /** This event only exists as an Event Stream event. */
  sealed class EventStreamV2OnlyEvent(
    override val name: String, // Specifies the specific string used as the event name.
    override val feature: Feature, // Feature impacted by the event.
    val eventType: EventStreamV2EventType, // Specify the event type (view vs. click) for event stream v2.
  ) : TeamManagementEvent(name, feature)

  open fun toProperties(): Map<String, String>? = null

  enum class Feature(val value: String) {
    // Feature tag, correlating with the main feature tags on the team page.
    TEAM("Team"),
    TIME_TRACKING("Time Tracking"),
    DECLARE_CASH_TIPS("Declare Cash Tips"),
    SECURITY("Security")
  }
  enum class EventStreamV2EventType  {
    VIEW,
    CLICK,
  }
}
