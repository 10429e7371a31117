// Stand-in for the data-transport BatchedLogRequest: the log requests to send.
package a2;

import java.util.List;

public final class j_2 {
    public final List<?> logRequest;

    public j_2(List<?> logRequest) {
        this.logRequest = logRequest;
    }
}
