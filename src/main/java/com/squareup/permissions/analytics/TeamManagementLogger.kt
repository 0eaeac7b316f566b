package com.squareup.permissions.analytics

import com.squareup.analytics.Analytics
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import javax.inject.Inject

/**
 * Logs team-management events to [Analytics]; each carries the token of the team member who is
 * signed in ([teamMemberToken]).
 */
@SingleIn(AppScope::class)
class TeamManagementLogger @Inject constructor(private val analytics: Analytics) {
  fun setTeamMemberToken(token: String?) {
    teamMemberToken = token.orEmpty()
  }

  fun log(event: TeamManagementEvent) = analytics.logEvent(LoggedEvent(event))

  /** [event] as the event stream takes it. */
  class LoggedEvent(val event: TeamManagementEvent) : EventStreamEvent(EventStream.Name.ACTION, event.name)

  companion object {
    /** Empty while no team member is signed in. */
    @Volatile
    var teamMemberToken: String = ""
      private set
  }
}
