// Stand-in for the byte buffer that net.norvilor.Url decodes into: hands its work on to okio's
// Buffer.
package f;

import okio.Buffer;

public final class f_2 {

    public final Buffer buffer = new Buffer();

    /** Writes string[begin, end) as UTF-8. */
    public void E(String string, int begin, int end) {
        buffer.writeUtf8(string, begin, end);
    }

    /** Writes the low 8 bits of b as one byte. */
    public void x(int b) {
        buffer.writeByte(b);
    }

    /** Reads everything written back as UTF-8, emptying the buffer. */
    public String h() {
        return buffer.readUtf8();
    }
}
