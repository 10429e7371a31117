// Stand-in for Firebase's Qualified: a component key, matched by identity here.
package x4;

public final class s_2 {
}
