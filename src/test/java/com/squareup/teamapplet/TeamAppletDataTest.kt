/*
 * Tests the Team applet's state. Verified aliases are looked up from the persons list by person
 * id, selecting a member builds editable member data, and the whole state survives a Parcel round
 * trip. A second test edits job assignments by index, sets a salary over an hourly rate and
 * removes a job.
 */
package com.squareup.teamapplet

import android.os.Parcel
import com.squareup.permissions.CurrentUser
import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.empermissions.displaypermissions.PermissionSet
import com.squareup.protos.person.Alias
import com.squareup.protos.person.Person
import com.squareup.team_api.resources.JobAssignment.PayType
import com.squareup.team_api.resources.TeamMember
import com.squareup.team_members.resources.TeamManagementConfig
import com.squareup.util.redacted
import com.squareup.workflow1.ui.TextController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeamAppletDataTest {
  /**
   * The members carry only person ids, which alias lookup matches against the persons' tokens.
   */
  private val ada = TeamMember.Builder().person_id("person-ada").build()
  private val bob = TeamMember.Builder().person_id("person-bob").build()

  @Test fun theTeamDataIsBuiltFromTheMembersItIsGiven() {
    val data = TeamAppletData(
      currentUser = CurrentUser("owner"),
      currentUserPermissionSet = PermissionSet.Builder().build(),
      currentUserAssignedLocations = TeamMemberData.emptyTeamMember.assigned_locations!!,
      teamMembers = listOf(ada, bob),
      persons = listOf(
        Person.Builder().person_token("person-ada")
          .scoped_alias(listOf(Alias.Builder().type(Alias.AliasType.EMAIL).build()))
          .build()
      ),
      locations = listOf(Location("location-1", "Main Street")),
      teamManagementConfig = TeamManagementConfig.Builder().build(),
      ownerEditAuthToken = redacted("edit-token")
    )
    // ada's person has one EMAIL alias. bob has no person in the list, so his lookup yields an
    // empty list rather than failing.
    assertEquals(listOf(Alias.AliasType.EMAIL), data.getVerifiedAliases(ada))
    assertEquals(emptyList<Alias.AliasType>(), data.getVerifiedAliases(bob))

    // Selection creates the member data that the chained setters below change, each returning a
    // new value.
    val selected = data.copyWithSelectedTeamMember(bob)
    val edited = selected.copy(
      selectedTeamMemberData = selected.selectedTeamMemberData!!
        .appendEmptyJobAssignment()
        .setJobTitle(0, "Barista")
        .setPasscode("1234")
        .copy(firstNameField = TextController("Bob"))
    )

    // The parcel is written, rewound to position 0 and read back; the class loader lets the nested
    // types be found.
    val parcel = Parcel.obtain()
    parcel.writeParcelable(edited, 0)
    parcel.setDataPosition(0)
    val restored = parcel.readParcelable<TeamAppletData>(TeamAppletData::class.java.classLoader)!!
    // recycle hands the parcel back after reading, so it must not be touched again.
    parcel.recycle()

    val member = restored.selectedTeamMemberData!!
    // Apart from the selected member, the state compares equal as a whole; the member is checked
    // field by field below.
    assertEquals(edited.copy(selectedTeamMemberData = null), restored.copy(selectedTeamMemberData = null))
    assertEquals(bob.person_id, member.teamMember.person_id)
    assertEquals("Barista", member.wageSetting.job_assignments.single().job_title)
    assertEquals("1234", member.passcode)
    // The text controller is rebuilt from the parcel with its text.
    assertEquals("Bob", member.firstNameField!!.textValue)
    // A name field never set stays null through the round trip.
    assertNull(member.lastNameField)
  }

  @Test fun aSalaryReplacesTheHourlyRateAndRemovedJobsShiftDown() {
    val wage = Money.Builder().amount(1500L).build()
    val salary = Money.Builder().amount(5_000_000L).build()
    // Job 1 gets a title, then an hourly rate, then a salary. Removing job 0 leaves only that job,
    // now at index 0.
    val member = TeamMemberData()
      .appendEmptyJobAssignment()
      .appendEmptyJobAssignment()
      .setJobTitle(1, "Manager")
      .setRate(1, wage, PayType.HOURLY)
      .setRate(1, salary, PayType.SALARY)
      .removeJob(0)

    val job = member.wageSetting.job_assignments.single()
    assertEquals("Manager", job.job_title)
    assertEquals(PayType.SALARY, job.pay_type)
    assertEquals(salary, job.annual_rate)
    // Setting a salary clears the hourly rate set before it.
    assertNull(job.hourly_rate)
  }
}
