package com.squareup.captcha

/** Has the user solve a CAPTCHA. */
interface CaptchaVerifier {
  sealed class Result {
    /** Solved: the [token] goes to the server with the CAPTCHA's [type]. */
    data class Success(val type: CaptchaType, val token: String) : Result()
  }
}
