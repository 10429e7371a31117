// Stand-in for AndroidX's RequestPermission contract.
package d;

public final class c_2 {
}
