package br.com.veltezo.passenger.presentation.util;

import android.util.Pair;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.SphericalUtil;

import java.util.List;

public class RouteUtils {
	
	/**
	 * Treats latitude as x and longitude as y on a flat plane, and drops a perpendicular from
	 * point onto the line through p1 and p2.
	 */
	private static LatLng getProjectionOfPointInLine(LatLng point, LatLng p1, LatLng p2){
		double m = (p2.longitude - p1.longitude)/(p2.latitude - p1.latitude);
		double b = p1.longitude - m*p1.latitude;
		double x, y;
		
		// A zero slope means the line has constant longitude, so the point keeps its own latitude.
		if (m == 0d){
			x = point.latitude; y = p1.longitude;
		} else if (Double.isInfinite(m)){
			x = p1.latitude; y = point.longitude;
		} else if (Double.isNaN(m)){
			x = p1.latitude; y = p1.longitude;
		} else {
			double mt = -1/m;
			double bt = point.longitude - mt*point.latitude;
			x = (bt - b)/(m - mt);
			y = m*x + b;
		}
		return new LatLng(x, y);
	}
	
	/**
	 * Clamps the projection to the segment by latitude, or by longitude when both ends share a
	 * latitude. A projection below the lower end becomes that end, and one above the upper end
	 * becomes that end.
	 */
	private static LatLng getClosestPointInLineSegment(LatLng point, LatLng p1, LatLng p2){
		LatLng projection = getProjectionOfPointInLine(point, p1, p2);
		
		// Order the segment ends so that p1 has the lower latitude (or lower longitude on a tie)
		if (p1.latitude > p2.latitude || (p1.latitude == p2.latitude && p1.longitude > p2.longitude)){
			LatLng tmp = p2;
			p2 = p1;
			p1 = tmp;
		}
		if (p1.latitude == p2.latitude){
			if (projection.longitude < p1.longitude){
				projection = p1;
			} else if (projection.longitude > p2.longitude){
				projection = p2;
			}
		} else if (projection.latitude < p1.latitude){
			projection = p1;
		} else if (projection.latitude > p2.latitude){
			projection = p2;
		}
		
		return projection;
	}
	
	/**
	 * Returns null for fewer than two points. The first pair value is the index of the winning
	 * segment's end point. Ties keep the earliest segment, because the comparison is strict.
	 */
	private static Pair<Integer, LatLng> getClosestPointInRoute(LatLng point, List<LatLng> routePoints){
		// Some basic checks
		if (routePoints.size() <= 1){
			return null;
		}
		Double minDistance = null;
		LatLng closestPoint = null;
		Integer pointIndex = null;
		
		// And check the distance from the given point to every line segment (pairs
		// of points in the array). Save the closest.
		for (int i=1; i<routePoints.size(); i++){
			LatLng closePoint = getClosestPointInLineSegment(point, routePoints.get(i-1), routePoints.get(i));
			double distance = SphericalUtil.computeDistanceBetween(point, closePoint);
			if (minDistance == null || distance < minDistance){
				minDistance = distance;
				closestPoint = closePoint;
				pointIndex = i;
			}
		}
		
		// Return both the closest point (second) and the index of the segment's
		// end point in the array (first).
		return new Pair<Integer, LatLng>(pointIndex, closestPoint);
	}
	
	/**
	 * Drops the part of the route before the point's closest position. For A,B,C,D with closest
	 * point P on segment B-C, the index is 2 and the result is P,C,D. With fewer than two decoded
	 * points, the decoded list is returned uncut.
	 */
	public static List<LatLng> decodeAndCut(String encoded, LatLng point){
		List<LatLng> routePoints = PolyUtil.decode(encoded);
		Pair<Integer, LatLng> closestPointToRoute = getClosestPointInRoute(point, routePoints);
		if (closestPointToRoute != null){
			// subList is a view of the decoded list, so the insert below writes through to it.
			routePoints = routePoints.subList(closestPointToRoute.first, routePoints.size());
			routePoints.add(0, closestPointToRoute.second);
		}
		return routePoints;
	}
}
