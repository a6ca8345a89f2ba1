/*
 * Converts between the loosely typed values passed in from callers and MapLibre types. It casts
 * plain Objects to numbers, lists, maps and strings, and scales logical pixels by screen density.
 * It also builds camera updates for scrolling, zooming around a focal point and fitting bounds. It
 * turns camera positions and coordinate lists into the plugin's own types, and wraps JSON as
 * MapLibre expressions.
 */
package org.maplibre.maplibregl;

import android.graphics.PointF;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Projection;
import org.maplibre.android.style.expressions.Expression;

class Convert {

  //
  // Json Object deserialization
  //

  static boolean toBoolean(Object o) {
    // Each of these casts throws ClassCastException on the wrong type. The unboxing casts also
    // throw NullPointerException on null.
    return (boolean) o;
  }

  static double toDouble(Object o) {
    return ((Number) o).doubleValue();
  }

  static float toFloat(Object o) {
    return ((Number) o).floatValue();
  }

  static int toInt(Object o) {
    return ((Number) o).intValue();
  }

  static int toIntExact(long value) {
    int result = (int) value;
    // A narrowing cast that changes the value means overflow. For example, 2147483648 becomes
    // -2147483648, and the call throws.
    if (result != value) {
      throw new IllegalArgumentException(value + " does not fit in a 32-bit int.");
    }
    return result;
  }

  static List<?> toList(Object o) {
    return (List<?>) o;
  }

  static Map<?, ?> toMap(Object o) {
    return (Map<?, ?>) o;
  }

  static String toString(Object o) {
    return (String) o;
  }

  static float toFractionalPixels(double logicalPixels, float density) {
    return (float) logicalPixels * density;
  }

  static double toLogicalPixels(float pixels, float density) {
    return pixels / (double) density;
  }

  /**
   * Truncates toward zero, so 1.5 logical px at density 3 gives 4.5 and then 4.
   */
  static int toPixels(double logicalPixels, float density) {
    return (int) toFractionalPixels(logicalPixels, density);
  }

  //
  // Map rendering
  //

  static CameraUpdate scrollBy(
      MapLibreMap maplibreMap, double x, double y, float density) {
    Projection projection = maplibreMap.getProjection();
    PointF pointF = projection.toScreenLocation(maplibreMap.getCameraPosition().target);

    // Shifts the camera's on-screen target by the scaled offset, then projects it back to a
    // geographic position.
    pointF.offset(toFractionalPixels(x, density), toFractionalPixels(y, density));
    LatLng latLng = projection.fromScreenLocation(pointF);

    return CameraUpdateFactory.newLatLng(latLng);
  }

  static CameraUpdate zoomBy(
      MapLibreMap maplibreMap, double amount, double x, double y, float density) {
    float fractionalX = toFractionalPixels(x, density);
    float fractionalY = toFractionalPixels(y, density);

    Projection projection = maplibreMap.getProjection();
    CameraPosition cameraPosition = maplibreMap.getCameraPosition();
    PointF screenLocation = projection.toScreenLocation(cameraPosition.target);

    // Moves the target toward the focal point so that the focal point stays fixed on screen. With
    // amount 1 the scale is 0.5, which halves the target's distance to the focal point while zoom
    // rises by 1.
    float scale = (float) Math.pow(2, -amount);
    screenLocation.set(
        scale * (screenLocation.x - fractionalX) + fractionalX,
        scale * (screenLocation.y - fractionalY) + fractionalY);

    CameraPosition newCameraPosition =
        new CameraPosition.Builder(cameraPosition)
            .target(projection.fromScreenLocation(screenLocation))
            .zoom(cameraPosition.zoom + amount)
            .build();

    return CameraUpdateFactory.newCameraPosition(newCameraPosition);
  }

  static CameraUpdate toBoundsCameraUpdate(
      MapLibreMap maplibreMap,
      LatLngBounds bounds,
      double left,
      double top,
      double right,
      double bottom,
      float density) {
    double[] mapPadding = maplibreMap.getCameraPosition().padding;

    double[] paddings = {left, top, right, bottom};
    int[] padding = new int[4];
    for (int i = 0; i < padding.length; i++) {
      double mapPaddingSide = 0;
      if (mapPadding != null && mapPadding.length == 4) {
        mapPaddingSide = mapPadding[i];
      }
      // Adds the map's current padding on each side (left, top, right, bottom), but only when it
      // has exactly four entries.
      padding[i] = (int) (paddings[i] * density + mapPaddingSide);
    }
    CameraPosition current = maplibreMap.getCameraForLatLngBounds(bounds, padding);
    if (current == null || current.target == null) {
      // Falls back to a plain bounds update with density-scaled padding when no camera can be
      // computed.
      return CameraUpdateFactory.newLatLngBounds(
          bounds,
          (int) (left * density),
          (int) (top * density),
          (int) (right * density),
          (int) (bottom * density));
    }
    // Half the difference between opposite paddings, without density scaling. It is applied as a
    // shift to the computed target.
    double xPaddingOffset = (right - left) * 0.5;
    double yPaddingOffset = (bottom - top) * 0.5;
    CameraPosition updated =
        new CameraPosition.Builder()
            .target(
                offset(
                    current.target, current.zoom, current.bearing, xPaddingOffset, yPaddingOffset))
            .zoom(current.zoom)
            .bearing(current.bearing)
            .tilt(current.tilt)
            .build();
    return CameraUpdateFactory.newCameraPosition(updated);
  }

  static LatLng offset(
      LatLng latLng, double zoom, double bearing, double x, double y) {
    // Uses Web Mercator with a 512-unit world at zoom 0. The offset is rotated by the bearing,
    // added in world coordinates, and then converted back. Example: target (0,0), zoom 0, x=10
    // gives globalX 266 and longitude about 7.03.
    double worldSize = Math.pow(2, zoom) * 512;
    double angle = Math.toRadians(bearing);
    double rotatedX = x * Math.cos(angle) - y * Math.sin(angle);
    double rotatedY = x * Math.sin(angle) + y * Math.cos(angle);
    double sinLatitude = Math.sin(Math.toRadians(latLng.getLatitude()));
    double globalX = (latLng.getLongitude() + 180) / 360 * worldSize + rotatedX;
    double globalY = (0.5 - Math.log((1 + sinLatitude) / (1 - sinLatitude)) / (4 * Math.PI)) * worldSize + rotatedY;
    double longitude = ((globalX / worldSize) * 360) % 360;
    // Wraps the longitude into -180 to 180.
    longitude = ((longitude + 360) % 360) - 180;
    double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * globalY / worldSize))));
    return new LatLng(latitude, longitude);
  }

  static PgCameraPosition toPgCameraPosition(CameraPosition position) {
    if (position == null) {
      return null;
    }

    // Reads position.target directly, so a position without a target throws NullPointerException.
    return new PgCameraPosition(
            position.bearing,
            new PgLatLng(position.target.getLatitude(), position.target.getLongitude()),
            position.tilt,
            position.zoom
    );
  }

  /**
   * Expects a list of two-number lists. With swapLongLat set, each pair is read as [longitude,
   * latitude]. Returns null for null input.
   */
  static List<LatLng> toLatLngList(Object geometryObject, boolean swapLongLat) {
    if (geometryObject == null) {
      return null;
    }
    List<?> coordinates = toList(geometryObject);
    List<LatLng> latLngList = new ArrayList<>();
    for (int i = 0; i < coordinates.size(); i++) {
      List<?> pair = toList(coordinates.get(i));
      if (swapLongLat) {
        latLngList.add(new LatLng(toDouble(pair.get(1)), toDouble(pair.get(0))));
      } else {
        latLngList.add(new LatLng(toDouble(pair.get(0)), toDouble(pair.get(1))));
      }
    }
    return latLngList;
  }

  //
  // Expressions
  //

  static Expression toExactExpression(JsonElement json) {
    Object value = jsonToValue(json);

    // Arrays pass through as the expression's contents. Any other value becomes ["literal",
    // value].
    Object[] array =
        (value instanceof Object[])
            ? (Object[]) value
            : new Object[] {"literal", value};

    // Overrides toArray so that MapLibre serializes the converted array exactly as given.
    return new Expression("literal") {
      @Override
      public Object[] toArray() {
        return array;
      }
    };
  }

  private static Object jsonToValue(JsonElement jsonElement) {
    if (jsonElement.isJsonArray()) {
      JsonArray inputValuesArray = jsonElement.getAsJsonArray();
      Object[] outputValuesArray = new Object[inputValuesArray.size()];

      for (int i = 0; i < outputValuesArray.length; i++) {
        outputValuesArray[i] = jsonToValue(inputValuesArray.get(i));
      }

      // map GeoJSON arguments for geometry operators
      if (outputValuesArray.length == 2
          && isGeometryOperator(inputValuesArray.get(0))
          && inputValuesArray.get(1).isJsonObject()) {
        // In a two-element array such as ["within", {...}], the geometry object is replaced with
        // the wrapped map from geoJsonArgument.
        outputValuesArray[1] =
            geoJsonArgument(inputValuesArray.get(0).getAsString(), inputValuesArray.get(1).getAsJsonObject());
      }

      return outputValuesArray;
    } else if (jsonElement.isJsonObject()) {
      Map<String, Object> outputValuesMap = new HashMap<>();

      for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
        outputValuesMap.put(entry.getKey(), jsonToValue(entry.getValue()));
      }

      return outputValuesMap;
    } else if (jsonElement.isJsonNull()) {
      return null;
    } else {
      JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
      if (jsonPrimitive.isBoolean()) {
        return jsonPrimitive.getAsBoolean();
      } else if (jsonPrimitive.isNumber()) {
        // Every JSON number comes back as a Double, including integers.
        return jsonPrimitive.getAsDouble();
      } else {
        return jsonPrimitive.getAsString();
      }
    }
  }

  /**
   * Convert JsonObject GeoJSON argument to the expected format by operators requiring geometry.
   *
   * @param operator The geometry operator the argument belongs to
   * @param geoJsonObject GeoJSON geometry expression
   *
   * @return A map with the expected argument type for the geometry expression
   */
  private static Map<String, Object> geoJsonArgument(String operator, JsonObject geoJsonObject) {
    // Only "within" gets a "type" entry. Both operators get the whole object re-serialized under
    // "json".
    Map<String, Object> outputValues = new HashMap<>();
    if (operator.equals("within")) {
      JsonElement geoType = geoJsonObject.get("type");
      outputValues.put("type", geoType != null ? jsonToValue(geoType) : null);
    }
    outputValues.put("json", geoJsonObject.toString());
    return outputValues;
  }

  /**
   * Return true if the json argument is a geometry operator, i.e. "within" or "distance".
   *
   * @param operator The json element holding the operator name to validate.
   * @return True if the operator is a spatial operator otherwise false.
   */
  private static boolean isGeometryOperator(JsonElement operator) {
    // A non-string primitive, an array or an object is never treated as an operator.
    if (operator.isJsonPrimitive() && operator.getAsJsonPrimitive().isString()) {
      String value = operator.getAsString();
      return (value.equals("within") || value.equals("distance"));
    }

    return false;
  }
}
