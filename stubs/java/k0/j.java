// Stand-in for Compose's layout-node constructor (R8 name k0.j); the composer opens a node when it is used.
package k0;

public class j implements node.NodeConstructor {
}
