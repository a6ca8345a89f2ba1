package org.maplibre.maplibregl;

import java.util.List;
import java.util.Map;

import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.ImageSource;
import org.maplibre.android.style.sources.RasterDemSource;
import org.maplibre.android.style.sources.RasterSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.android.style.sources.VectorSource;

/** Pure, stateless decision logic for the style API. */
final class StyleChecks {

  private StyleChecks() {}

  /** Generic invalid argument error code. */
  static final String INVALID_ARGUMENT = "INVALID_ARGUMENT";

  /** Invalid style expression */
  static final String INVALID_EXPRESSION = "INVALID_EXPRESSION";

  /** A layer on a vector source is missing its source layer */
  static final String SOURCE_LAYER_REQUIRED = "SOURCE_LAYER_REQUIRED";

  /** Style has not been fully loaded */
  static final String STYLE_NOT_READY = "STYLE_NOT_READY";

  /** Source type incompatible with layer type */
  static final String UNSUPPORTED_SOURCE_TYPE = "UNSUPPORTED_SOURCE_TYPE";

  static final String STYLE_NOT_READY_MESSAGE =
      "Style is null or not fully loaded. Has onStyleLoaded() already been invoked?";
  static final String LATITUDE_OUT_OF_RANGE = "Latitude must be within -90 and 90.";
  static final String NON_FINITE_COORDINATES = "Latitude and longitude must be finite numbers.";
  static final String NON_FINITE_CAMERA_VALUES =
      "Zoom, bearing, tilt, offsets and padding must be finite numbers.";
  static final String NON_FINITE_SCREEN_POINT = "Screen coordinates must be finite numbers.";

  /**
   * Takes a long so values outside the int range can be reported as given.
   */
  static String paddingOutOfRange(long value) {
    return "Padding " + value + " does not fit in 32 bits.";
  }

  static boolean isFinite(double a, double b) {
    return !Double.isNaN(a) && !Double.isInfinite(a) && !Double.isNaN(b) && !Double.isInfinite(b);
  }

  static String unbuildableSource(String id, String type) {
    return "Source '" + id + "' cannot be built from its properties as a '" + type + "' source.";
  }

  /** The source exists but is not a GeoJSON one, so managed-GeoJSON operations don't apply. */
  static String notGeoJsonSource(String id, String operation, boolean expectClustered) {
    return "Source '"
        + id
        + "' is not a GeoJSON source. "
        + operation
        + " only applies to "
        + (expectClustered ? "clustered " : "")
        + "GeoJSON sources.";
  }

  static String sourceLayerRequired(String layerId, String sourceId) {
    return "Source '"
        + sourceId
        + "' is a vector source, so layer '"
        + layerId
        + "' requires a 'sourceLayer'.";
  }

  static String invalidPropertyCode(Object value) {
    return isExpression(value) ? INVALID_EXPRESSION : INVALID_ARGUMENT;
  }

  // Checks a "#..." constant of a color property; returns the error message, or null if valid.
  static String hexColorError(String name, Object value) {
    // Only string constants of properties named "*-color" are checked here; expressions and other
    // properties return null and are left to other validation.
    if (!name.endsWith("-color") || !(value instanceof String)) return null;
    // Spaces are dropped before measuring, so "# f f f" counts as "#fff". The length excludes the
    // '#': "#fff" gives 3 (valid), "#12345" gives 5 (rejected).
    String stripped = ((String) value).replace(" ", "");
    // Strings without a leading '#' (named or functional colors) are not judged here.
    if (!stripped.startsWith("#")) return null;
    int length = stripped.length() - 1;
    boolean valid = length == 3 || length == 4 || length == 6 || length == 8;
    // The loop stops at the first character that is not a hex digit.
    for (int i = 1; valid && i < stripped.length(); i++) {
      char c = Character.toLowerCase(stripped.charAt(i));
      valid = (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f');
    }
    return valid ? null : "Could not parse color from value '" + value + "'.";
  }

  static boolean isExpression(Object value) {
    // A non-empty list whose first element is a String, e.g. ["get", "x"]; a list such as [1, 2]
    // counts as a plain value.
    return value instanceof List
        && !((List<?>) value).isEmpty()
        && ((List<?>) value).get(0) instanceof String;
  }

  static String invalidProperty(String layerId, String name, Object value, String reason) {
    return (isExpression(value) ? "Invalid expression" : "Invalid value")
        + " for property '"
        + name
        + "' of layer '"
        + layerId
        + "': "
        + reason;
  }

  // Strips a leading property name from the logged message; falls back to a generic reason.
  static String propertyReason(String message, String name) {
    String reason = message.trim();
    // For name "fill-color", "fill-color  bad value" becomes "bad value"; a message holding only
    // the name falls through to the generic reason.
    if (reason.startsWith(name)) reason = reason.substring(name.length()).trim();
    return reason.isEmpty() ? "MapLibre rejected the value." : reason;
  }

  /** The style-data discriminator for a {@link Source}, or null for unknown. */
  static String sourceType(Source source) {
    if (source instanceof GeoJsonSource) return "geojson";
    if (source instanceof VectorSource) return "vector";
    if (source instanceof RasterDemSource) return "raster-dem";
    if (source instanceof RasterSource) return "raster";
    if (source instanceof ImageSource) return "image";
    return null;
  }

  /** Whether a layer type can draw data from a source type (per the MapLibre style spec). */
  static boolean canDraw(String layerType, String sourceType) {
    // Switching on a null layerType throws NullPointerException. The null type that sourceType()
    // gives an unknown source matches none of the listed source types.
    switch (layerType) {
      case "fill":
      case "line":
      case "symbol":
      case "circle":
      case "heatmap":
      case "fill-extrusion":
        return "geojson".equals(sourceType) || "vector".equals(sourceType);
      case "raster":
        return "raster".equals(sourceType) || "image".equals(sourceType);
      case "hillshade":
      case "color-relief":
        return "raster-dem".equals(sourceType);
      default:
        // Any other layer type is not restricted here.
        return true;
    }
  }

  /** Human-readable reason a layer cannot draw from the source, for the error message. */
  static String incompatibleSource(
      String layerId, String layerType, String sourceId, String sourceType) {
    return "Layer '"
        + layerId
        + "' of type '"
        + layerType
        + "' cannot use source '"
        + sourceId
        + "' of type '"
        + sourceType
        + "'.";
  }

  static String videoSource(String sourceId) {
    return "Source '"
        + sourceId
        + "' is a video source. Video sources are only supported on web.";
  }

  /**
   * Whether properties describe an {@link ImageSource}: a non-empty {@code url} string plus four
   * {@code [lng, lat]} coordinates with a finite longitude and a latitude within -90 and 90.
   */
  static boolean isImageSource(Map<String, Object> properties) {
    Object url = properties.get("url");
    // A missing, non-string or empty url rules out an image source.
    if (!(url instanceof String) || ((String) url).isEmpty()) {
      return false;
    }
    Object coordinates = properties.get("coordinates");
    // Exactly four corners are required; any other count, or a non-list, is rejected.
    if (!(coordinates instanceof List) || ((List<?>) coordinates).size() != 4) {
      return false;
    }
    for (Object corner : (List<?>) coordinates) {
      if (!(corner instanceof List)
          || ((List<?>) corner).size() != 2
          || !(((List<?>) corner).get(0) instanceof Number)
          || !(((List<?>) corner).get(1) instanceof Number)) {
        return false;
      }
      double longitude = ((Number) ((List<?>) corner).get(0)).doubleValue();
      double latitude = ((Number) ((List<?>) corner).get(1)).doubleValue();
      // Written as a negated range test so a NaN latitude fails too, since every comparison with
      // NaN is false; infinite latitudes fall outside the range as well.
      if (Double.isNaN(longitude)
          || Double.isInfinite(longitude)
          || !(latitude >= -90 && latitude <= 90)) {
        return false;
      }
    }
    return true;
  }
}
