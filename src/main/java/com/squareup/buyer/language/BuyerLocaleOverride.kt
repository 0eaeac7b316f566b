package com.squareup.buyer.language

import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.util.Res
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject

/** The language of the texts shown to the buyer: the device's own. */
class BuyerLocaleOverride @Inject constructor(context: Context) {
  private val factory = BehaviorRelay.createDefault(
    LocaleOverrideFactory(context, context.resources.configuration.locales[0])
  )

  val buyerLocale: Locale get() = factory.value!!.locale

  /** The resources in [buyerLocale]. */
  val buyerRes: Res get() = factory.value!!.res

  /** The buyer's language now and on each change. */
  fun localeOverrideFactory(): Observable<LocaleOverrideFactory> = factory
}
