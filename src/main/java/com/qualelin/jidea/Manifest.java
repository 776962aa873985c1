/*
 * Constants for the app's declared custom JPush message permission name.
 */
package com.qualelin.jidea;

public final class Manifest {

  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.qualelin.jidea.permission.JPUSH_MESSAGE";
  }
}
