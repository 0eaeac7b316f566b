package com.squareup.server.cashmanagement

import com.squareup.protos.client.cashdrawers.GetCashDrawerShiftsRequest
import com.squareup.protos.client.cashdrawers.GetCashDrawerShiftsResponse
import com.squareup.receiving.ServerCall
import java.util.Optional

/** The server's cash management calls. */
interface CashManagementService {
  /** The merchant's shifts in the request's dates; an answer may come without a body. */
  fun getDrawerHistory(request: GetCashDrawerShiftsRequest): ServerCall<Optional<GetCashDrawerShiftsResponse>>
}
