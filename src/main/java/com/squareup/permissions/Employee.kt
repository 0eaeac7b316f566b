/*
 * Converts in both directions between the app's employee record and the server's EmployeesEntity.
 * Permissions are a set here and a list on the entity, so duplicate permissions collapse on the
 * way in, and the list on the way out follows the set's order.
 */
package com.squareup.permissions

import com.squareup.server.account.status.EmployeesEntity

/** An employee who can sign in, with their permissions and passcode credential. */
data class Employee(
  val token: String,
  val roleToken: String?,
  @JvmField val firstName: String?,
  @JvmField val lastName: String?,
  val permissions: Set<String>,
  val passcodeCredential: EmployeesEntity.PasscodeOnlyCredential?
) {
  /**
   * Builds the entity field by field, handing nullable names, role token and credential to the
   * builder unchanged.
   */
  fun toEmployeesEntity(): EmployeesEntity = EmployeesEntity.Builder()
    .token(token)
    .role_token(roleToken)
    .first_name(firstName)
    .last_name(lastName)
    .permissions(permissions.toList())
    .passcode_only_credential(passcodeCredential)
    .build()

  companion object {
    // Throws IllegalStateException when the entity has no token, because an Employee requires one;
    // every other field may be null.
    @JvmStatic
    fun fromEmployeesEntity(entity: EmployeesEntity): Employee = Employee(
      token = checkNotNull(entity.token),
      roleToken = entity.role_token,
      firstName = entity.first_name,
      lastName = entity.last_name,
      permissions = entity.permissions.toSet(),
      passcodeCredential = entity.passcode_only_credential
    )
  }
}
