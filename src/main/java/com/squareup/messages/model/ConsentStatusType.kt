/*
 * Mirrors the protocol's consent statuses in an app enum, one value per known status. The
 * converter maps each proto value to the same-named value. An unrecognized proto status has no
 * counterpart and throws.
 */
package com.squareup.messages.model

import com.squareup.protos.messenger.v3.ConsentStatus

enum class ConsentStatusType {
  GRANTED_MARKETING,
  REVOKED,
  GRANTED_BY_DEFAULT,
  DENIED_BY_DEFAULT,
  DENIED_BY_AI,
  GRANTED_TRANSACTIONAL,
  DENIED_DUE_TO_ERROR,
  DENIED_CONSENT_REQUESTED,
  DENIED_SUBSCRIPTION_REQUIRED
}

fun ConsentStatus.toConsentStatusType(): ConsentStatusType {
  return when (this) {
    ConsentStatus.GRANTED_MARKETING -> ConsentStatusType.GRANTED_MARKETING
    ConsentStatus.REVOKED -> ConsentStatusType.REVOKED
    ConsentStatus.GRANTED_BY_DEFAULT -> ConsentStatusType.GRANTED_BY_DEFAULT
    ConsentStatus.DENIED_BY_DEFAULT -> ConsentStatusType.DENIED_BY_DEFAULT
    ConsentStatus.DENIED_BY_AI -> ConsentStatusType.DENIED_BY_AI
    ConsentStatus.GRANTED_TRANSACTIONAL -> ConsentStatusType.GRANTED_TRANSACTIONAL
    ConsentStatus.DENIED_DUE_TO_ERROR -> ConsentStatusType.DENIED_DUE_TO_ERROR
    ConsentStatus.DENIED_CONSENT_REQUESTED -> ConsentStatusType.DENIED_CONSENT_REQUESTED
    ConsentStatus.DENIED_SUBSCRIPTION_REQUIRED -> ConsentStatusType.DENIED_SUBSCRIPTION_REQUIRED
    // error() throws IllegalStateException, so callers must not pass unrecognized statuses.
    ConsentStatus.CONSENT_STATUS_UNRECOGNIZED -> error("Can't handle: $this")
  }
}
