package ja.burhanrashid52.photoeditor.shape

/** The kinds of mark that the shape tool draws with the finger. */
sealed class ShapeType {
    object Brush : ShapeType()
    object Oval : ShapeType()
    object Rectangle : ShapeType()
    object Line : ShapeType()
    class Arrow : ShapeType()
}
