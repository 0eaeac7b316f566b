// Stand-in for the POS backend's cash management calls (a server this machine can't reach); see the class comment.
package com.squareup.server.cashmanagement

import com.squareup.protos.client.cashdrawers.CashDrawerShift
import com.squareup.protos.client.cashdrawers.GetCashDrawerShiftsRequest
import com.squareup.protos.client.cashdrawers.GetCashDrawerShiftsResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ServerCall
import java.util.Optional

/**
 * A plain cash management server in this process. It holds the [shifts] that the merchants' devices
 * recorded, and answers a history request with those of its merchant that were opened between its
 * start and end dates (ISO-8601 in UTC, compared as text). A request without a merchant is rejected.
 */
class CashManagementServer(private val shifts: List<CashDrawerShift>) : CashManagementService {
  override fun getDrawerHistory(request: GetCashDrawerShiftsRequest) = ServerCall {
    if (request.merchant_id.isNullOrEmpty()) {
      ReceivedResponse.Okay.Rejected(Optional.empty())
    } else {
      val dates = request.start_date.date_string.orEmpty()..request.end_date.date_string.orEmpty()
      val found = shifts.filter { it.merchant_id == request.merchant_id && it.opened_at.date_string.orEmpty() in dates }
      ReceivedResponse.Okay.Accepted(Optional.of(GetCashDrawerShiftsResponse(found)))
    }
  }
}
