// Stand-in for Compose's Density (R8 name E0.b_2); the shapes here draw in pixels and never read it.
package E0;

public interface b_2 {
}
