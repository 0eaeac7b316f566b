package com.squareup.analytics

/** The register's screen names in the navigation log ([value]); [UNKNOWN] is a screen without one. */
enum class RegisterViewName(@JvmField val value: String) {
  UNKNOWN("Unknown"),
}
