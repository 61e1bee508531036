// Stand-in for the Flutter embedding's ways a Flutter view is drawn.
package io.flutter.embedding.android;

public enum RenderMode {
    surface,
    texture
}
