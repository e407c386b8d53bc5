/*
 * Holds the version code and name, plus a long time value.
 */
package gu.android;

public final class AppVersion {
  public static int versionCode = 120;
  public static String versionName = "1.2.0";
  public static long time = 1737361019629L;
}
