// Stand-in for a Compose node setter (R8 name k0.d_2): kind 0 sets the measure policy; locals and key hash need
// nothing in the stand-in.
package k0;

public class d_2 implements node.NodeSetter {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    public void set(G.o_2.Node node, Object value) {
        if (kind == 0) {
            node.policy = value;
        }
    }
}
