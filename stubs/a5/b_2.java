// Stand-in for Firebase's EncodingException.
package a5;

public final class b_2 extends RuntimeException {
    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
