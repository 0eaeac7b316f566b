/*
 * Maps the integer codes of a proto2 enum to Kotlin constants, so Wire can encode and decode
 * failure-reason fields. The adapter sends decoding to fromValue.
 */
package com.squareup.protos.teller

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

/**
 * Each value must stay unique and match a branch in fromValue, because decoding looks constants up
 * there rather than reading value.
 */
enum class FailureReason(override val value: Int) : WireEnum {
  INVALID_BANK_ACCOUNT(1),
  INVALID_TRANSFER_AMOUNT(2),
  RETURN(3),
  INVALID_ENTRY(4),
  MANUALLY_FAILED(5),
  EXCEEDS_CLIENT_TRANSFER_LIMIT(6),
  BANK_ACCOUNT_BLOCKED(7),
  INVALID_MECHANISM(8),
  CURRENCY_MISMATCHED(9),
  INVALID_ACCOUNT_HOLDER_NAME(10),
  REJECT(11);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FailureReason> = object : EnumAdapter<FailureReason>(
      FailureReason::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(value: Int): FailureReason? = FailureReason.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): FailureReason? = when (value) {
      1 -> INVALID_BANK_ACCOUNT
      2 -> INVALID_TRANSFER_AMOUNT
      3 -> RETURN
      4 -> INVALID_ENTRY
      5 -> MANUALLY_FAILED
      6 -> EXCEEDS_CLIENT_TRANSFER_LIMIT
      7 -> BANK_ACCOUNT_BLOCKED
      8 -> INVALID_MECHANISM
      9 -> CURRENCY_MISMATCHED
      10 -> INVALID_ACCOUNT_HOLDER_NAME
      11 -> REJECT
      else -> null
    }
  }
}
