package com.squareup.ui.market.components

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** A spinning circle that tells that something loads. */
@Composable fun MarketRadialActivityIndicator(
  contentDescription: String,
  modifier: Modifier = Modifier
) {
  CircularProgressIndicator(modifier.semantics { this.contentDescription = contentDescription })
}
