// Stand-in for the Mobile Ads LoadAdError: a code and a message.
package m2;

public final class m_2 {
    public final int a;
    public final String b;

    public m_2(int code, String message) {
        a = code;
        b = message;
    }
}
