/*
 * Wraps a Screen so that its view is built with a Context run through an optional function first.
 * The view factory unwraps the content, builds the content's own view holder with that context,
 * and returns a holder that shares the view and environment. Later renderings go straight to the
 * inner runner, so the context change happens only once, when the view is built.
 */
package com.squareup.appletworkflowfactory

import android.content.Context
import android.view.ViewGroup
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.Wrapper
import com.squareup.workflow1.ui.toViewFactory

/**
 * Wrapper screen for modifying a [Context] before it is used to create a
 * [ScreenViewHolder] for [content].
 */
class ModifyContextWrapper<T : Screen>(
  override val content: T,
  override val compatibilityKey: String,
  private val modifyContext: ((Context) -> Context)?

) : Wrapper<Screen, T>, AndroidScreen<ModifyContextWrapper<T>>, Compatible {
  /**
   * Keyed to this wrapper class, so workflow's view lookup uses this factory for any
   * ModifyContextWrapper.
   */
  override val viewFactory = object : ScreenViewFactory<ModifyContextWrapper<T>> {
    override val type = ModifyContextWrapper::class

    override fun buildView(
      initialRendering: ModifyContextWrapper<T>,
      initialEnvironment: ViewEnvironment,
      context: Context,
      container: ViewGroup?
    ): ScreenViewHolder<ModifyContextWrapper<T>> {
      // Holds only because the wrapper's content is a Screen; any other value makes the cast
      // throw.
      fun Any.unwrap(): Screen = (this as Wrapper<*, *>).content as Screen

      // With no function, the original context goes to the inner factory unchanged.
      val unwrappedContext = modifyContext?.invoke(context) ?: context
      val baseFactory =
          initialRendering.unwrap().toViewFactory(initialEnvironment)
      val baseHolder = baseFactory.buildView(
          initialRendering.unwrap(), initialEnvironment, unwrappedContext, container
      )
      return object : ScreenViewHolder<ModifyContextWrapper<T>> {
        override val view = baseHolder.view
        override val environment: ViewEnvironment
          get() = baseHolder.environment

        // Passes only the unwrapped content on, so later changes to modifyContext never touch the
        // view that already exists.
        override val runner = object : ScreenViewRunner<ModifyContextWrapper<T>> {
          override fun showRendering(
            newSource: ModifyContextWrapper<T>,
            newEnvironment: ViewEnvironment
          ) {
            view
            baseHolder.runner.showRendering(newSource.content, newEnvironment)
          }
        }
      }
    }
  }

  /**
   * Keeps compatibilityKey and modifyContext, so the mapped wrapper changes the context in the
   * same way and keeps the same key.
   */
  override fun <D : Screen> map(transform: (T) -> D): ModifyContextWrapper<D> {
    return ModifyContextWrapper(
        transform(content), compatibilityKey, modifyContext
    )
  }
}
