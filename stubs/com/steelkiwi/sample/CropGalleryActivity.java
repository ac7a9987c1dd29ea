// Replacement for the CropIwa sample's CropGalleryActivity (not served): the images cropped so far,
// newest first, and a button that picks an image and opens CropActivity on it.
package com.steelkiwi.sample;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.io.File;
import java.util.Arrays;

/** A gallery of cropped images. */
public class CropGalleryActivity extends Activity {
  private static final int REQUEST_PICK = 1;
  private static final int REQUEST_CROP = 2;

  private LinearLayout gallery;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Button pick = new Button(this);
    pick.setText("选择图片");
    pick.setOnClickListener(v -> startActivityForResult(
        new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK));
    gallery = new LinearLayout(this);
    gallery.setOrientation(LinearLayout.VERTICAL);
    gallery.addView(pick);
    ScrollView root = new ScrollView(this);
    root.addView(gallery);
    setContentView(root);

    File[] crops = new File(getCacheDir(), "cropped").listFiles();
    if (crops != null) {
      Arrays.sort(crops, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
      for (File crop : crops) {
        addImage(Uri.fromFile(crop), gallery.getChildCount());
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK || data == null || data.getData() == null) {
      return;
    }
    if (requestCode == REQUEST_PICK) {
      startActivityForResult(CropActivity.createIntent(this, data.getData()), REQUEST_CROP);
    } else if (requestCode == REQUEST_CROP) {
      addImage(data.getData(), 1);
    }
  }

  private void addImage(Uri uri, int index) {
    ImageView image = new ImageView(this);
    image.setAdjustViewBounds(true);
    image.setImageURI(uri);
    gallery.addView(image, index);
  }
}
