package com.squareup.server.address

import com.squareup.receiving.ServerCall

/** The address server: the cities and states of a postal code. */
interface AddressService {
  fun lookupPostalCode(postalCode: String): ServerCall<PostalCodeResponse>
}

/** A city of a postal code. */
class PostalLocation(
  @JvmField val city: String,
  @JvmField val state_abbreviation: String
)

/** The cities of a postal code, with the index of the one to offer first (-1: none). */
class PostalCodeResponse(
  val allResults: List<PostalLocation>,
  val defaultCityIndex: Int
)
