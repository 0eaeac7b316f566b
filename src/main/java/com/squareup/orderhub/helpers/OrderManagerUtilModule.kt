/*
 * Supplies the logged-in scope with Order Manager date and time patterns, built from the current
 * locale and 24-hour clock setting by OrderManagerDateTimePatterns.create.
 */
package com.squareup.orderhub.helpers

import com.squareup.dagger.LoggedInScope
import com.squareup.locale.LocaleChangedNotifier
import com.squareup.time.Current24HourClockMode
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(LoggedInScope::class)
object OrderManagerUtilModule {
  /**
   * The locale and clock mode are read when this runs, and the returned patterns are fixed
   * strings, so they do not follow later setting changes by themselves.
   */
  @Provides
  fun provideOrderManagerDateTimePatterns(
    localeChangedNotifier: LocaleChangedNotifier,
    current24HourClockMode: Current24HourClockMode
  ): OrderManagerDateTimePatterns = OrderManagerDateTimePatterns.create(
    localeChangedNotifier.getCurrentLocale(),
    current24HourClockMode
  )
}
