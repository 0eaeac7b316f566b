package com.squareup.ui.ticket

/** Told by a [com.squareup.opentickets.TicketsListScheduler] after a scheduled sync has done some work. */
interface TicketsListSchedulerListener
