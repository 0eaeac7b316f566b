/*
 * Maps each SystemPermission to the string resource IDs for its explanation title, explanation
 * body and button label. All three functions handle the same seven permissions and throw
 * IllegalStateException through error for any other value. Because of @JvmStatic, Java callers can
 * call them directly on the class.
 */
package com.squareup.ui.systempermissions

import com.squareup.sdk.reader.api.R
import com.squareup.systempermissions.SystemPermission
import kotlin.jvm.JvmStatic

object PermissionMessages {

  /**
   * Returns a resource ID rather than text, so the caller resolves it through its own Resources.
   */
  @JvmStatic fun getExplanationTitle(
    permission: SystemPermission
  ): Int = when (permission) {
    SystemPermission.BLUETOOTH -> R.string.system_permission_bluetooth_title
    SystemPermission.CONTACTS -> R.string.system_permission_contacts_title
    SystemPermission.LOCATION -> R.string.system_permission_location_title
    SystemPermission.MICROPHONE -> R.string.system_permission_mic_title
    SystemPermission.PHONE -> R.string.system_permission_phone_title
    SystemPermission.STORAGE -> R.string.system_permission_storage_title
    SystemPermission.NOTIFICATIONS -> R.string.system_permission_notifications_title
    else -> error("Unknown permission: ${permission.name}")
  }


  /**
   * Has the same branches as getExplanationTitle; a new permission needs an entry in all three
   * functions, or that function throws for it.
   */
  @JvmStatic fun getExplanationBody(
    permission: SystemPermission
  ): Int = when (permission) {
    SystemPermission.BLUETOOTH -> R.string.system_permission_bluetooth_body
    SystemPermission.CONTACTS -> R.string.system_permission_contacts_body
    SystemPermission.LOCATION -> R.string.system_permission_location_body
    SystemPermission.MICROPHONE -> R.string.system_permission_mic_body
    SystemPermission.PHONE -> R.string.system_permission_phone_body
    SystemPermission.STORAGE -> R.string.system_permission_storage_body
    SystemPermission.NOTIFICATIONS -> R.string.system_permission_notifications_body
    else -> error("Unknown permission: ${permission.name}")
  }

  /**
   * Returns the button label's resource ID, with the same seven permissions and the same error for
   * any other value.
   */
  @JvmStatic fun buttonText(
    permission: SystemPermission
  ): Int = when (permission) {
    SystemPermission.BLUETOOTH -> R.string.system_permission_bluetooth_button
    SystemPermission.CONTACTS -> R.string.system_permission_contacts_button
    SystemPermission.LOCATION -> R.string.system_permission_location_button
    SystemPermission.MICROPHONE -> R.string.system_permission_mic_button
    SystemPermission.PHONE -> R.string.system_permission_phone_button
    SystemPermission.STORAGE -> R.string.system_permission_storage_button
    SystemPermission.NOTIFICATIONS -> R.string.system_permission_notifications_button
    else -> error("Unknown permission: ${permission.name}")
  }
}
