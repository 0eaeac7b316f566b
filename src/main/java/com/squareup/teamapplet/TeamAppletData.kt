package com.squareup.teamapplet

import android.os.Parcelable
import com.squareup.permissions.CurrentUser
import com.squareup.protos.empermissions.displaypermissions.PermissionSet
import com.squareup.protos.person.Alias
import com.squareup.protos.person.Person
import com.squareup.team_api.resources.TeamMember
import com.squareup.team_members.resources.TeamManagementConfig
import com.squareup.util.Secret
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * Team data shared across the Team applet.
 */
@Parcelize
data class TeamAppletData(
  val currentUser: CurrentUser,
  val currentUserPermissionSet: PermissionSet,
  val currentUserAssignedLocations: TeamMember.AssignedLocations,
  val teamMembers: List<TeamMember>,
  // For ease of access to a team member's verified aliases, include persons
  val persons: List<Person> = emptyList(),
  val jobTitles: List<String> = emptyList(),
  val locations: List<Location> = emptyList(),
  val currentUserManageablePermissionSets: List<PermissionSet> = emptyList(),

  // Null means no member is currently selected.
  val selectedTeamMemberData: TeamMemberData? = null,
  val teamManagementConfig: TeamManagementConfig,
  val ownerEditAuthToken: @WriteWith<SecretParceler> Secret<String>? = null
) : Parcelable {
  // Verified alias types of each person, keyed by person token; built on first use.
  @IgnoredOnParcel
  private val personAliases: Map<String, List<Alias.AliasType>> by lazy {
    // If two persons share a token, the later one's aliases win; a person with no scoped aliases
    // maps to an empty list.
    persons.associate { it.person_token to it.scoped_alias.map { it.type } }
  }

  fun getVerifiedAliases(selectedTeamMember: TeamMember): List<Alias.AliasType> {
    // Looks up by the member's person_id; a member with no matching person gets an empty list,
    // never null.
    return personAliases[selectedTeamMember.person_id] ?: emptyList()
  }

  /**
   * Replaces any current selection; every other field is carried over unchanged.
   */
  fun copyWithSelectedTeamMember(selectedTeamMember: TeamMember): TeamAppletData {
    return copy(
      selectedTeamMemberData =
        TeamMemberData(
          teamMember = selectedTeamMember
        )
    )
  }
}
