/*
 * Publishes the device's current locale as an Rx stream that emits once on subscribe and again on
 * each locale change broadcast.
 */
package com.squareup.locale

import android.app.Application
import android.content.Intent
import android.content.res.Resources
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.Main
import com.squareup.util.rx2.registerForIntents
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.Locale
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
internal class RealLocaleChangedNotifier @Inject constructor(
  context: Application,
  @Main private val mainScheduler: Scheduler
) : LocaleChangedNotifier {
  /**
   * The startWith value is read once, when this singleton is built. On each broadcast, the locale
   * is read again on the main scheduler, and the intent's contents are ignored.
   */
  override val locale: Observable<Locale> =
    context.registerForIntents(Intent.ACTION_LOCALE_CHANGED)
        .observeOn(mainScheduler)
        .map { getCurrentLocale() }
        .startWith(getCurrentLocale())

  /**
   * Takes the first entry of the system configuration's locale list, not the locale from the app's
   * own Resources.
   */
  override fun getCurrentLocale(): Locale =
    Resources.getSystem().configuration.locales[0]
}
