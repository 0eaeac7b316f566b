package com.squareup.address

/** A field of an address that is shown in error. */
enum class ErrorFieldType { STREET, CITY, STATE, POSTAL_CODE }
