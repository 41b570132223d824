/*
 * Writes each value as a one-byte type tag followed by its payload, recursing into lists and maps,
 * and reads values back by switching on the same tags. The public methods wrap this with the
 * envelope flag. Sizes take one, three or five bytes, numbers are little-endian, and doubles are
 * aligned to eight bytes from the message start.
 */
package d.a.d.a;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The standard method codec, in Flutter's little-endian wire format. A call is the method name then
 * the arguments; a success envelope is byte 0 then the result; an error envelope is byte 1 then
 * code, message, details and, when given, the stack trace.
 */
public final class n implements k {
  public static final n b = new n();

  @Override
  public ByteBuffer a(i call) {
    // A negative flag writes no leading byte, so a call starts directly with the method name's
    // tag.
    return encode(-1, call.a, call.b);
  }

  @Override
  public i a(ByteBuffer message) {
    // Buffers start big-endian, so the order is set before any multi-byte read.
    message.order(ByteOrder.LITTLE_ENDIAN);
    Object method = read(message);
    return new i((String) method, read(message));
  }

  @Override
  public ByteBuffer a(Object result) {
    return encode(0, result);
  }

  @Override
  public ByteBuffer a(String code, String message, Object details) {
    return encode(1, code, message, details);
  }

  @Override
  public ByteBuffer a(String code, String message, Object details, String stacktrace) {
    return encode(1, code, message, details, stacktrace);
  }

  @Override
  public Object b(ByteBuffer envelope) {
    envelope.order(ByteOrder.LITTLE_ENDIAN);
    // Any flag other than 0 is read as an error.
    if (envelope.get() == 0) {
      return read(envelope);
    }
    // A stack trace after the details is left unread: the error has no field for it.
    Object code = read(envelope);
    Object message = read(envelope);
    throw new d_2((String) code, (String) message, read(envelope));
  }

  private static ByteBuffer encode(int flag, Object... values) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    if (flag >= 0) {
      out.write(flag);
    }
    for (Object value : values) {
      write(out, value);
    }
    return ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
  }

  private static void write(ByteArrayOutputStream out, Object value) {
    if (value == null) {
      out.write(0);
    } else if (value instanceof Boolean) {
      out.write((Boolean) value ? 1 : 2);
    } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
      out.write(3);
      // Short and Byte widen to a four-byte int, so they decode as Integer.
      put(out, ((Number) value).intValue(), 4);
    } else if (value instanceof Long) {
      out.write(4);
      put(out, (Long) value, 8);
    } else if (value instanceof Double || value instanceof Float) {
      out.write(6);
      // Pads with zeros until the size is a multiple of 8. In a success envelope the flag and tag
      // take 2 bytes, so 6 zeros follow and the double fills bytes 8 to 15. Float widens to double
      // and decodes as Double.
      while (out.size() % 8 != 0) {
        out.write(0);
      }
      put(out, Double.doubleToLongBits(((Number) value).doubleValue()), 8);
    } else if (value instanceof String) {
      // The size is the UTF-8 byte count, not the char count: "é" has size 2.
      writeBytes(out, 7, ((String) value).getBytes(StandardCharsets.UTF_8));
    } else if (value instanceof byte[]) {
      writeBytes(out, 8, (byte[]) value);
    } else if (value instanceof List) {
      out.write(12);
      writeSize(out, ((List<?>) value).size());
      for (Object item : (List<?>) value) {
        write(out, item);
      }
    } else if (value instanceof Map) {
      out.write(13);
      writeSize(out, ((Map<?, ?>) value).size());
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        write(out, entry.getKey());
        write(out, entry.getValue());
      }
    } else {
      throw new IllegalArgumentException("Unsupported value: " + value);
    }
  }

  private static void put(ByteArrayOutputStream out, long value, int bytes) {
    // Writes the low byte first, and write(int) keeps only the low 8 bits, so 300 in 4 bytes is 2C
    // 01 00 00.
    for (int shift = 0; shift < bytes * 8; shift += 8) {
      out.write((int) (value >>> shift));
    }
  }

  private static void writeBytes(ByteArrayOutputStream out, int type, byte[] bytes) {
    out.write(type);
    writeSize(out, bytes.length);
    out.write(bytes, 0, bytes.length);
  }

  private static void writeSize(ByteArrayOutputStream out, int size) {
    // Below 254 the size is one byte; up to 65535 it is the marker 254 plus two bytes, so 300
    // becomes FE 2C 01; anything larger is 255 plus four bytes.
    if (size < 254) {
      out.write(size);
    } else if (size <= 0xffff) {
      out.write(254);
      put(out, size, 2);
    } else {
      out.write(255);
      put(out, size, 4);
    }
  }

  private static Object read(ByteBuffer in) {
    byte type = in.get();
    switch (type) {
      case 0:
        return null;
      case 1:
        return true;
      case 2:
        return false;
      case 3:
        return in.getInt();
      case 4:
        return in.getLong();
      case 6:
        // Rounds the position up to a multiple of 8 to skip the writer's padding: position 3
        // becomes (3 + 7) & ~7 = 8, and 8 stays 8.
        in.position((in.position() + 7) & ~7);
        return in.getDouble();
      case 7:
        return new String(readBytes(in), StandardCharsets.UTF_8);
      case 8:
        return readBytes(in);
      case 12: {
        int size = readSize(in);
        List<Object> list = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
          list.add(read(in));
        }
        return list;
      }
      case 13: {
        int size = readSize(in);
        Map<Object, Object> map = new HashMap<>();
        for (int index = 0; index < size; index++) {
          map.put(read(in), read(in));
        }
        return map;
      }
      default:
        throw new IllegalArgumentException("Message corrupted: type " + type);
    }
  }

  private static byte[] readBytes(ByteBuffer in) {
    byte[] bytes = new byte[readSize(in)];
    in.get(bytes);
    return bytes;
  }

  private static int readSize(ByteBuffer in) {
    // Masking with 0xff keeps the markers 254 and 255 from being read as negative bytes.
    int size = in.get() & 0xff;
    // getChar reads an unsigned 16-bit value, matching the two-byte form's range of 0 to 65535.
    return size == 254 ? in.getChar() : size == 255 ? in.getInt() : size;
  }
}
