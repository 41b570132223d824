/*
 * Stores only the receiver, in b; the other constructor arguments are dropped.
 */
package e.k.c;

/** A function reference bound to a receiver. */
public class h {
  protected final Object b;

  public h(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    this.b = receiver;
  }
}
