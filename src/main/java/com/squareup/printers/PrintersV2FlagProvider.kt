package com.squareup.printers

import javax.inject.Inject

/**
 * Whether the printers V2 stack looks for printers in place of the legacy scouts. That stack is not
 * part of this SDK, so its flag is off and the legacy scouts run.
 */
class PrintersV2FlagProvider @Inject constructor() {
  fun isPrintersV2FlagEnabled(): Boolean = false
}
