package com.squareup.captcha

/** The kinds of CAPTCHA that the app can show. */
enum class CaptchaType {
  MCAP,
  RECAPTCHA_V2,
  DEBUG_BYPASS,
  RECAPTCHA_ENTERPRISE
}
