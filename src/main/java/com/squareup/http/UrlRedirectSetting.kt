package com.squareup.http

/** Whether the API calls go to the URLs of the server's list. */
fun interface UrlRedirectSetting {
  fun isUrlRedirectEnabled(): Boolean
}
