// Stands in for mortar.Presenter (Mortar), relocated under shadow: a served mortar 0.19 presenter
// does the work and hands its scope and bundle steps on to this one, with the shadow scope types.
package shadow.mortar;

import android.os.Bundle;

import shadow.mortar.bundler.BundleService;

public abstract class Presenter<V> {
  private final Delegate delegate = new Delegate();

  public final void takeView(V view) {
    delegate.takeView(view);
  }

  public void dropView(V view) {
    delegate.dropView(view);
  }

  /** The view, or null when none is taken. */
  protected final V getView() {
    return delegate.view();
  }

  protected final boolean hasView() {
    return delegate.view() != null;
  }

  protected abstract BundleService extractBundleService(V view);

  protected void onEnterScope(MortarScope scope) {
  }

  protected void onLoad(Bundle savedInstanceState) {
  }

  protected void onSave(Bundle outState) {
  }

  protected void onExitScope() {
  }

  private final class Delegate extends mortar.Presenter<V> {
    V view() {
      return getView();
    }

    @Override protected String getMortarBundleKey() {
      return Presenter.this.getClass().getName();
    }

    @Override protected mortar.bundler.BundleService extractBundleService(V view) {
      return Presenter.this.extractBundleService(view).getDelegate();
    }

    @Override protected void onEnterScope(mortar.MortarScope scope) {
      Presenter.this.onEnterScope(new MortarScope(scope));
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      Presenter.this.onLoad(savedInstanceState);
    }

    @Override protected void onSave(Bundle outState) {
      Presenter.this.onSave(outState);
    }

    @Override protected void onExitScope() {
      Presenter.this.onExitScope();
    }
  }
}
