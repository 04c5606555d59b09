/*
 * Holds a polygon area with its id and names and tests whether a point lies inside it. The
 * constructor pairs coordinate strings into x and y lists, tracks the bounding box, and appends
 * the first point again after recording pointCount. containsWithBounds runs an even-odd crossing
 * test over the first pointCount points.
 */
package zj.health.patient.activitys.symptom.utils;

import java.util.ArrayList;

public final class PolyArea {
    public int id;
    public String aliasName;
    public String name;
    ArrayList<Float> xs = new ArrayList<Float>();
    ArrayList<Float> ys = new ArrayList<Float>();
    float minY = -1f;
    float maxY = -1f;
    float minX = -1f;
    float maxX = -1f;
    int pointCount;

    public PolyArea(int id, String name, String aliasName, String[] coords) {
        this.id = id;
        this.name = name;
        this.aliasName = aliasName;

        // A trailing unpaired value is ignored; at least one pair is needed, since the first point
        // is read back below.
        for (int i = 0; i + 1 < coords.length; i += 2) {
            float x = parseCoordinate(coords[i]);
            float y = parseCoordinate(coords[i + 1]);

            xs.add(x);
            ys.add(y);

            minY = minY == -1 ? y : Math.min(minY, y);
            maxY = maxY == -1 ? y : Math.max(maxY, y);

            minX = minX == -1 ? x : Math.min(minX, x);
            maxX = maxX == -1 ? x : Math.max(maxX, x);
        }
        // add first coord again to fake complete line
        pointCount = xs.size();
        xs.add(xs.get(0));
        ys.add(ys.get(0));
    }

    // unparsable values fall back to 0
    private float parseCoordinate(String value) {
        float coordinate = 0;
        try {
            coordinate = Float.parseFloat(value);
        } catch (Exception e) {
        }
        return coordinate;
    }

    public boolean contains(float otherX, float otherY) {
        return containsWithBounds(otherX, otherY, true);
    }

    public boolean containsWithBounds(float otherX, float otherY, boolean checkBounds) {
        boolean isContained = false;
        boolean outsideBounds = (otherX < minX) || (otherX > maxX) || (otherY < minY) || (otherY > maxY);
        if (checkBounds && outsideBounds) {
            return false;
        }

        // j trails i, starting from the last point, so each edge is visited once, including the
        // closing one. For the square (0,0),(10,0),(10,10),(0,10) and the point (5,5), only the
        // x=0 and x=10 edges cross y=5, and only 5<10 flips the flag, giving true.
        for (int i = 0, j = pointCount - 1; i < pointCount; j = i++) {
            if ((ys.get(i) > otherY) != (ys.get(j) > otherY)) {
                float where = (xs.get(j) - xs.get(i)) * (otherY - ys.get(i)) / (ys.get(j) - ys.get(i)) + xs.get(i);
                if (otherX < where) {
                    isContained = !isContained;
                }
            }
        }
        return isContained;
    }
}
