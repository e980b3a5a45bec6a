// Stand-in for Compose's Placeable.PlacementScope (R8 name i0.J_2); VariantFunction's stages 1 and 2 only check the type.
package i0;

public class J_2 {
}
