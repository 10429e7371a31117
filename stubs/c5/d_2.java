// Stand-in for Firebase's JSON DataEncoder: its config.
package c5;

public final class d_2 {
    public final e a;

    public d_2(e config) {
        a = config;
    }
}
