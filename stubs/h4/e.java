// Stand-in for the consent SDK's FormError: a code and a message.
package h4;

public final class e {
    public final int a;
    public final String b;

    public e(int code, String message) {
        a = code;
        b = message;
    }
}
