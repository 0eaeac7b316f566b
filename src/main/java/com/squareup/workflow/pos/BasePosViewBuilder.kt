package com.squareup.workflow.pos

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable
import kotlin.reflect.KClass
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.coordinators.Coordinators

/** A [PosViewBuilder] made of [bindings], each of which binds a screen type to its view. */
open class BasePosViewBuilder(vararg bindings: Binding) : PosViewBuilder {
  val bindings: List<Binding> = bindings.toList()

  /** Binds a screen type to its view. */
  interface Binding

  /** A [Binding] that shows the screens of type [S] in an inflated layout. */
  interface LayoutBinding<S> : Binding {
    /** The class name of the screens shown; none for a binding that is a view factory itself. */
    val screenKey: String? get() = null

    /**
     * The layout, inflated, with the coordinator that shows [screens] in it while it is attached; a
     * binding that builds its views otherwise (as a ScreenViewFactory) has none.
     */
    fun buildView(context: Context, screens: Observable<S>, viewEnvironment: ViewEnvironment): View =
      throw UnsupportedOperationException("${this::class.java.name} builds no view from a stream of screens")
  }

  /**
   * Shows the screens known by [key] in the layout [layoutId], placed as [hint] says, through the
   * coordinator that [coordinatorFactory] makes.
   */
  class RealLayoutBinding<S>(
    val key: String,
    @LayoutRes private val layoutId: Int,
    val hint: ScreenHint,
    private val inflaterDelegate: InflaterDelegate,
    private val coordinatorFactory: (Observable<S>, ViewEnvironment) -> Coordinator
  ) : LayoutBinding<S> {
    override val screenKey: String get() = key

    override fun buildView(context: Context, screens: Observable<S>, viewEnvironment: ViewEnvironment): View {
      val coordinator = coordinatorFactory(screens, viewEnvironment)
      return inflaterDelegate.inflate(context, layoutId, null).also { Coordinators.bind(it) { coordinator } }
    }
  }

  /** Makes the dialog that shows the latest of a stream of dialog screens. */
  fun interface DialogFactory {
    fun create(context: Context): Dialog
  }

  /** Binds the dialog screens of [type] to the dialogs that [factory] makes from their stream. */
  class DialogBinding<S : Any>(val type: KClass<S>, val factory: (Observable<S>) -> DialogFactory) : Binding

  companion object {
    fun <S : Any> bindDialog(type: KClass<S>, factory: (Observable<S>) -> DialogFactory): Binding =
      DialogBinding(type, factory)
  }
}
