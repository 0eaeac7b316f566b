package com.squareup.authenticator.services.result

/** A call that failed in transport rather than with an answer. */
data class HttpError(val kind: Kind) {
  enum class Kind { NETWORK, SERVER }
}
