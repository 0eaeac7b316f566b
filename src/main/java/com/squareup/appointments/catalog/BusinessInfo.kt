/*
 * Holds the single business setting read here: whether no-show protection is on.
 */
package com.squareup.appointments.catalog

data class BusinessInfo(val noShowProtectionEnabled: Boolean)
