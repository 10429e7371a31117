// Stand-in for the consent SDK's ConsentRequestParameters and their builder (a: under the age of consent).
package h4;

public final class d_2 {
    /**
     * The builder is ignored here, so the under-age flag is not kept.
     */
    public d_2(a_2 builder) {
    }

    public static final class a_2 {
        public boolean a;
    }
}
