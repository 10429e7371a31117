// Stand-in for Firebase's UserAgentPublisher.
package p5;

public interface g_2 {
}
