// Stand-in for the consent SDK's OnConsentInfoUpdateSuccessListener.
package h4;

public interface c_2 {
    void a();
}
