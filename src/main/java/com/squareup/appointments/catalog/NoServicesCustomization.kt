/*
 * Answers every ServicesCustomization query with fixed values: one-shot observables of defaults,
 * false for gap time education, and ignored show or shown calls.
 */
package com.squareup.appointments.catalog

import com.squareup.dagger.ActivityScope
import com.squareup.ui.main.RegisterTreeKey
import io.reactivex.Observable
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * No-op [ServicesCustomization]: no business settings, no staff and no gap time education.
 */
@ContributesBinding(ActivityScope::class)
object NoServicesCustomization: ServicesCustomization {

  override fun businessInfo(): Observable<BusinessInfo> {
    // Observable.just emits this one value and completes, so subscribers see protection off once.
    return Observable.just(BusinessInfo(noShowProtectionEnabled = false))
  }

  override fun allStaffInfo(): Observable<List<StaffInfo>> {
    // An empty list means no staff are known.
    return Observable.just(emptyList())
  }

  override fun maybeShowGapTimeEducation(
    scope: RegisterTreeKey,
    useCardOverSheet: Boolean
  ) {
    // NoOp
  }

  override fun shouldShowGapTimeEducation(): Boolean {
    return false
  }

  override fun gapTimeEducationShown() {
    // NoOp
  }
}
