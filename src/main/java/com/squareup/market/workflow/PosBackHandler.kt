package com.squareup.market.workflow

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** Calls [onBack] when the system back button is pressed while this composable is shown. */
@Composable
fun PosBackHandler(onBack: () -> Unit) = BackHandler(onBack = onBack)
