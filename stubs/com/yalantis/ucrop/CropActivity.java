package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the crop library's screen: writes the source image, uncropped, to the destination
 * and returns RESULT_OK with the destination, or RESULT_CANCELED when it can't.
 */
public class CropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri destination = getIntent().getParcelableExtra("destination");
        try (InputStream in = getContentResolver().openInputStream(getIntent().getParcelableExtra("source"));
             OutputStream out = getContentResolver().openOutputStream(destination)) {
            in.transferTo(out);
            // The result Uri goes in the intent's data here, while the real library returns it as
            // an extra that UCrop.getOutput reads.
            setResult(RESULT_OK, new Intent().setData(destination));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
