// Stands in for workflow's radiography renderer (workflow-ui radiography, not served): it adds to
// a scanned view the name of the workflow screen that the view shows, if any.
package com.squareup.workflow1.ui.radiography

import com.squareup.workflow1.ui.screenOrNull
import radiography.ScannableView.AndroidView
import radiography.ViewStateRenderer

val workflowViewStateRenderer = ViewStateRenderer { view ->
  (view as? AndroidView)?.view?.screenOrNull?.let { append("workflow-screen:${it::class.java.simpleName}") }
}
