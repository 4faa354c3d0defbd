// Stands in for android-maps-utils' KmlLayer: reads the KML geometries (Point, LineString, Polygon rings) and
// adds them to the map as markers and polylines; KML styles are not applied.
package com.google.maps.android.data.kml;

import android.content.Context;
import android.util.Xml;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class KmlLayer {

    private final GoogleMap mMap;
    private final List<LatLng> mPoints = new ArrayList<>();
    private final List<List<LatLng>> mLines = new ArrayList<>();

    public KmlLayer(GoogleMap map, InputStream stream, Context context) throws XmlPullParserException, IOException {
        mMap = map;
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(stream, null);
        String geometry = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) continue;
            String tag = parser.getName();
            if (tag.equals("Point") || tag.equals("LineString") || tag.equals("LinearRing")) {
                geometry = tag;
            } else if (tag.equals("coordinates")) {
                List<LatLng> coordinates = new ArrayList<>();
                // Tuples "longitude,latitude[,altitude]" separated by white space.
                for (String tuple : parser.nextText().trim().split("\\s+")) {
                    String[] values = tuple.split(",");
                    if (values.length >= 2) {
                        coordinates.add(new LatLng(Double.parseDouble(values[1]), Double.parseDouble(values[0])));
                    }
                }
                if ("Point".equals(geometry)) {
                    mPoints.addAll(coordinates);
                } else {
                    // Each LinearRing, outer or inner, becomes its own unfilled polyline here,
                    // whereas the library draws a KML Polygon as one filled polygon with its inner
                    // rings as holes.
                    mLines.add(coordinates);
                }
            }
        }
    }

    public void addLayerToMap() {
        for (LatLng point : mPoints) {
            mMap.addMarker(new MarkerOptions().position(point));
        }
        for (List<LatLng> line : mLines) {
            mMap.addPolyline(new PolylineOptions().addAll(line));
        }
    }
}
