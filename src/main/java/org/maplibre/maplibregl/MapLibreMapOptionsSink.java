/*
 * Takes map options already converted to platform types, one setter per option: bounds arrive as
 * LatLngBounds, location engine settings as a LocationEngineRequest, enums as raw ints or
 * lower-case names, margins as device-pixel ints and colours as ints. Setters for options that are
 * not set are not called.
 */
package org.maplibre.maplibregl;

import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.location.engine.LocationEngineRequest;

/**
 * Where {@link PigeonConvert#applyMapOptions} hands each map option that is set. The library's
 * caller (the map builder or controller) implements it.
 */
public interface MapLibreMapOptionsSink {
  void setLocationEngineProperties(LocationEngineRequest properties);

  /**
   * Gets a lower-case source name; the tests see "manual" and "platform".
   */
  void setLocationSource(String locationSource);

  /** Null bounds lift the limit. */
  void setCameraTargetBounds(LatLngBounds bounds);

  void setCompassEnabled(boolean compassEnabled);

  void setStyleString(String styleString);

  /** Either bound may be null. */
  void setMinMaxZoomPreference(Float min, Float max);

  void setRotateGesturesEnabled(boolean rotateGesturesEnabled);

  void setScrollGesturesEnabled(boolean scrollGesturesEnabled);

  void setTiltGesturesEnabled(boolean tiltGesturesEnabled);

  /**
   * Gets the inertia level's raw value, for example 2 for HIGH.
   */
  void setPanInertia(int panInertia);

  void setTrackCameraPosition(boolean trackCameraPosition);

  void setZoomGesturesEnabled(boolean zoomGesturesEnabled);

  void setDoubleClickZoomEnabled(boolean doubleClickZoomEnabled);

  void setMyLocationEnabled(boolean myLocationEnabled);

  void setMyLocationTrackingMode(int myLocationTrackingMode);

  void setMyLocationRenderMode(int myLocationRenderMode);

  void setMyLocationStyle(LocationPuckStyle myLocationStyle);

  void setLogoEnabled(boolean logoEnabled);

  void setLogoViewGravity(int gravity);

  /** Margins in device pixels. */
  void setLogoViewMargins(int x, int y);

  void setCompassGravity(int gravity);

  void setCompassViewMargins(int x, int y);

  void setAttributionEnabled(boolean attributionEnabled);

  void setAttributionButtonGravity(int gravity);

  void setAttributionButtonMargins(int x, int y);

  /**
   * A colour sent as a long keeps only its low 32 bits, so 0xFFFF0000 arrives as -65536.
   */
  void setAttributionButtonColor(int color);

  void setForegroundLoadColor(int color);

  void setTranslucentTextureSurface(boolean translucentTextureSurface);

  void setFeatureTapsTriggersMapClick(boolean featureTapsTriggersMapClick);

  void setSymbolPlacementTransitionsEnabled(boolean symbolPlacementTransitionsEnabled);
}
