/*
 * Finds the asset file at a path, plus any copies of it in sibling folders named like "2x" or
 * "1.5x". It keys each copy by its scale ratio in a sorted map and picks the one that best fits
 * the screen density. It then decodes that copy and sets the bitmap's density to match the ratio.
 */
package org.maplibre.maplibregl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AssetIcons {
  private static final Pattern VARIANT_FOLDER = Pattern.compile("(\\d+(\\.\\d*)?)x");

  private AssetIcons() {}

  /**
   * Returns null when neither the main file nor any variant exists, or when opening the chosen
   * file fails.
   */
  static Bitmap load(AssetManager assets, String mainPath, float density) {
    int slash = mainPath.lastIndexOf('/');
    String folder = slash < 0 ? "" : mainPath.substring(0, slash);
    String fileName = mainPath.substring(slash + 1);
    TreeMap<Float, String> files = new TreeMap<>();

    List<String> children = list(assets, folder);
    if (children.contains(fileName)) {
      // The plain file counts as ratio 1. A "1x" folder holding the same name replaces it under
      // the same key.
      files.put(1f, mainPath);
    }
    boolean hasVariants = false;
    for (String child : children) {
      Matcher match = VARIANT_FOLDER.matcher(child);
      String childFolder = folder.isEmpty() ? child : folder + "/" + child;
      if (match.matches() && list(assets, childFolder).contains(fileName)) {
        float ratio = Float.parseFloat(match.group(1));
        // A folder such as "0x" parses to zero and is skipped.
        if (ratio > 0f) {
          files.put(ratio, childFolder + "/" + fileName);
          hasVariants = true;
        }
      }
    }
    if (files.isEmpty()) {
      return null;
    }

    float ratio = bestRatio(files.navigableKeySet(), density);
    final Bitmap bitmap;
    try (InputStream stream = assets.open(files.get(ratio))) {
      bitmap = BitmapFactory.decodeStream(stream);
    } catch (IOException e) {
      return null;
    }
    if (bitmap != null && hasVariants) {
      // Uses DENSITY_DEFAULT (160), so the 2x copy gets density 320. The density is left alone
      // when only the plain file was found.
      bitmap.setDensity(Math.round(DisplayMetrics.DENSITY_DEFAULT * ratio));
    }
    return bitmap;
  }

  static float bestRatio(NavigableSet<Float> ratios, float density) {
    if (ratios.contains(density)) {
      return density;
    }
    // Example with ratios {1, 2, 3}: density 1.5 is below 2 and takes 2. Density 2.4 is below the
    // midpoint 2.5 and takes 2. Density 2.6 takes 3. Density 4 has no upper ratio and takes 3.
    Float lower = ratios.lower(density);
    Float upper = ratios.higher(density);
    if (lower == null) {
      return upper;
    }
    if (upper == null) {
      return lower;
    }
    // Below 2x always take the larger variant; otherwise take the closer one.
    return !(density < 2f) && !(density > (lower + upper) / 2f) ? lower : upper;
  }

  /**
   * Both a null listing and an IOException count as an empty folder.
   */
  private static List<String> list(AssetManager assets, String folder) {
    try {
      String[] names = assets.list(folder);
      return names == null ? Collections.emptyList() : Arrays.asList(names);
    } catch (IOException e) {
      return Collections.emptyList();
    }
  }
}
