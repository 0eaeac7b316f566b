package com.squareup.container;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.dagger.Components;
import com.squareup.ui.WithComponent;

import java.lang.reflect.Method;
import java.util.function.Function;

import shadow.flow.path.Path;
import shadow.mortar.MortarScope;

/**
 * The key of a screen in the container's history. Each key has a Mortar scope, a child of its
 * parent key's scope (or of the container's scope for a key with no parent); the scope holds the
 * key and the Dagger component that {@link WithComponent} names.
 */
public abstract class ContainerTreeKey extends Path implements Parcelable {
  /** The key of {@code scope}, or of the nearest scope above it that has one. */
  public static <T extends ContainerTreeKey> T get(MortarScope scope) {
    return scope.getService(Path.SERVICE_NAME);
  }

  /** The name of this key's scope: keys with the same name and parent share a scope. */
  public String getName() {
    return getClass().getName();
  }

  /** The key whose scope holds this key's scope, or null. */
  public Object getParentKey() {
    return null;
  }

  /** True when this key or one of its parent keys is a {@code type}. */
  public boolean isInScopeOf(Class<?> type) {
    for (Object key = this; key != null;
        key = key instanceof ContainerTreeKey ? ((ContainerTreeKey) key).getParentKey() : null) {
      if (type.isInstance(key)) return true;
    }
    return false;
  }

  /** The builder of this key's scope under {@code parentScope}, with the key and its component. */
  public MortarScope.Builder buildScope(MortarScope parentScope) {
    MortarScope.Builder builder = parentScope.buildChild().withService(Path.SERVICE_NAME, this);
    Object component = createComponent(parentScope);
    return component == null ? builder : Components.addAsScopeService(builder, component);
  }

  /**
   * The component of this key's scope: the one that the {@link WithComponent.FromFactory} factory
   * creates, or the one that the parent scope's component returns from its method for the
   * {@link WithComponent} type; null without either annotation.
   */
  public Object createComponent(MortarScope parentScope) {
    try {
      WithComponent.FromFactory fromFactory = getClass().getAnnotation(WithComponent.FromFactory.class);
      if (fromFactory != null) {
        return fromFactory.value().getDeclaredConstructor().newInstance().create(parentScope, this);
      }
      WithComponent withComponent = getClass().getAnnotation(WithComponent.class);
      if (withComponent == null) return null;
      Object parentComponent = Components.component(parentScope, Object.class);
      for (Method method : parentComponent.getClass().getMethods()) {
        if (method.getParameterCount() == 0
            && withComponent.value().isAssignableFrom(method.getReturnType())) {
          return method.invoke(parentComponent);
        }
      }
      throw new IllegalStateException(
          parentComponent + " has no method returning " + withComponent.value().getName());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create the component of " + getName(), e);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    doWriteToParcel(dest, flags);
  }

  /** Writes this key's fields, in the order that its {@link PathCreator} reads them. */
  protected void doWriteToParcel(Parcel dest, int flags) {
  }

  /** The {@code CREATOR} of a key, which reads the key with a function. */
  public static final class PathCreator<T extends ContainerTreeKey>
      implements Parcelable.Creator<T> {
    private final Function<Parcel, T> read;

    private PathCreator(Function<Parcel, T> read) {
      this.read = read;
    }

    public static <T extends ContainerTreeKey> PathCreator<T> fromParcel(Function<Parcel, T> read) {
      return new PathCreator<>(read);
    }

    @Override public T createFromParcel(Parcel source) {
      return read.apply(source);
    }

    @SuppressWarnings("unchecked")
    @Override public T[] newArray(int size) {
      return (T[]) new ContainerTreeKey[size];
    }
  }
}
