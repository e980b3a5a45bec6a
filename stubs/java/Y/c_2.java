// Stand-in for the Compose graphics object R8 names Y.c_2: CompatWrapper(17) holds one and getCache() hands it out.
package Y;

public final class c_2 {
}
