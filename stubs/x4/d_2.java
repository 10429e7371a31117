// Stand-in for Firebase's ComponentFactory.
package x4;

public interface d_2 {
    Object c(t_2 container);
}
