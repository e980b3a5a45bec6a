// Stand-in for Compose's GraphicsLayerScope (the object graphicsLayer blocks receive).
package graphics;

public interface LayerScope {
    /**
     * Compose's scope also sets scale, rotation and more.
     */
    void setAlpha(float alpha);
}
