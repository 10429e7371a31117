// Stand-in for the Mobile Ads OnInitializationCompleteListener.
package t2;

public interface c_2 {
    void a();
}
