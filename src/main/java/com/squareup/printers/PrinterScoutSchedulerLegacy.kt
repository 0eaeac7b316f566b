package com.squareup.printers

import javax.inject.Inject

/**
 * Schedules the search for printers. No member is called: the logged-in runner only takes it.
 */
class PrinterScoutSchedulerLegacy @Inject constructor()
