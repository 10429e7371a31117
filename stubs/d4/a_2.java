// Stand-in for Play's ReviewException when the Play Store app is missing.
package d4;

public final class a_2 extends Exception {
    public a_2() {
        super("Play Store app is either not installed or not the official version");
    }
}
