package com.pelvofen.widget.imagemap;

/**
 * A polygon of an image map (an {@code <area shape="poly">}), in the map's own coordinates: its
 * id, name and the picture it stands for.
 */
public class PolyArea {

    public final int id;
    public final String name;
    public final String imageId;
    private final float[] xs;
    private final float[] ys;

    /** coords: x1,y1,x2,y2,... */
    public PolyArea(int id, String name, String imageId, String coords) {
        this.id = id;
        this.name = name;
        this.imageId = imageId;
        // An odd count drops the last value: "0,0,10,0,10,10,5" gives three points. A value that
        // is not a number throws NumberFormatException.
        String[] values = coords.split(",");
        xs = new float[values.length / 2];
        ys = new float[values.length / 2];
        for (int i = 0; i < xs.length; i++) {
            xs[i] = Float.parseFloat(values[2 * i].trim());
            ys[i] = Float.parseFloat(values[2 * i + 1].trim());
        }
    }

    /** Whether the point lies inside the polygon (even-odd rule). */
    public boolean contains(float x, float y) {
        boolean inside = false;
        // j trails i, so the first edge joins the last point to the first and closes the polygon.
        for (int i = 0, j = xs.length - 1; i < xs.length; j = i++) {
            // The first test makes ys[i] and ys[j] differ, so the division never divides by zero,
            // and horizontal edges are skipped. With fewer than three points no point is ever
            // inside.
            if ((ys[i] > y) != (ys[j] > y) && x < (xs[j] - xs[i]) * (y - ys[i]) / (ys[j] - ys[i]) + xs[i]) {
                inside = !inside;
            }
        }
        return inside;
    }
}
