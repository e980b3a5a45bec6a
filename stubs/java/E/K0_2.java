// Stand-in for Material3's Typography (R8 name E.K0_2); `k` is the body style.
package E;

public class K0_2 extends material.TypeScale {
    public final s0.v_2 k;

    public K0_2(s0.v_2 body, s0.v_2 title, s0.v_2 headline, s0.v_2 label) {
        super(body, title, headline, label);
        this.k = body;
    }
}
