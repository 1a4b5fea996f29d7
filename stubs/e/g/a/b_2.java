package e.g.a;

/**
 * Stand-in for the image picker's source choice; only the camera is asked for.
 */
public enum b_2 {
    CAMERA
}
