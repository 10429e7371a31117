// Stand-in for the data-transport critical-section body.
package i2;

public interface c_2 {
    Object c();
}
