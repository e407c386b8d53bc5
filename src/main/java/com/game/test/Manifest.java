/*
 * Holds the string name of one custom permission used by the app.
 */
package com.game.test;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN = "com.cxxc.gjgd.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
