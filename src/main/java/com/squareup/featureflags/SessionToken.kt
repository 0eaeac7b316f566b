/*
 * Wraps a session's token string; equal strings give equal tokens.
 */
package com.squareup.featureflags

data class SessionToken(val token: String)
