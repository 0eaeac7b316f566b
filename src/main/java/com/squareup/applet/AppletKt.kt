@file:JvmName("AppletKt")

package com.squareup.applet

import com.squareup.workflow1.Workflow

/**
 * Wraps this workflow so that it takes [AppletProps] and emits [AppletOutput], converting the
 * props with [transformProps] and the child's output with [transformOutput].
 */
fun <PropsT, OutputT, RenderingT> Workflow<PropsT, OutputT, RenderingT>.mapPropsAndOutput(
  transformProps: (AppletProps) -> PropsT,
  transformOutput: (OutputT) -> AppletOutput
): Workflow<AppletProps, AppletOutput, RenderingT> =
  AppletTransformerWorkflow(
      childWorkflow = this,
      transformProps = transformProps,
      transformOutput = transformOutput
  )
