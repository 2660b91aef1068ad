// Stand-in for the Google Mobile Ads SDK's ad error: what went wrong, in words.
package c.d.b.b.a;

public class a_2 {

    public final String message;

    public a_2(String message) {
        this.message = message;
    }
}
