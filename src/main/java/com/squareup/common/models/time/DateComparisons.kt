/*
 * Orders dates strictly by epoch milliseconds, so equal instants are neither before nor after.
 */
package com.squareup.common.models.time

fun Date.before(other: Date) = epochTimeMillis < other.epochTimeMillis

fun Date.after(other: Date) = epochTimeMillis > other.epochTimeMillis
