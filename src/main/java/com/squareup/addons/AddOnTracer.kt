package com.squareup.addons

import com.squareup.addons.model.AddOnIdentifier
import io.opentracing.Scope
import io.opentracing.Span

/**
 * Both getters may return null, so callers must handle having no active trace.
 */
interface AddOnTracer {
  fun buildInstallTrace(addonId: AddOnIdentifier)

  /**
   * Returns the active span.
   */
  fun getActiveSpan(): Span?

  /**
   * Returns the active scope if available.
   * @see [getActiveSpan]
   */
  fun getActiveScope(): Scope?
}
