// Stand-in for the data-transport Clock: the time in ms.
package i2;

public interface p_2 {
    long a();
}
