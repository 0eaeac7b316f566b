/*
 * Maps each consent state to its protobuf number: ADAPTER writes a constant as its value and reads
 * one back through fromValue, with CONSENT_STATUS_UNRECOGNIZED, number 0, as the default.
 */
package com.squareup.protos.messenger.v3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class ConsentStatus(
  override val value: Int
) : WireEnum {
  CONSENT_STATUS_UNRECOGNIZED(0),

  GRANTED_MARKETING(1),

  REVOKED(2),

  GRANTED_BY_DEFAULT(3),

  DENIED_BY_DEFAULT(4),

  DENIED_BY_AI(5),

  GRANTED_TRANSACTIONAL(6),

  DENIED_DUE_TO_ERROR(7),

  DENIED_CONSENT_REQUESTED(8),

  DENIED_SUBSCRIPTION_REQUIRED(9);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConsentStatus> = object : EnumAdapter<ConsentStatus>(
      ConsentStatus::class,
      PROTO_2,
      CONSENT_STATUS_UNRECOGNIZED
    ) {
      override fun fromValue(value: Int): ConsentStatus? = ConsentStatus.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ConsentStatus? = when (value) {
      0 -> CONSENT_STATUS_UNRECOGNIZED
      1 -> GRANTED_MARKETING
      2 -> REVOKED
      3 -> GRANTED_BY_DEFAULT
      4 -> DENIED_BY_DEFAULT
      5 -> DENIED_BY_AI
      6 -> GRANTED_TRANSACTIONAL
      7 -> DENIED_DUE_TO_ERROR
      8 -> DENIED_CONSENT_REQUESTED
      9 -> DENIED_SUBSCRIPTION_REQUIRED
      else -> null
    }
  }
}
