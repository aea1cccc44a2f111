/*
 * Exposes the package-scoped C2D_MESSAGE permission name as a compile-time string constant.
 */
package io.zaldatec.funkfashion_in1.fbbb;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "io.zaldatec.funkfashion_in1.fbbb.permission.C2D_MESSAGE";
}
}
