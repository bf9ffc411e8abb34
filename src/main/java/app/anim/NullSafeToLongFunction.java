/*
 * Wraps a ToLongFunction: wrap maps null to null and any other function to a wrapper whose
 * applyAsLong forwards each call to it.
 */
package app.anim;

import java.util.function.ToLongFunction;

public final class NullSafeToLongFunction implements ToLongFunction {
  final ToLongFunction delegate;

  private NullSafeToLongFunction(ToLongFunction delegate) {
    this.delegate = delegate;
  }

  public static ToLongFunction wrap(ToLongFunction function) {
    return (ToLongFunction)(function == null ? null : new NullSafeToLongFunction(function));
  }

  public long applyAsLong(Object value) {
    return this.delegate.applyAsLong(value);
  }
}
