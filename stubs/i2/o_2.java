// Stand-in for the data-transport SQLite event store: its clock, its query function and its (name, value) pair.
package i2;

public final class o_2 {
    public final p_2 b;

    public o_2(p_2 clock) {
        b = clock;
    }

    public interface a_2 {
        Object apply(Object input);
    }

    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
