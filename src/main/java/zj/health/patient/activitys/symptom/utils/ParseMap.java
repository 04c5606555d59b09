/*
 * Reads polygon hit areas from an XML resource: every area start tag whose shape is "poly", in any
 * case, becomes a PolyArea built from its id, name, aliasname and comma-separated coords. Other
 * shapes and other tags are skipped. A parse or IO error is printed and ends the loop, so the
 * areas collected up to that point are returned.
 */
package zj.health.patient.activitys.symptom.utils;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ParseMap {
    static final String AREA_TAG = "area";
    static final String ID_ATTR = "id";
    static final String NAME_ATTR = "name";
    static final String ALIAS_ATTR = "aliasname";
    static final String COORDS_ATTR = "coords";
    private static final String POLY_SHAPE = "poly";
    private static final String SHAPE_ATTR = "shape";
    private ParseMap() {
    }

    public static ArrayList<PolyArea> parseAreas(Context context, int xmlRes) {
        ArrayList<PolyArea> items = new ArrayList<PolyArea>();
        try {
            XmlResourceParser xmlParser = context.getResources().getXml(xmlRes);
            int evt;
            evt = xmlParser.next();
            while (evt != XmlPullParser.END_DOCUMENT) {
                if (evt == XmlPullParser.START_TAG && xmlParser.getName().equals(AREA_TAG)) {
                    // A missing id attribute yields -1.
                    int id = xmlParser.getAttributeIntValue(null, ID_ATTR, -1);
                    String name = xmlParser.getAttributeValue(null, NAME_ATTR);
                    String aliasName = xmlParser.getAttributeValue(null, ALIAS_ATTR);
                    String shapeType = xmlParser.getAttributeValue(null, SHAPE_ATTR);
                    String coords = xmlParser.getAttributeValue(null, COORDS_ATTR);

                    if (ParseMap.POLY_SHAPE.equalsIgnoreCase(shapeType)) {
                        // Coords such as "10,20,30,40,50,60" split into six strings, which
                        // PolyArea pairs into three (x, y) points.
                        items.add(new PolyArea(id, name, aliasName, coords.split(",")));
                    }
                }
                evt = xmlParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // An empty list means either no poly areas were found or parsing failed before the first
        // one.
        return items;
    }

}
