package com.squareup.authenticator.services

import com.squareup.captcha.CaptchaType

/** A CAPTCHA that the sign-in service asks for, with the key that the client shows it with. */
data class Captcha(
  val type: CaptchaType,
  val clientKey: String
)
