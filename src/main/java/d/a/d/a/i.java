/*
 * n builds one from a decoded message and encodes one as the name followed by the arguments.
 */
package d.a.d.a;

/** A method call: method name and arguments. */
public final class i {
  public final String a;
  public final Object b;

  public i(String method, Object arguments) {
    this.a = method;
    this.b = arguments;
  }
}
