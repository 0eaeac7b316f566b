/*
 * Checks that reverseStatus swaps the active and locked house-account statuses and returns a
 * closed status unchanged.
 */
package com.squareup.crm.full.profile

import com.squareup.common.houseaccounts.account.HouseAccountStatus
import com.squareup.crm.full.profile.section.houseaccount.reverseStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class HouseAccountsTest {
  @Test fun reversingSwapsActiveAndLockedOnly() {
    assertEquals(HouseAccountStatus.LOCKED, HouseAccountStatus.ACTIVE.reverseStatus())
    assertEquals(HouseAccountStatus.ACTIVE, HouseAccountStatus.LOCKED.reverseStatus())
    // Reversing neither reopens nor locks a closed account.
    assertEquals(HouseAccountStatus.CLOSED, HouseAccountStatus.CLOSED.reverseStatus())
  }
}
