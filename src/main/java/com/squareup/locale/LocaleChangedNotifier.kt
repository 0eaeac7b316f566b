package com.squareup.locale

import io.reactivex.Observable
import java.util.Locale

/** The device's locale, and each change of it. */
interface LocaleChangedNotifier {
  val locale: Observable<Locale>

  fun getCurrentLocale(): Locale
}
