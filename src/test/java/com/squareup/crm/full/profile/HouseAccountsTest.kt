package com.squareup.crm.full.profile

import com.squareup.common.houseaccounts.account.HouseAccountStatus
import com.squareup.crm.full.profile.modals.NoopCustomerAddFileWorkflow
import com.squareup.crm.full.profile.section.houseaccount.NoopCustomerHouseAccountActionWorkflow
import com.squareup.crm.full.profile.section.houseaccount.reverseStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class HouseAccountsTest {
  @Test fun reversingSwapsActiveAndLockedOnly() {
    assertEquals(HouseAccountStatus.LOCKED, HouseAccountStatus.ACTIVE.reverseStatus())
    assertEquals(HouseAccountStatus.ACTIVE, HouseAccountStatus.LOCKED.reverseStatus())
    assertEquals(HouseAccountStatus.CLOSED, HouseAccountStatus.CLOSED.reverseStatus())
  }

  @Test fun theNoOpWorkflowsThrowWhenStarted() {
    assertThrows(UnsupportedOperationException::class.java) { NoopCustomerAddFileWorkflow.asStatefulWorkflow() }
    assertThrows(UnsupportedOperationException::class.java) { NoopCustomerHouseAccountActionWorkflow.asStatefulWorkflow() }
  }
}
