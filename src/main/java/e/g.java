/*
 * The constructor is private, so a is the only instance.
 */
package e;

/** Kotlin's Unit. */
public final class g {
  public static final g a = new g();

  private g() {
  }
}
