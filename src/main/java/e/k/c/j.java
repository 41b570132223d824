/*
 * The arity given to the constructor is not stored.
 */
package e.k.c;

/** Base of a compiled lambda. */
public abstract class j {
  public j(int arity) {
  }
}
