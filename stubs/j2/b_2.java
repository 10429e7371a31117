// Stand-in for the data-transport SynchronizationGuard and its critical section.
package j2;

public interface b_2 {
    interface a_2 {
        Object a();
    }
}
