package com.squareup.ui.market.modal.compose

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.squareup.ui.market.modal.BaseMarketDialogRunner
import com.squareup.ui.market.modal.MarketDialogRunner

/** A [BaseMarketDialogRunner] whose modal shows Compose content, handed the modal's paddings. */
interface ComposeMarketDialogRunner : BaseMarketDialogRunner {
  fun setContent(content: @Composable (padding: PaddingValues) -> Unit)
}

/** Shows Compose content in this runner's modal, as a [ComposeView] content view made on [context]. */
fun MarketDialogRunner.asComposeMarketDialogRunner(context: Context): ComposeMarketDialogRunner {
  val runner = this
  return object : ComposeMarketDialogRunner, BaseMarketDialogRunner by runner {
    override fun setContent(content: @Composable (padding: PaddingValues) -> Unit) {
      runner.contentView = ComposeView(context).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent { MarketDialogContent(content)() }
      }
    }
  }
}
