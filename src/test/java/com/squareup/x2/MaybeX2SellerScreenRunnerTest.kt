package com.squareup.x2

import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class MaybeX2SellerScreenRunnerTest {
  @Test fun withoutABuyerDisplayTheRunnerAnswersFalseOrNull() {
    val runner = MaybeX2SellerScreenRunner.NoOpForProd()
    val dollar = Money(100, CurrencyCode.USD)
    assertFalse(runner.promptForPayment(dollar, null, false))
    assertFalse(runner.tenderKeyedCard(dollar, null, null))
    assertFalse(runner.isBranReady())
    assertNull(runner.getCustomerContact())
    assertNull(runner.getStateForSaveCard())
    assertEquals("", runner.disableMonitorReaderEvents())
    assertThrows(IllegalAccessError::class.java) { runner.skipCardLinkedRedemption() }
  }
}
