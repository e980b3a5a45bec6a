// Stand-in for Compose's CanvasDrawScope: its draw parameters.
package draw;

import graphics.Density;

public final class DrawScope {

    public final DrawParams drawParams;

    public DrawScope(Density density) {
        drawParams = new DrawParams(density);
    }

    // Stand-in for CanvasDrawScope.DrawParams.
    public static final class DrawParams {

        public Density density;
        /** The packed size (ComponentHolder calls it the timestamp). */
        public long timestamp;

        public DrawParams(Density density) {
            this.density = density;
        }
    }
}
