/*
 * n implements it: success envelopes come from a(Object), error envelopes from the three- and
 * four-argument a, and b reverses either.
 */
package d.a.d.a;

import java.nio.ByteBuffer;

/** Method codec: encodes calls and reply envelopes to bytes and back. */
public interface k {
  ByteBuffer a(i call);

  i a(ByteBuffer message);

  ByteBuffer a(Object result);

  ByteBuffer a(String code, String message, Object details);

  ByteBuffer a(String code, String message, Object details, String stacktrace);

  /** Decodes a reply envelope; an error envelope throws {@link d_2}. */
  Object b(ByteBuffer envelope);
}
