package com.mlsdev.rximagepicker;

/**
 * Stand-in for the image picker's source choice; only the camera is asked for.
 */
public enum Sources {
    /**
     * Only CAMERA exists here; the real enum also has GALLERY.
     */
    CAMERA
}
