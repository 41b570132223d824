/*
 * Arguments and result are untyped Objects, so callers must cast.
 */
package e.k.b;

/** A function of two arguments. */
public interface p {
  Object a(Object p1, Object p2);
}
