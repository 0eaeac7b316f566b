package com.squareup.deviceprofile.v2

/**
 * The rollout phases of device profiles, in order: a later phase includes the earlier ones.
 */
enum class DeviceProfilePhase {
  PrivateBetaOne,
  PrivateBetaTwo,
  PrivateBetaThree
}
