package ja.burhanrashid52.photoeditor

/** The kinds of view that the editor adds over the source image. */
enum class ViewType {
    BRUSH_DRAWING, TEXT, IMAGE, EMOJI
}
