package com.squareup.applet

import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.action

/**
 * Wraps [childWorkflow] so that it can run as an applet workflow: [AppletProps] are mapped to the
 * child's props, which also serve as this workflow's state, and the child's output is mapped to
 * an [AppletOutput].
 *
 * @param [childWorkflow] The child Workflow to map.
 * @param [transformProps] Maps the applet props to the props of the child Workflow.
 * @param [transformOutput] Maps output from the child Workflow to an [AppletOutput].
 */
class AppletTransformerWorkflow<PropsT, OutputT, RenderingT>(
  private val childWorkflow: Workflow<PropsT, OutputT, RenderingT>,
  private val transformProps: (AppletProps) -> PropsT,
  private val transformOutput: (OutputT) -> AppletOutput
) : StatefulWorkflow<AppletProps, PropsT, AppletOutput, RenderingT>() {

  override fun initialState(
    props: AppletProps,
    snapshot: Snapshot?
  ) = transformProps(props)

  /**
   * Any props change recomputes the state from the new props and replaces the previous child
   * props.
   */
  override fun onPropsChanged(
    old: AppletProps,
    new: AppletProps,
    state: PropsT
  ) = initialState(new, null)

  override fun render(
    renderProps: AppletProps,
    renderState: PropsT,
    context: RenderContext<AppletProps, PropsT, AppletOutput>
  ): RenderingT {
    // The state is the child's props. Each child output is passed through transformOutput and
    // emitted as this workflow's output.
    return context.renderChild(childWorkflow, renderState) { output: OutputT ->
      action("output") {
        setOutput(transformOutput(output))
      }
    }
  }

  /**
   * Nothing is saved, so a restored workflow always rebuilds its state from transformProps on the
   * current props.
   */
  override fun snapshotState(state: PropsT): Nothing? = null
}
