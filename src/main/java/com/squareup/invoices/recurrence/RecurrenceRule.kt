package com.squareup.invoices.recurrence

/**
 * An invoice's recurrence rule: the RFC 5545 rule of `shared.ical.rrule`, read by its converter.
 */
typealias RecurrenceRule = com.squareup.shared.ical.rrule.RecurrenceRule
