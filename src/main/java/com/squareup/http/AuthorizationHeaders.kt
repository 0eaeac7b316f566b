package com.squareup.http

/** Values of the Authorization header. */
object AuthorizationHeaders {
  fun authorizationHeaderValueFrom(sessionToken: String): String = "Session $sessionToken"
}
