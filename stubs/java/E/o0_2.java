// Stand-in for Material3's SwitchColors (R8 name E.o0_2): thumb and track colours, checked and unchecked.
package E;

public class o0_2 implements material.SwitchPalette {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public o0_2(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack) {
        this.a = checkedThumb;
        this.b = checkedTrack;
        this.c = uncheckedThumb;
        this.d = uncheckedTrack;
    }
}
