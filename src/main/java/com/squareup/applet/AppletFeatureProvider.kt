/*
 * Models what an applet supplies as a sealed hierarchy: a fixed provider is either a legacy applet
 * or a workflow, and a compound provider pairs one of each. Every fixed provider can produce a
 * DeepLinkMatcher, and workflow providers also produce a workflow, its ViewEnvironment and a
 * creation policy. Dependencies are held as lambdas or a dagger Lazy, so nothing is built until it
 * is requested, and each getter call runs its lambda again.
 */
package com.squareup.applet

import android.net.Uri
import com.squareup.applet.deeplinks.DeepLinkMatcher
import com.squareup.applet.legacy.HistoryFactoryLegacyApplet
import com.squareup.applet.legacy.deeplinks.DeepLinkHandler
import com.squareup.applet.legacy.deeplinks.DeepLinkResult
import com.squareup.applet.legacy.deeplinks.DeepLinkStatus
import com.squareup.container.PosLayering
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.dagger.getValue
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import dagger.Lazy

/**
 * Supplies the feature of an Applet: a legacy applet, a workflow, or both.
 */
sealed class AppletFeatureProvider {
  /**
   * One kind of feature only; the deep link matcher is what lets a uri be tested against this
   * provider.
   */
  sealed class FixedProvider : AppletFeatureProvider() {
    abstract fun getDeepLinkMatcher(): DeepLinkMatcher

    data class LegacyAppletProvider(
      val deepLinkHandler: () -> DeepLinkHandler = { NoDeepLinkHandler },
      private val lazyLegacyApplet: Lazy<out HistoryFactoryLegacyApplet>
    ) : FixedProvider() {
      // Delegates to the dagger Lazy, so the applet is created on the first read of this property,
      // not when the provider is constructed.
      val legacyApplet: HistoryFactoryLegacyApplet by lazyLegacyApplet

      // The handler lambda is invoked on each call, so every call wraps whatever handler it
      // returns at that moment.
      override fun getDeepLinkMatcher(): DeepLinkMatcher = asDeepLinkMatcher(deepLinkHandler())

      // A link matches when the legacy handler recognizes it.
      private fun asDeepLinkMatcher(handler: DeepLinkHandler): DeepLinkMatcher =
        object : DeepLinkMatcher {
          // Matching runs the handler's full handleExternal on the uri; any status other than
          // KNOWN, such as the default handler's UNRECOGNIZED, counts as no match.
          override fun matches(uri: Uri): Boolean =
            handler.handleExternal(uri).status == DeepLinkStatus.KNOWN
        }

      // Default handler that reports every uri as UNRECOGNIZED, so the default matcher never
      // matches.
      private object NoDeepLinkHandler : DeepLinkHandler {
        override fun handleExternal(uri: Uri): DeepLinkResult =
          DeepLinkResult(DeepLinkStatus.UNRECOGNIZED)
      }
    }

    /**
     * RenderingT is the rendering type the workflow emits; each subclass fixes it to either a
     * layer map or a market stack screen.
     */
    sealed class WorkflowProvider<RenderingT : Any> : FixedProvider() {
      abstract fun getWorkflow(): Workflow<AppletProps, AppletOutput, RenderingT>
      abstract val creationPolicy: CreationPolicy
      abstract fun getEnvironment(): ViewEnvironment

      data class LayeredScreenWorkflowProvider(
        private val workflow: () -> Workflow<AppletProps, AppletOutput, Map<PosLayering, LayerRendering>>,
        private val environment: () -> ViewEnvironment = { ViewEnvironment.EMPTY },
        private val deepLinkMatcher: () -> DeepLinkMatcher = { NoDeepLinkMatcher },
        override val creationPolicy: CreationPolicy = CreationPolicy.Normal
      ) : WorkflowProvider<Map<PosLayering, LayerRendering>>() {
        override fun getWorkflow(): Workflow<AppletProps, AppletOutput, Map<PosLayering, LayerRendering>> =
          workflow()

        override fun getEnvironment(): ViewEnvironment = environment()

        override fun getDeepLinkMatcher(): DeepLinkMatcher = deepLinkMatcher()
      }

      data class MarketStackScreenWorkflowProvider(
        private val workflow: () -> Workflow<AppletProps, AppletOutput, MarketStackScreen<Screen, Screen>>,
        private val environment: () -> ViewEnvironment = {
          ViewEnvironment.EMPTY
        },
        private val deepLinkMatcher: () -> DeepLinkMatcher = { NoDeepLinkMatcher },
        override val creationPolicy: CreationPolicy = CreationPolicy.Normal
      ) : WorkflowProvider<MarketStackScreen<Screen, Screen>>() {
        override fun getWorkflow(): Workflow<AppletProps, AppletOutput, MarketStackScreen<Screen, Screen>> =
          workflow()

        override fun getEnvironment(): ViewEnvironment = environment()

        override fun getDeepLinkMatcher(): DeepLinkMatcher = deepLinkMatcher()
      }
    }

    /**
     * Shared default for both workflow providers; it rejects every uri.
     */
    private object NoDeepLinkMatcher : DeepLinkMatcher {
      override fun matches(uri: Uri): Boolean = false
    }
  }

  /**
   * Pairs a legacy provider with a workflow provider of any rendering type and defines no deep
   * link matcher of its own.
   */
  data class CompoundFeatureProvider(
    val legacyAppletProvider: FixedProvider.LegacyAppletProvider,
    val workflowProvider: FixedProvider.WorkflowProvider<*>
  ) : AppletFeatureProvider()
}
