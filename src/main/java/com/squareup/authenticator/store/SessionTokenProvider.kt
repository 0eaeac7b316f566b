package com.squareup.authenticator.store

import com.squareup.util.Secret

/** The token of the signed-in session. */
interface SessionTokenProvider {
  /** Null when no one is signed in. */
  fun sessionToken(): Secret<String>?
}
