// Stand-in for Firebase's HeartBeatConsumer.
package f5;

public interface d_2 {
}
