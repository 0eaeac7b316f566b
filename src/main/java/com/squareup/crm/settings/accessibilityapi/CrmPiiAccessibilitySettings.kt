package com.squareup.crm.settings.accessibilityapi

/** Whether accessibility services may read customers' personal information aloud. */
interface CrmPiiAccessibilitySettings {
  val isPiiAccessibilityEnabled: Boolean
}
