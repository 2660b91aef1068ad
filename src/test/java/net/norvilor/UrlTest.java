package net.norvilor;

import static net.norvilor.Url.decode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class UrlTest {

    private static Url build(String scheme, String user, String pass, String host, int port) {
        Url.Builder builder = new Url.Builder();
        builder.scheme = scheme;
        builder.username = user;
        builder.password = pass;
        builder.host = host;
        builder.port = port;
        return new Url(builder, new UrlTag());
    }

    private static String render(String scheme, String host, int port) {
        return build(scheme, "", "", host, port).url;
    }

    @Test
    public void builderRendersEveryPart() {
        Url.Builder builder = new Url.Builder();
        builder.scheme = "http";
        builder.username = "user";
        builder.password = "pass";
        builder.host = "example.com";
        builder.port = 8080;
        builder.pathSegments.set(0, "a");
        builder.pathSegments.add("b");
        Url url = new Url(builder, new UrlTag());
        assertEquals("http://user:pass@example.com:8080/a/b", url.url);
        assertEquals("example.com", url.host);
        assertEquals(8080, url.port);
        assertEquals("https://example.com/", render("https", "example.com", -1));
        assertEquals("http://[::1]/", render("http", "::1", -1));
    }

    @Test
    public void userInfoIsWrittenOnlyAsFarAsItIsSet() {
        assertEquals("http://u@h/", build("http", "u", "", "h", -1).url);
        assertEquals("http://:p@h/", build("http", "", "p", "h", -1).url);
    }

    @Test
    public void defaultPortsAreLeftOutAndEqualityFollowsTheString() {
        Url explicit = build("http", "", "", "h", 80);
        Url implicit = build("http", "", "", "h", -1);
        assertEquals("http://h/", explicit.url);
        assertEquals(80, implicit.port);
        assertEquals(explicit, implicit);
        assertEquals(explicit.hashCode(), implicit.hashCode());
        assertNotEquals(explicit, build("http", "", "", "h", 8080));
        assertEquals(443, build("https", "", "", "h", -1).port);
        assertEquals("https://h/", render("https", "h", 443));
        assertEquals("https://h:80/", render("https", "h", 80));
        // A scheme without a default keeps no port.
        assertEquals(-1, build("ftp", "", "", "h", -1).port);
        assertEquals("ftp://h/", render("ftp", "h", -1));
    }

    @Test
    public void decodeTurnsEscapesIntoUtf8() {
        assertEquals("a bé!", decode("a%20b%C3%A9%21", false));
        assertEquals("A", Url.percentDecode("xx%41yy", 2, 5, false));
    }

    @Test
    public void plusIsSpaceOnlyWhenAsked() {
        assertEquals("a b", decode("a+b", true));
        assertEquals("a+b", decode("a+b", false));
    }

    @Test
    public void malformedOrCutOffEscapesStayAsText() {
        assertEquals("%zz%4", decode("%zz%4", false));
        assertEquals("%A", decode("%%41", false));
        assertEquals("%4", Url.percentDecode("%41", 0, 2, false));
    }

    @Test
    public void textAroundEscapesKeepsItsCharactersAndUnpairedSurrogatesBecomeQuestionMarks() {
        assertEquals("éAé€\uD83D\uDE00", decode("é%41é€\uD83D\uDE00", false));
        assertEquals("A?b?", decode("%41\uD800b\uDC00", false));
    }
}
