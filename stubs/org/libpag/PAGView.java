// Stand-in for libpag (the PAG renderer is native and not served; it is not rebuilt): decodes
// no file and draws only the pictures and texts put into one, but keeps the values that it is given.
// A view's animation of an undecoded composition is over as soon as it starts.
package org.libpag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A view that plays a composition. */
public class PAGView extends View {
  /** Told of the animation's start, end, cancel and repeat. */
  public interface PAGViewListener {
    void onAnimationStart(PAGView view);

    void onAnimationEnd(PAGView view);

    void onAnimationCancel(PAGView view);

    void onAnimationRepeat(PAGView view);
  }

  private final List<PAGViewListener> listeners = new ArrayList<>();
  private PAGComposition composition;
  private int repeatCount;
  private boolean playing;

  public PAGView(Context context) {
    super(context);
  }

  public PAGView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setComposition(PAGComposition composition) {
    this.composition = composition;
  }

  public PAGComposition getComposition() {
    return composition;
  }

  public void setRepeatCount(int repeatCount) {
    this.repeatCount = repeatCount;
  }

  public void addListener(PAGViewListener listener) {
    listeners.add(listener);
  }

  public void removeListener(PAGViewListener listener) {
    listeners.remove(listener);
  }

  public boolean isPlaying() {
    return playing;
  }

  /** Starts and, with nothing to show, ends at once: start and end reach the listeners. */
  public void play() {
    playing = true;
    for (PAGViewListener listener : new ArrayList<>(listeners)) {
      listener.onAnimationStart(this);
    }
    post(() -> {
      if (!playing) {
        return;
      }
      playing = false;
      for (PAGViewListener listener : new ArrayList<>(listeners)) {
        listener.onAnimationEnd(this);
      }
    });
  }

  public void stop() {
    if (playing) {
      playing = false;
      for (PAGViewListener listener : new ArrayList<>(listeners)) {
        listener.onAnimationCancel(this);
      }
    }
  }

  /** Draws the composition stretched to the view. */
  @Override
  protected void onDraw(Canvas canvas) {
    if (composition != null) {
      canvas.save();
      canvas.scale(getWidth() / (float) composition.width(), getHeight() / (float) composition.height());
      composition.draw(canvas);
      canvas.restore();
    }
  }

  /** The current frame; null before the view has a size. */
  public Bitmap getBitmap() {
    if (getWidth() <= 0 || getHeight() <= 0) {
      return null;
    }
    Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    onDraw(new Canvas(bitmap));
    return bitmap;
  }
}
