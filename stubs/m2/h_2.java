// Stand-in for the Mobile Ads AdSize: width and height in dp; d marks an adaptive size.
package m2;

public final class h_2 {
    public final int a;
    public final int b;
    public boolean d;

    public h_2(int width, int height) {
        a = width;
        b = height;
    }
}
