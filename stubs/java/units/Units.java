// Stand-in for Compose's TextUnit helpers under another readable name (sizes.SizeUnits' functions).
package units;

public final class Units extends sizes.SizeUnits {

    private Units() {
    }
}
