// Stand-in for the data-transport backend: the encoder and read timeout of its uploads, its request and response.
package z1;

import java.net.URL;

public final class b_2 {
    public final c5.d_2 a;
    public final int g;

    public b_2(c5.d_2 encoder, int readTimeoutMillis) {
        a = encoder;
        g = readTimeoutMillis;
    }

    public static final class a_2 {
        public final URL a;
        public final a2.j_2 b;
        public final String c;

        public a_2(URL url, a2.j_2 batch, String apiKey) {
            a = url;
            b = batch;
            c = apiKey;
        }
    }

    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int code, URL redirect, long nextRequestWaitMillis) {
            a = code;
            b = redirect;
            c = nextRequestWaitMillis;
        }
    }
}
