// Stand-in for the library object R8 names H.A_2. CompatWrapper(6) only creates it as its value; nothing reads it.
package H;

public final class A_2 {
}
