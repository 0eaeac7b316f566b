package com.squareup.settings.server

import kotlinx.coroutines.flow.StateFlow

/** The team-management settings: whether team members' time is tracked. */
interface TeamManagementSettingsProvider {
  val settings: StateFlow<TeamManagementSettings>

  fun trackTeamMemberTimeEnabled(): Boolean

  fun setTrackTeamMembersEnabled(enabled: Boolean)
}

/**
 * [trackTeamMemberTime] is the setting that the seller turns on; [timeTrackingEnabled] says whether
 * time is tracked now, which also needs the account to allow timecards.
 */
data class TeamManagementSettings(
  val trackTeamMemberTime: Boolean,
  val timeTrackingEnabled: Boolean
)
