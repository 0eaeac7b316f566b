package com.squareup.appointments.catalog

import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NoServicesCustomizationTest {
  @Test fun noServicesHaveNoNoShowProtectionAndNoStaff() {
    assertEquals(listOf(BusinessInfo(false)), NoServicesCustomization.businessInfo().toList().blockingGet())
    assertEquals(listOf(emptyList<StaffInfo>()), NoServicesCustomization.allStaffInfo().toList().blockingGet())
  }

  @Test(expected = IllegalStateException::class)
  fun theNoOpGapTimeEducationCannotBeRendered() {
    runBlocking {
      renderWorkflowIn(NoGapTimeEducationWorkflow, this, MutableStateFlow(Unit)) {}
    }
  }
}
