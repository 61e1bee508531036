package com.torrenor.gratus.model;

/**
 * Represents a list of Tflite models available in the app.
 */
public enum TensorflowModel {
    /**
     * The arguments are width, height, numDetections, asset file, model name, bytes per channel,
     * and params. FACE_BOX is 300x400 with 10 detections; FACE_ATTR takes a 128x128 face crop of
     * 4-byte floats and has one output per attribute. params starts null.
     */
    FACE_BOX(300, 400, 10, TensorflowModel.FACE_BOX_ASSET_FILE_PATH, TensorflowModel.FACE_BOX_MODEL_NAME, 1, null),
    FACE_ATTR(128, 128, 1, TensorflowModel.FACE_ATTR_ASSET_FILE_PATH, TensorflowModel.FACE_ATTR_MODEL_NAME, 4, null);

    /**
     * The face direction the rules of the current frame are checked for.
     */
    public enum TensorflowModelParams {
        FRONT,
        LEFT,
        RIGHT
    }

    /**
     * Keep these as compile-time constants. The constants above read them before this point, which
     * works only because the values are inlined.
     */
    private static final String FACE_BOX_ASSET_FILE_PATH = "facebox_model.tflite";
    private static final String FACE_ATTR_ASSET_FILE_PATH = "faceattr_model.tflite";
    private static final String FACE_BOX_MODEL_NAME = "face_box_pose_model";
    private static final String FACE_ATTR_MODEL_NAME = "face_attr_model";

    private int width;

    private int height;

    private int numDetections;

    private String assetFilePath;

    private String name;

    /**
     * The constructor always overwrites this default.
     */
    private int numBytesPerChannel = 1;

    private TensorflowModelParams params;

    TensorflowModel(int width, int height, int numDetections, String assetFilePath,
                    String name, int numBytesPerChannel, TensorflowModelParams params) {
        this.width = width;
        this.height = height;
        this.numDetections = numDetections;
        this.assetFilePath = assetFilePath;
        this.name = name;
        this.numBytesPerChannel = numBytesPerChannel;
        this.params = params;
    }

    public final TensorflowModelParams getParams() {
        return this.params;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getNumDetections() {
        return this.numDetections;
    }

    public final String getAssetFilePath() {
        return this.assetFilePath;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNumBytesPerChannel() {
        return this.numBytesPerChannel;
    }

    /**
     * params is the only mutable field. An enum constant is a single shared instance, so this
     * change is seen by every user of that model.
     */
    public final void setParams(TensorflowModelParams params) {
        this.params = params;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }
}
