package com.squareup.discount.engine.models.catalog.details

/**
 * Details about a TimePeriod required to evaluate rules.
 *
 * - [timePeriodId] id of time period object from catalog
 * - [startsAt] date or datetime in RFC3339 format for the beginning of this time period.
 * - [rrule] RRule as defined in RFC 5545 omitting the RRULE: prefix.
 * - [duration] duration that a period should last in ISO 8601 format.
 *      For a duration of 2 hours and 30 minutes, the value would be PT2H30M. For a duration of 6 weeks and 4 days, the value would be P6W4D.
 */
data class TimePeriodDetail private constructor(
    val timePeriodId: String,
    val startsAt: String,
    val rrule: String,
    val duration: String
) {
    /**
     * Every field starts as an empty string. Setters chain and overwrite any earlier value.
     */
    class Builder {
        private var timePeriodId: String = ""
        private var startsAt: String = ""
        private var rrule: String = ""
        private var duration: String = ""

        fun timePeriodId(value: String) = apply { this.timePeriodId = value }
        fun startsAt(value: String) = apply { this.startsAt = value }
        fun rrule(value: String) = apply { this.rrule = value }
        fun duration(value: String) = apply { this.duration = value }

        /**
         * Only timePeriodId and duration must be non-empty; startsAt and rrule may stay empty.
         * None of the strings is parsed here, so RFC 3339, RFC 5545 or ISO 8601 format errors get
         * past build.
         */
        fun build(): TimePeriodDetail {
            check(timePeriodId.isNotEmpty()) { "$this: timePeriodId must not be empty" }
            check(duration.isNotEmpty()) { "$this: durationValue must not be empty" }
            return TimePeriodDetail(timePeriodId, startsAt, rrule, duration)
        }
    }
}
