// Stand-in for Compose's LayoutDirection (R8 name E0.l_2).
package E0;

public enum l_2 {
    Ltr,
    Rtl
}
