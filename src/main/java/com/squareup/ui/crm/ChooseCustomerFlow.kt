package com.squareup.ui.crm

import androidx.annotation.StringRes
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.protos.client.rolodex.Contact
import com.squareup.ui.main.RegisterTreeKey
import io.reactivex.Observable
import javax.inject.Inject

/** Chooses a customer for another flow, which reads the choice from [getResults] by its key. */
class ChooseCustomerFlow @Inject constructor() {
  private val results = PublishRelay.create<Result>()

  fun getResults(): Observable<Result> = results

  /** Hands the choice made on a [ChooseCustomerScreen] to the flow that opened it. */
  fun sendResult(result: Result) = results.accept(result)

  enum class ChooseCustomerResultKey { TRANSFER_LOYALTY }

  sealed class Result {
    abstract val chooseCustomerResultKey: ChooseCustomerResultKey

    data class ContactChosen(
      override val chooseCustomerResultKey: ChooseCustomerResultKey,
      val contact: Contact
    ) : Result()
  }

  companion object {
    /** The screen that chooses a customer for [resultKey], over [parent]. */
    @JvmStatic
    fun start(
      parent: RegisterTreeKey,
      resultKey: ChooseCustomerResultKey,
      @StringRes title: Int,
      excludedContactToken: String?,
      initialQuery: String?,
      canCreateContact: Boolean,
      showRecentContacts: Boolean,
      isMultiSelect: Boolean
    ) = ChooseCustomerScreen(parent, resultKey, title, excludedContactToken)
  }
}

/** Searches the directory for the customer that a [ChooseCustomerFlow] result is for. */
class ChooseCustomerScreen(
  private val parent: RegisterTreeKey,
  val resultKey: ChooseCustomerFlow.ChooseCustomerResultKey,
  @StringRes val title: Int,
  val excludedContactToken: String?
) : RegisterTreeKey() {
  override fun getParentKey(): Any = parent
}

class ChooseCustomerScope {
  interface ParentComponent
}
