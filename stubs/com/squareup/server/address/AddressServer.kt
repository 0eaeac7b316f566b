// Stand-in for the address server (a server this machine cannot reach); see the class comment.
package com.squareup.server.address

import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ServerCall

/**
 * Stand-in for the address server: a plain one in this process. It knows the cities that were
 * [add]ed under each postal code; the first city of a code is the one it offers first.
 */
class AddressServer : AddressService {
  private val cities = mutableMapOf<String, MutableList<PostalLocation>>()

  fun add(postalCode: String, city: String, stateAbbreviation: String) {
    cities.getOrPut(postalCode) { mutableListOf() } += PostalLocation(city, stateAbbreviation)
  }

  override fun lookupPostalCode(postalCode: String): ServerCall<PostalCodeResponse> = ServerCall {
    val found = cities[postalCode].orEmpty().toList()
    ReceivedResponse.Okay.Accepted(PostalCodeResponse(found, if (found.isEmpty()) -1 else 0))
  }
}
