/*
 * Stand-in for lzy ImagePicker (not served): lists the image files of the Pictures folder and
 * returns the tapped one. With EXTRAS_TAKE_PICKERS it is a plain stand-in for the camera (a device,
 * not rebuilt): it saves a new grey JPEG into Pictures and returns that at once.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ImageGridActivity extends Activity {
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            try {
                returnFile(takePhoto(dir));
            } catch (IOException e) {
                Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show();
                finish();
            }
            return;
        }
        final List<File> images = new ArrayList<>();
        // Only files directly inside the Pictures folder are listed, by name and newest first;
        // ImageGridActivity instead shows a thumbnail grid of the device's images.
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File f : files) {
                String name = f.getName().toLowerCase(Locale.ROOT);
                if (f.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp"))) {
                    images.add(f);
                }
            }
        }
        List<String> names = new ArrayList<>();
        for (File f : images) {
            names.add(f.getName());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> returnFile(images.get(position)));
        setContentView(listView);
        if (images.isEmpty()) {
            Toast.makeText(this, "没有图片", Toast.LENGTH_SHORT).show();
        }
    }

    private File takePhoto(File dir) throws IOException {
        dir.mkdirs();
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ROOT).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        bitmap.recycle();
        return file;
    }

    private void returnFile(File file) {
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }
}
