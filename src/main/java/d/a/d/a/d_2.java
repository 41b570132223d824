/*
 * The code is kept in a and the details in b, with the message as getMessage(); n.b throws this
 * when it decodes an error envelope.
 */
package d.a.d.a;

/** An error reply: code, message and details. */
public class d_2 extends RuntimeException {
  public final String a;
  public final Object b;

  public d_2(String code, String message, Object details) {
    super(message);
    this.a = code;
    this.b = details;
  }
}
