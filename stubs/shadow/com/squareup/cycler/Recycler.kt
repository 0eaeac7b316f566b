// Stands in for cycler (Square's RecyclerView DSL, not served), relocated under shadow: a small
// replacement with the members that the code calls, on androidx RecyclerView.
package shadow.com.squareup.cycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/** The items that a [Recycler] shows. */
class DataSource<T>(private val items: List<T>) {
  val size: Int get() = items.size

  operator fun get(index: Int): T = items[index]
}

fun <T> List<T>.toDataSource(): DataSource<T> = DataSource(this)

/** A list, configured with the rows that show its items, on [view]. */
class Recycler<I : Any> private constructor(val view: RecyclerView, private val config: Config<I>) {
  private var data: DataSource<I> = DataSource(emptyList())

  init {
    view.adapter = Adapter()
    config.extensions.forEach { it.attach(this) }
  }

  fun setData(data: DataSource<I>) {
    this.data = data
    view.adapter!!.notifyDataSetChanged()
  }

  class Config<I : Any> {
    @PublishedApi internal val rows = mutableListOf<RowSpec<I, *, *>>()
    internal val extensions = mutableListOf<ExtensionSpec<I>>()

    /** A row for the items that are [S]s, shown in a [V]. */
    inline fun <reified S : I, V : View> row(block: RowSpec<I, S, V>.() -> Unit) {
      rows += RowSpec<I, S, V> { it is S }.apply(block)
    }

    fun extension(spec: ExtensionSpec<I>) {
      extensions += spec
    }
  }

  private inner class Adapter : RecyclerView.Adapter<Holder<I>>() {
    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int) = config.rows.indexOfFirst { it.matches(data[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = config.rows[viewType].createHolder(parent)

    override fun onBindViewHolder(holder: Holder<I>, position: Int) = holder.bind(position, data[position])
  }

  companion object {
    fun <I : Any> adopt(view: RecyclerView, block: Config<I>.() -> Unit): Recycler<I> =
      Recycler(view, Config<I>().apply(block))
  }
}

class Holder<I>(view: View, val bind: (Int, I) -> Unit) : RecyclerView.ViewHolder(view)

/** How the items that [matches] takes are shown: the layout and the binding of each. */
class RowSpec<I : Any, S : I, V : View>(val matches: (I) -> Boolean) {
  private var layout = 0
  private var creator: CreatorContext<S, V>.() -> Unit = {}

  fun create(@LayoutRes layout: Int, block: CreatorContext<S, V>.() -> Unit) {
    this.layout = layout
    creator = block
  }

  @Suppress("UNCHECKED_CAST")
  internal fun createHolder(parent: ViewGroup): Holder<I> {
    val context = CreatorContext<S, V>(LayoutInflater.from(parent.context).inflate(layout, parent, false) as V)
    context.creator()
    return Holder(context.view) { index, item -> context.binder(index, item as S) }
  }
}

class CreatorContext<S, V : View>(val view: V) {
  internal var binder: (Int, S) -> Unit = { _, _ -> }

  fun bind(block: (Int, S) -> Unit) {
    binder = block
  }
}

/** Adds to a [Recycler] what its rows don't do themselves, such as their spacing. */
interface ExtensionSpec<I : Any> {
  fun attach(recycler: Recycler<I>)
}
