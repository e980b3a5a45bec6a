// Stand-in for Compose's RoundedCornerShape (R8 name z.d_2).
package z;

public class d_2 extends V1.e_2 {
    public d_2(float cornerRadius) {
        super(cornerRadius);
    }
}
