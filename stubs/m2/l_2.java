// Stand-in for the Mobile Ads FullScreenContentCallback: a() dismissed, b() failed to show, c() shown.
package m2;

public abstract class l_2 {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
