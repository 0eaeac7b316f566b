package com.squareup.banklinking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RoutingNumberToBankNameTest {
  @Test fun routingNumbersMapToTheirBanksLabel() {
    assertEquals("bankofamerica", RoutingNumberToBankName.MAP["011000138"])
    assertNull(RoutingNumberToBankName.MAP["000000000"])
  }
}
