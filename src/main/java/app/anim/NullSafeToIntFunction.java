/*
 * Wraps a ToIntFunction: wrap maps null to null and any other function to a wrapper whose
 * applyAsInt forwards each call to it.
 */
package app.anim;

import java.util.function.ToIntFunction;

public final class NullSafeToIntFunction implements ToIntFunction {
  final ToIntFunction delegate;

  private NullSafeToIntFunction(ToIntFunction delegate) {
    this.delegate = delegate;
  }

  public static ToIntFunction wrap(ToIntFunction function) {
    return (ToIntFunction)(function == null ? null : new NullSafeToIntFunction(function));
  }

  public int applyAsInt(Object value) {
    return this.delegate.applyAsInt(value);
  }
}
