/*
 * Holds the name string of the app's custom push-message permission.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE =
        "com.lanvalor.tjlaiquzhiyunntocctmsdriver.permission.JPUSH_MESSAGE";
  }
}
