package com.squareup.payment

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.client.IdPair
import io.reactivex.Observable
import javax.inject.Inject

/** What happens to the bills of bill payments: here, that the server gave a bill its id. */
@SingleIn(LoggedInScope::class)
class BillPaymentEvents @Inject constructor() {
  private val billServerIdAccessible = PublishRelay.create<BillServerIdAccessible>()

  /** Emits each bill whose server id became known. */
  fun onBillServerIdAccessible(): Observable<BillServerIdAccessible> = billServerIdAccessible

  fun billServerIdAccessible(id: IdPair) = billServerIdAccessible.accept(BillServerIdAccessible(id))

  /** The bill [id] now has its server id. */
  data class BillServerIdAccessible(val id: IdPair)
}
