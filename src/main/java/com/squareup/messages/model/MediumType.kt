/*
 * Two ways a message can travel, each mapped to the messenger v3 medium.
 */
package com.squareup.messages.model

import com.squareup.protos.messenger.v3.Medium

enum class MediumType {
  SMS,
  EMAIL;

  fun toMediumV3(): Medium = when (this) {
    SMS -> Medium.SMS
    EMAIL -> Medium.EMAIL
  }
}
