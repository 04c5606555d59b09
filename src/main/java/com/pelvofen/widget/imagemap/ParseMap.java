package com.pelvofen.widget.imagemap;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads an image map from an xml resource: each {@code <area id name image shape="poly"
 * coords>} becomes a {@link PolyArea}, in document order; areas of other shapes are skipped.
 */
public final class ParseMap {

    private ParseMap() {
    }

    public static ArrayList<PolyArea> parse(Context context, int xmlRes) {
        ArrayList<PolyArea> areas = new ArrayList<PolyArea>();
        XmlResourceParser parser = context.getResources().getXml(xmlRes);
        try {
            // Walks every event to the end of the document; any tag other than a poly area is
            // passed over.
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "area".equals(parser.getName())
                        && "poly".equalsIgnoreCase(parser.getAttributeValue(null, "shape"))) {
                    // A missing id becomes -1, and a missing name or image becomes null. coords
                    // must be present.
                    areas.add(new PolyArea(parser.getAttributeIntValue(null, "id", -1),
                            parser.getAttributeValue(null, "name"),
                            parser.getAttributeValue(null, "image"),
                            parser.getAttributeValue(null, "coords")));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Parse and read errors leave as an unchecked exception that names the resource id.
            throw new IllegalArgumentException("bad image map " + xmlRes, e);
        } finally {
            // Runs on success and on failure alike.
            parser.close();
        }
        return areas;
    }
}
