/*
 * Immutable URL value assembled from a mutable Builder. The constructor copies the host and fills
 * in the scheme's default port when none was set. It runs percent-decoding over the user info and
 * path segments, then keeps the builder's rendered text as url, which alone drives equality,
 * hashing and toString. Decoding scans the input once, turns each %XX escape (and each '+', when
 * asked) into raw bytes in an okio Buffer, and reads those bytes back as UTF-8.
 */
package net.norvilor;

import okio.Buffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Url {
    public final String host;
    public final int port;
    public final String url;

    public Url(Builder builder, UrlTag tag) {
        // Decoded only to validate the input; the results are not kept.
        decode(builder.username, false);
        decode(builder.password, false);
        host = builder.host;
        // For example, port -1 with scheme https gives 443, while an unknown scheme keeps -1.
        port = builder.port != -1 ? builder.port : defaultPort(builder.scheme);
        decodeAll(builder.pathSegments, false);
        url = builder.toString();
    }

    /**
     * Maps http to 80 and https to 443. Any other scheme gives -1, which callers treat as having
     * no default. The scheme must be non-null.
     */
    public static int defaultPort(String scheme) {
        if (scheme.equals("http")) {
            return 80;
        } else if (scheme.equals("https")) {
            return 443;
        } else {
            return -1;
        }
    }

    /**
     * Gives the value of one hex digit in either case, for example '7' to 7, 'c' to 12 and 'F' to
     * 15. Any other character gives -1, and percentDecode then leaves that escape as literal text.
     */
    public static int hexDigitToInt(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return 10 + (c - 'a');
        if (c >= 'A' && c <= 'F') return 10 + (c - 'A');
        return -1;
    }

    public static String decode(String encoded, boolean plusIsSpace) {
        return percentDecode(encoded, 0, encoded.length(), plusIsSpace);
    }

    /**
     * Decodes the range from pos up to limit. The outer loop only looks for the first character
     * that needs work; if there is none, the plain substring is returned and no buffer is built.
     */
    public static String percentDecode(String encoded, int pos, int limit, boolean plusIsSpace) {
        for (int i = pos; i < limit; i++) {
            char c = encoded.charAt(i);
            if (c == '%' || (c == '+' && plusIsSpace)) {
                Buffer out = new Buffer();
                // Text before the first escape is copied unchanged, and decoding resumes at that
                // escape.
                out.writeUtf8(encoded, pos, i);
                int codePoint;
                for (int j = i; j < limit; j += Character.charCount(codePoint)) {
                    codePoint = encoded.codePointAt(j);
                    // Both hex digits must lie before limit. A '%' in the last two positions, or
                    // one followed by non-hex characters, falls through and is written as a
                    // literal '%'. For example, a%20b decodes to 'a b'.
                    if (codePoint == '%' && j + 2 < limit) {
                        int d1 = hexDigitToInt(encoded.charAt(j + 1));
                        int d2 = hexDigitToInt(encoded.charAt(j + 2));
                        if (d1 != -1 && d2 != -1) {
                            out.writeByte((d1 << 4) + d2);
                            // This skips the two digits, and the loop step then moves past the '%'
                            // itself.
                            j += 2;
                            continue;
                        }
                    } else if (codePoint == '+' && plusIsSpace) {
                        out.writeByte(' ');
                        continue;
                    }
                    // Unescaped code points are re-encoded to UTF-8 by hand, so they share the
                    // buffer with the raw escaped bytes.
                    if (codePoint < 0x80) {
                        out.writeByte(codePoint);
                    } else if (codePoint < 0x800) {
                        out.writeByte(codePoint >> 6 | 0xc0);
                        out.writeByte(codePoint & 0x3f | 0x80);
                    } else if (codePoint < 0x10000) {
                        // codePointAt returns a surrogate only when it is unpaired, which has no
                        // UTF-8 form, so it is written as '?'.
                        if (codePoint >= 0xd800 && codePoint <= 0xdfff) {
                            out.writeByte('?');
                        } else {
                            out.writeByte(codePoint >> 12 | 0xe0);
                            out.writeByte((codePoint >> 6) & 0x3f | 0x80);
                            out.writeByte(codePoint & 0x3f | 0x80);
                        }
                    } else if (codePoint <= 0x10ffff) {
                        out.writeByte(codePoint >> 18 | 0xf0);
                        out.writeByte((codePoint >> 12) & 0x3f | 0x80);
                        out.writeByte((codePoint >> 6) & 0x3f | 0x80);
                        out.writeByte(codePoint & 0x3f | 0x80);
                    } else {
                        throw new IllegalArgumentException(
                                "Unexpected code point: " + Integer.toHexString(codePoint)
                        );
                    }
                }
                return out.readUtf8();
            }
        }
        return encoded.substring(pos, limit);
    }

    /**
     * Decodes each element in order, keeps null entries as null, and returns a read-only list of
     * the same size.
     */
    public final List<String> decodeAll(List<String> encodedList, boolean plusIsSpace) {
        List<String> result = new ArrayList<>(encodedList.size());
        for (String s : encodedList) {
            result.add(s != null ? decode(s, plusIsSpace) : null);
        }
        return Collections.unmodifiableList(result);
    }

    @Override
    public boolean equals(Object other) {
        // Only the rendered strings are compared, not the separate fields.
        return other instanceof Url && ((Url) other).url.equals(url);
    }

    @Override
    public int hashCode() { return url.hashCode(); }

    @Override
    public String toString() {
        return url;
    }

    /**
     * Holds the mutable parts of a URL. It starts with one empty path segment, so a builder with
     * no other path renders a single trailing '/'. The scheme and host must be set before toString
     * or the Url constructor is used.
     */
    public static final class Builder {
        public String scheme;
        public String host;
        public String username = "";
        public String password = "";
        public int port = -1;
        public final List<String> pathSegments = new ArrayList<>();

        public Builder() { pathSegments.add(""); }

        @Override
        public String toString() {
            StringBuilder result = new StringBuilder();
            result.append(scheme);
            result.append("://");

            // User info appears only when a username or password is set. An empty username with
            // password p renders as ':p@'.
            if (!username.isEmpty() || !password.isEmpty()) {
                result.append(username);
                if (!password.isEmpty()) {
                    result.append(':');
                    result.append(password);
                }
                result.append('@');
            }

            // A colon in the host marks an IPv6 literal, which is bracketed so its colons are not
            // read as a port separator.
            if (host.indexOf(':') != -1) {
                result.append('[');
                result.append(host);
                result.append(']');
            } else {
                result.append(host);
            }

            // The port is written only when it differs from the scheme default. https with 443 or
            // -1 omits it, and https with 8080 appends ':8080'.
            int effectivePort = port != -1 ? port : defaultPort(scheme);
            if (effectivePort != defaultPort(scheme)) {
                result.append(':');
                result.append(effectivePort);
            }

            // Each segment is preceded by '/', so segments a and b render as '/a/b', and the
            // default single empty segment renders as '/'.
            for (int i = 0, size = pathSegments.size(); i < size; i++) {
                result.append('/');
                result.append(pathSegments.get(i));
            }

            return result.toString();
        }

    }
}
