package com.squareup.addons.slots.model

/** One add-on's answer to a query slot. */
data class AddOnQueryResult<T>(val returnValue: T)
