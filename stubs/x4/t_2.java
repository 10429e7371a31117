// Stand-in for Firebase's ComponentContainer, which the components runtime hands in.
package x4;

import java.util.Set;
import java.util.function.Supplier;

public interface t_2 {
    <T> T a(Class<T> type);

    <T> Set<T> f(Class<T> type);

    <T> Supplier<T> b(Class<T> type);

    Object d(s_2 qualified);
}
