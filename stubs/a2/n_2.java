// Stand-in for the data-transport LogResponse, read from the server's JSON answer with Gson.
package a2;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Reader;

public final class n_2 {
    public final long a;

    private n_2(long nextRequestWaitMillis) {
        a = nextRequestWaitMillis;
    }

    public static n_2 a(Reader reader) {
        JsonElement wait = JsonParser.parseReader(reader).getAsJsonObject().get("nextRequestWaitMillis");
        return new n_2(wait == null ? 0L : wait.getAsLong());
    }
}
