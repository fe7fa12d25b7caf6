// Stand-in for TakePhoto (org.devio.takephoto.model.TImage): one picked image.
package org.devio.takephoto.model;

public class TImage {

    public enum FromType { CAMERA, OTHER }

    private final String originalPath;
    private final FromType fromType;

    private TImage(String originalPath, FromType fromType) {
        this.originalPath = originalPath;
        this.fromType = fromType;
    }

    public static TImage of(String path, FromType fromType) {
        return new TImage(path, fromType);
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
