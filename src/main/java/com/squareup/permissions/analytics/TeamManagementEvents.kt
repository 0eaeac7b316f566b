/*
 * Defines team-management analytics events sent only to the CDP stream: a sign-in event that turns
 * its login details into properties, and a fixed event for the owner creating a passcode.
 */
package com.squareup.permissions.analytics

import com.squareup.permissions.analytics.TeamManagementEvent.Feature

/** A team member signed in. */
class LogInTeamMember(
  val loginVersion: String,
  val roleToken: String?,
  val loginSource: LoginSource,
  override val status: Boolean?,
  val errorMessage: String?
) : TeamManagementEvent.CdpOnlyEvent("Log In Team Member", Feature.TEAM) {
  /**
   * listOfNotNull drops the role token and error message pairs when they are null, so the map
   * always has login_version and login_source and at most four keys; status is never among them.
   */
  override fun toProperties(): Map<String, String> = listOfNotNull(
    "login_version" to loginVersion,
    "login_source" to loginSource.name,
    roleToken?.let { "role_token" to it },
    errorMessage?.let { "error_message" to it }
  ).toMap()

  /**
   * The constant's name is sent as login_source, so renaming one changes the logged value.
   */
  enum class LoginSource { EMAIL, PASSCODE }
}

/** The owner created their passcode. */
object CreateOwnerPasscodeEvent : TeamManagementEvent.CdpOnlyEvent("Create Owner Passcode", Feature.SECURITY)
