// Stand-in for the consent SDK's OnConsentInfoUpdateFailureListener.
package h4;

public interface f_2 {
    void a(e error);
}
