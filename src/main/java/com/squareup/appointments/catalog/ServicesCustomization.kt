package com.squareup.appointments.catalog

import com.squareup.ui.main.RegisterTreeKey
import io.reactivex.Observable

/**
 * Provides business settings and staff info, and controls gap time education.
 */
interface ServicesCustomization {
  fun businessInfo(): Observable<BusinessInfo>
  fun allStaffInfo(): Observable<List<StaffInfo>>
  fun maybeShowGapTimeEducation(
    scope: RegisterTreeKey,
    useCardOverSheet: Boolean
  )
  /**
   * Queried before maybeShowGapTimeEducation; gapTimeEducationShown records that the education was
   * displayed.
   */
  fun shouldShowGapTimeEducation(): Boolean
  fun gapTimeEducationShown()
}
