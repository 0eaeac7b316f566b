package com.squareup.cdp

/** The CDP environment that a client's events go to; each message names it. */
public enum class CdpEnvironment(public val value: String) {
  PRODUCTION("production"),
  SANDBOX("sandbox")
}
