/*
 * An editable, parcelable snapshot of one team member: the TeamMember and WageSetting wire models
 * plus side data (permission set, job template assignments, passcode, unpaired badge ids and four
 * optional text controllers). Each mutator opens a builder on the current wire model, edits a
 * fresh copy of the job assignment list or one field, and returns the result through copy(), so an
 * older instance never sees the change. writeToParcel and Creator.createFromParcel share one fixed
 * field order, and a change to one must be mirrored in the other. Field tags each editable input
 * with a FieldCategory, and the companion precomputes per-category lists from those tags.
 */
package com.squareup.teamapplet

import android.os.Parcel
import android.os.Parcelable
import com.squareup.job_templates.resources.TeamMemberJobTemplateAssignment
import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.empermissions.displaypermissions.PermissionSet
import com.squareup.team_api.resources.JobAssignment
import com.squareup.team_api.resources.JobAssignment.PayType
import com.squareup.team_api.resources.TeamMember
import com.squareup.team_api.resources.TeamMember.AssignedLocations.AssignmentType.EXPLICIT_LOCATIONS
import com.squareup.team_api.resources.TeamMemberBadgePairing
import com.squareup.team_api.resources.WageSetting
import com.squareup.workflow.pos.ui.TextControllerNullableParceler
import com.squareup.workflow1.ui.TextController

/**
 * Holds the team member being edited, together with the data that is kept
 * alongside the wire model. Every change returns a new copy.
 */
data class TeamMemberData constructor(
  val teamMember: TeamMember = emptyTeamMember,
  val wageSetting: WageSetting = emptyWageSetting,
  // Kept separately from the wire model; may be null
  val permissionSet: PermissionSet? = null,
  val jobTemplateAssignments: List<TeamMemberJobTemplateAssignment> = emptyList(),
  val passcode: String? = null,
  val unpairedBadgeUuids: Set<String> = emptySet(),
  val firstNameField: TextController? = null,
  val lastNameField: TextController? = null,
  val phoneNumberField: TextController? = null,
  val emailAddressField: TextController? = null,
) : Parcelable {

  /**
   * Groups the fields by the part of the team member data they belong to.
   */
  enum class FieldCategory {
    TEAM_MEMBER,
    WAGE_SETTING,
    JOB_SETTING,
    PERMISSION_SETS,
    PASSCODES,
    BADGE_PAIRINGS
  }

  /**
   * Each field carries its category, and the companion lists are built by filtering on it, so a
   * new Field joins the matching list automatically.
   */
  enum class Field(val category: FieldCategory) {
    FIRST_NAME(FieldCategory.TEAM_MEMBER),
    LAST_NAME(FieldCategory.TEAM_MEMBER),
    EMAIL_ADDRESS(FieldCategory.TEAM_MEMBER),
    PHONE_NUMBER(FieldCategory.TEAM_MEMBER),
    JOB_ASSIGNMENT(FieldCategory.WAGE_SETTING),
    JOB_TEMPLATE_ASSIGNMENTS(FieldCategory.JOB_SETTING),
    PERMISSION_SET(FieldCategory.PERMISSION_SETS),
    PASSCODE(FieldCategory.PASSCODES),
    BADGE_PAIRING(FieldCategory.BADGE_PAIRINGS),
    /**
     * Grouped with the name and contact fields because assigned locations live on the TeamMember
     * wire model, as emptyTeamMember shows.
     */
    ASSIGNED_LOCATIONS(FieldCategory.TEAM_MEMBER)
  }

  /**
   * The new entry has pay_type NONE, no title and no rates, and lands at the end, so its index
   * equals the old size: with two jobs it becomes index 2.
   */
  fun appendEmptyJobAssignment(): TeamMemberData {
    val newWageSettingBuilder = wageSetting.newBuilder()
    // toMutableList makes a new list, so adding to it leaves the current wageSetting's list
    // untouched.
    val newJobAssignments = wageSetting.job_assignments.toMutableList()
    newJobAssignments.add(
      JobAssignment.Builder()
        .pay_type(PayType.NONE)
        .build()
    )
    newWageSettingBuilder.job_assignments = newJobAssignments
    val newWageSetting = newWageSettingBuilder.build()
    return this.copy(wageSetting = newWageSetting)
  }

  /**
   * index must be a valid position in job_assignments, otherwise the list access throws
   * IndexOutOfBoundsException.
   */
  fun setJobTitle(
    index: Int,
    jobTitle: String
  ): TeamMemberData {

    val newWageSettingBuilder = wageSetting.newBuilder()
    val newJobAssignments = wageSetting.job_assignments.toMutableList()
    // newBuilder starts from the existing assignment, so pay type and rates carry over and only
    // the title changes.
    val newJobAssignmentBuilder = wageSetting.job_assignments[index].newBuilder()
    newJobAssignmentBuilder.job_title = jobTitle
    val newJobAssignment = newJobAssignmentBuilder.build()

    newJobAssignments[index] = newJobAssignment
    newWageSettingBuilder.job_assignments = newJobAssignments
    val newWageSetting = newWageSettingBuilder.build()
    return this.copy(wageSetting = newWageSetting)
  }

  fun setRate(
    index: Int,
    rate: Money,
    payType: PayType
  ): TeamMemberData {
    // Only SALARY goes to the annual path; every other pay type, including NONE, goes to the
    // hourly path, which sets pay_type HOURLY, so a fresh NONE row given a rate becomes an hourly
    // job. The when covers each PayType value, so adding one breaks compilation until it is
    // handled here.
    return when (payType) {
      PayType.SALARY -> setAnnualRate(index, rate)
      PayType.HOURLY,
      PayType.STATUS_DO_NOT_USE,
      PayType.NONE -> setHourlyRate(index, rate)
    }
  }

  /**
   * Sets pay_type and hourly_rate and leaves annual_rate as it was.
   */
  private fun setHourlyRate(
    index: Int,
    hourlyRate: Money
  ): TeamMemberData {

    val newWageSettingBuilder = wageSetting.newBuilder()
    val newJobAssignments = wageSetting.job_assignments.toMutableList()
    val newJobAssignmentBuilder = wageSetting.job_assignments[index].newBuilder()
    newJobAssignmentBuilder.pay_type = PayType.HOURLY
    newJobAssignmentBuilder.hourly_rate = hourlyRate
    val newJobAssignment = newJobAssignmentBuilder.build()

    newJobAssignments[index] = newJobAssignment
    newWageSettingBuilder.job_assignments = newJobAssignments
    val newWageSetting = newWageSettingBuilder.build()
    return this.copy(wageSetting = newWageSetting)
  }

  private fun setAnnualRate(
    index: Int,
    annualRate: Money
  ): TeamMemberData {

    val newWageSettingBuilder = wageSetting.newBuilder()
    val newJobAssignments = wageSetting.job_assignments.toMutableList()
    val newJobAssignmentBuilder = wageSetting.job_assignments[index].newBuilder()
    newJobAssignmentBuilder.pay_type = PayType.SALARY
    newJobAssignmentBuilder.annual_rate = annualRate
    // Clearing the hourly rate leaves a salaried assignment with only its annual rate, so moving a
    // job from hourly to salary drops the old hourly value.
    newJobAssignmentBuilder.hourly_rate = null
    val newJobAssignment = newJobAssignmentBuilder.build()

    newJobAssignments[index] = newJobAssignment
    newWageSettingBuilder.job_assignments = newJobAssignments
    val newWageSetting = newWageSettingBuilder.build()
    return this.copy(wageSetting = newWageSetting)
  }

  /**
   * Later entries shift down one place, so removing index 0 from [A, B, C] puts B at index 0, and
   * indices held for later rows must be adjusted; an out-of-range index throws.
   */
  fun removeJob(index: Int): TeamMemberData {

    val newWageSettingBuilder = wageSetting.newBuilder()
    val newJobAssignments = wageSetting.job_assignments.toMutableList()
    newJobAssignments.removeAt(index)
    newWageSettingBuilder.job_assignments = newJobAssignments
    val newWageSetting = newWageSettingBuilder.build()
    return this.copy(wageSetting = newWageSetting)
  }

  fun setPasscode(passcode: String): TeamMemberData {
    return this.copy(passcode = passcode)
  }

  /**
   * The pairing is stored on the TeamMember wire model; unpairedBadgeUuids is not changed here.
   */
  fun setTeamMemberBadgePairing(teamMemberBadgePairing: TeamMemberBadgePairing): TeamMemberData {
    val newTeamMemberBuilder = teamMember.newBuilder()
    newTeamMemberBuilder.badge_pairing = teamMemberBadgePairing
    return this.copy(teamMember = newTeamMemberBuilder.build())
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    with(dest) {
      // Each value is written in the exact order Creator.createFromParcel reads it back.
      writeSerializable(this@TeamMemberData.teamMember)
      writeSerializable(this@TeamMemberData.wageSetting)
      // permissionSet may be null; readSerializable then returns null, which is why the reader
      // casts to a nullable type.
      writeSerializable(this@TeamMemberData.permissionSet)
      // Lists are written as a count followed by the elements, so the reader can size its list and
      // loop that many times.
      writeInt(this@TeamMemberData.jobTemplateAssignments.size)
      for (assignments in this@TeamMemberData.jobTemplateAssignments) {
        writeSerializable(assignments)
      }
      // writeString accepts null, so an unset passcode reads back as null.
      writeString(this@TeamMemberData.passcode)
      writeInt(this@TeamMemberData.unpairedBadgeUuids.size)
      // Ids are written in the set's iteration order, and the reader collects them into a
      // LinkedHashSet, which keeps that order.
      for (uuid in this@TeamMemberData.unpairedBadgeUuids) {
        writeString(uuid)
      }
      // The four controllers go out as first name, last name, phone, email, and are read back in
      // that same order.
      TextControllerNullableParceler.write(this@TeamMemberData.firstNameField, dest, flags)
      TextControllerNullableParceler.write(this@TeamMemberData.lastNameField, dest, flags)
      TextControllerNullableParceler.write(this@TeamMemberData.phoneNumberField, dest, flags)
      TextControllerNullableParceler.write(this@TeamMemberData.emailAddressField, dest, flags)
    }
  }

  class Creator : Parcelable.Creator<TeamMemberData> {
    override fun createFromParcel(parcel: Parcel): TeamMemberData {
      with(parcel) {
        val wireTeamMember = readSerializable() as TeamMember
        val wireWageSetting = readSerializable() as WageSetting
        val wirePermissionSet = readSerializable() as PermissionSet?
        val assignmentsSize = readInt()
        val wireUnlinkedJobTemplates = ArrayList<TeamMemberJobTemplateAssignment>(assignmentsSize)
        for (i in 0 until assignmentsSize) {
          wireUnlinkedJobTemplates.add(readSerializable() as TeamMemberJobTemplateAssignment)
        }
        val passcode = readString()
        val unpairedSize = readInt()
        val unpairedUuids = LinkedHashSet<String>(unpairedSize)
        for (i in 0 until unpairedSize) {
          // The !! holds because every id was written from a non-null String.
          unpairedUuids.add(readString()!!)
        }

        val inputFirstNameField = TextControllerNullableParceler.create(parcel)
        val inputLastNameField = TextControllerNullableParceler.create(parcel)
        val inputPhoneNumberField = TextControllerNullableParceler.create(parcel)
        val inputEmailAddressField = TextControllerNullableParceler.create(parcel)

        // Arguments are positional, so they must follow the constructor's parameter order.
        return TeamMemberData(
          wireTeamMember,
          wireWageSetting,
          wirePermissionSet,
          wireUnlinkedJobTemplates,
          passcode,
          unpairedUuids,
          inputFirstNameField,
          inputLastNameField,
          inputPhoneNumberField,
          inputEmailAddressField
        )
      }
    }

    /**
     * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
     */
    override fun newArray(i: Int): Array<TeamMemberData?> {
      return arrayOfNulls(i)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TeamMemberData> = Creator()

    /**
     * The default team member sets only assigned_locations, with assignment_type
     * EXPLICIT_LOCATIONS.
     */
    val emptyTeamMember = TeamMember.Builder()
      .assigned_locations(
        TeamMember.AssignedLocations.Builder()
          .assignment_type(EXPLICIT_LOCATIONS)
          .build()
      )
      .build()

    val emptyWageSetting = WageSetting.Builder()
      .build()

    /**
     * Each list is computed once when the companion initialises, by filtering Field.values(); with
     * the current tags WAGE_SETTING_FIELDS is [JOB_ASSIGNMENT] and PASSCODE_FIELDS is [PASSCODE].
     */
    val WAGE_SETTING_FIELDS: List<Field> =
      Field.values().toList().filter { field -> field.category == FieldCategory.WAGE_SETTING }

    val JOB_SETTING_FIELDS: List<Field> =
      Field.values().toList().filter { field -> field.category == FieldCategory.JOB_SETTING }

    val PERMISSION_SET_FIELDS: List<Field> =
      Field.values().toList().filter { field -> field.category == FieldCategory.PERMISSION_SETS }

    val PASSCODE_FIELDS: List<Field> =
      Field.values().toList().filter { field -> field.category == FieldCategory.PASSCODES }

    val BADGE_PAIRING_FIELDS: List<Field> =
      Field.values().toList().filter { field -> field.category == FieldCategory.BADGE_PAIRINGS }
  }
}
