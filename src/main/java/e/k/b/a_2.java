/*
 * NativeAdLoader's callbacks use it with result type g and discard the result.
 */
package e.k.b;

/** A function of no arguments. */
public interface a_2<R> {
  R a();
}
