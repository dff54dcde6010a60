package com.weldazo.services.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Small helpers shared by the service builders.
 */
public final class MapmyIndiaUtils {

  private MapmyIndiaUtils() {
  }

  /**
   * A key or token is usable when it holds at least one non-blank character.
   */
  public static boolean isAccessTokenValid(String accessToken) {
    return !isEmpty(accessToken) && !accessToken.trim().isEmpty();
  }

  public static boolean isEmpty(String text) {
    return text == null || text.length() == 0;
  }

  /**
   * A coordinate with at most six decimals and a dot as separator, e.g. 28.701202 or 77.1.
   */
  public static String formatCoordinate(double coordinate) {
    DecimalFormat format = new DecimalFormat("0.######", DecimalFormatSymbols.getInstance(Locale.US));
    return format.format(coordinate);
  }

  /**
   * The items' strings with the delimiter between them; an empty string for no items.
   */
  public static String join(String delimiter, Object[] items) {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < items.length; i++) {
      if (i > 0) {
        builder.append(delimiter);
      }
      builder.append(items[i]);
    }
    return builder.toString();
  }
}
