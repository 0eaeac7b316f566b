/*
 * Workflow taking order details input, rendering order details and emitting results.
 */
package com.squareup.ui.orderhub.order

import com.squareup.workflow1.Workflow

interface OrderDetailsWorkflow : Workflow<OrderDetailsInput, OrderDetailsResult, OrderDetailsRendering>
