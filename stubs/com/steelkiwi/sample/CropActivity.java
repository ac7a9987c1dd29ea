// Replacement for the CropIwa sample's CropActivity (not served): shows an image with a square crop
// frame that the finger moves, a choice of an oval shape and a crop button; the cropped square is
// saved as a PNG in the cache and its Uri goes to CropIwaResultReceiver and to the caller's result.
package com.steelkiwi.sample;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.steelkiwi.cropiwa.image.CropIwaResultReceiver;
import com.steelkiwi.sample.config.Prefs;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Crops the image of the intent's Uri to a square. */
public class CropActivity extends Activity {
  private static final int MAX_SIDE = 2048;

  private CropView cropView;
  private CheckBox ovalBox;

  public static Intent createIntent(Context context, Uri imageUri) {
    return new Intent(context, CropActivity.class).setData(imageUri);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bitmap image;
    try {
      image = decode(getIntent().getData());
    } catch (IOException | RuntimeException e) {
      CropIwaResultReceiver.onCropFailed(this, e);
      finish();
      return;
    }
    cropView = new CropView(this, image);
    ovalBox = new CheckBox(this);
    ovalBox.setText("圆形");
    ovalBox.setChecked(Prefs.get(this).isOval());
    ovalBox.setOnCheckedChangeListener((box, checked) -> {
      Prefs.get(this).setOval(checked);
      cropView.setOval(checked);
    });
    cropView.setOval(ovalBox.isChecked());
    Button cropButton = new Button(this);
    cropButton.setText("裁剪");
    cropButton.setOnClickListener(v -> crop());

    LinearLayout bar = new LinearLayout(this);
    bar.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
    bar.addView(ovalBox);
    bar.addView(cropButton);
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackgroundColor(Color.BLACK);
    root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    root.addView(bar);
    setContentView(root);
  }

  private Bitmap decode(Uri uri) throws IOException {
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    try (InputStream in = getContentResolver().openInputStream(uri)) {
      BitmapFactory.decodeStream(in, null, bounds);
    }
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = 1;
    while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
      options.inSampleSize *= 2;
    }
    try (InputStream in = getContentResolver().openInputStream(uri)) {
      Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
      if (bitmap == null) {
        throw new IOException("not an image: " + uri);
      }
      return bitmap;
    }
  }

  private void crop() {
    Rect square = cropView.cropRect();
    Bitmap cropped = Bitmap.createBitmap(cropView.image, square.left, square.top, square.width(), square.height());
    File dir = new File(getCacheDir(), "cropped");
    File file = new File(dir, "crop_" + System.currentTimeMillis() + ".png");
    try {
      if (!dir.isDirectory() && !dir.mkdirs()) {
        throw new IOException("cannot make " + dir);
      }
      try (OutputStream out = new FileOutputStream(file)) {
        cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
    } catch (IOException e) {
      CropIwaResultReceiver.onCropFailed(this, e);
      finish();
      return;
    }
    Uri uri = Uri.fromFile(file);
    CropIwaResultReceiver.onCropCompleted(this, uri, ovalBox.isChecked());
    setResult(RESULT_OK, new Intent().setData(uri));
    finish();
  }

  /** The image fitted in the view, with a movable square frame on it. */
  private static class CropView extends View {
    final Bitmap image;
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private boolean oval;
    private float lastX;
    private float lastY;

    CropView(Context context, Bitmap image) {
      super(context);
      this.image = image;
      framePaint.setStyle(Paint.Style.STROKE);
      framePaint.setStrokeWidth(3);
      framePaint.setColor(Color.WHITE);
      shadePaint.setColor(0x99000000);
    }

    void setOval(boolean oval) {
      this.oval = oval;
      invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      float scale = Math.min(w / (float) image.getWidth(), h / (float) image.getHeight());
      float iw = image.getWidth() * scale;
      float ih = image.getHeight() * scale;
      imageRect.set((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2);
      float side = Math.min(iw, ih) * 0.8f;
      frame.set(imageRect.centerX() - side / 2, imageRect.centerY() - side / 2,
          imageRect.centerX() + side / 2, imageRect.centerY() + side / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
        float dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, event.getX() - lastX));
        float dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, event.getY() - lastY));
        frame.offset(dx, dy);
        invalidate();
      }
      lastX = event.getX();
      lastY = event.getY();
      return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
      canvas.drawBitmap(image, null, imageRect, null);
      Path outside = new Path();
      outside.setFillType(Path.FillType.EVEN_ODD);
      outside.addRect(imageRect, Path.Direction.CW);
      if (oval) {
        outside.addOval(frame, Path.Direction.CW);
        canvas.drawPath(outside, shadePaint);
        canvas.drawOval(frame, framePaint);
      } else {
        outside.addRect(frame, Path.Direction.CW);
        canvas.drawPath(outside, shadePaint);
        canvas.drawRect(frame, framePaint);
      }
    }

    /** The frame in the image's pixels; before layout, the centred square of 80% of the shorter side. */
    Rect cropRect() {
      if (frame.isEmpty()) {
        int side = Math.max(1, (int) (Math.min(image.getWidth(), image.getHeight()) * 0.8f));
        int left = (image.getWidth() - side) / 2;
        int top = (image.getHeight() - side) / 2;
        return new Rect(left, top, left + side, top + side);
      }
      float scale = image.getWidth() / imageRect.width();
      int side = Math.max(1, Math.min(Math.round(frame.width() * scale), Math.min(image.getWidth(), image.getHeight())));
      int left = Math.max(0, Math.min(image.getWidth() - side, Math.round((frame.left - imageRect.left) * scale)));
      int top = Math.max(0, Math.min(image.getHeight() - side, Math.round((frame.top - imageRect.top) * scale)));
      return new Rect(left, top, left + side, top + side);
    }
  }
}
