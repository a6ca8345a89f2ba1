// Stand-in for tests and examples here: the map SDK's request for location updates.
package org.maplibre.android.location.engine;

public class LocationEngineRequest {
  private final long interval;
  private final int priority;
  private final float displacement;

  private LocationEngineRequest(long interval, int priority, float displacement) {
    this.interval = interval;
    this.priority = priority;
    this.displacement = displacement;
  }

  public long getInterval() {
    return interval;
  }

  public int getPriority() {
    return priority;
  }

  public float getDisplacement() {
    return displacement;
  }

  /**
   * Unlike the SDK's builder, this one has no setters for a fastest interval or a maximum wait
   * time.
   */
  public static final class Builder {
    private final long interval;
    private int priority;
    private float displacement;

    public Builder(long interval) {
      this.interval = interval;
    }

    public Builder setPriority(int priority) {
      this.priority = priority;
      return this;
    }

    public Builder setDisplacement(float displacement) {
      this.displacement = displacement;
      return this;
    }

    public LocationEngineRequest build() {
      return new LocationEngineRequest(interval, priority, displacement);
    }
  }
}
