/*
 * Lets the user place up to five draggable text labels over a background photo from the imagePath
 * extra and save the result as a PNG. img_add opens editPanel with size 16 and white reset; the
 * input field mirrors into previewText, the size buttons step between 10 and 50 and the color
 * buttons set textColor. tv_add then calls addText, which adds a centered TextView to
 * textContainer and appends to textViews and texts. Those lists stay index-aligned with the
 * adapter so removeText can drop one position from the container and both lists. tv_done disables
 * its button, shows loading and calls saveView in the click itself.
 */
package com.ja.eoito.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ja.eoito.R;
import com.ja.eoito.adapter.LinesAdapter;
import com.ja.eoito.databinding.ActivityLinesBinding;
import com.yy.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.update.download.FileUtils;
import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import app.common.util.ClickFilter;

@Route(path = "/layout_module/lines_activity")
public class LinesActivity extends BaseActivity {

    @Autowired
    public String imagePath;

    /**
     * texts feeds the adapter and textViews holds the matching labels; position i in one is
     * position i in the other.
     */
    public ArrayList<String> texts = new ArrayList<>();
    public ArrayList<TextView> textViews = new ArrayList<>();
    public LinesAdapter adapter;
    public ActivityLinesBinding binding;
    /**
     * Touch-down point in the dragged label's own coordinates, shared by every label because only
     * one is dragged at a time.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Shared by the preview and the next addText; kept between 10 and 50 by the size buttons.
     */
    public float textSize = 16;
    public int textColor = Color.WHITE;

    public LinesActivity() {
        // The handler is created but not kept
        new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lines);
        binding.setLineHandler(new LinesClickHandler());
        ARouter.getInstance().inject(LinesActivity.this);
        binding.backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Runs after inject so Glide receives the extra rather than the field's initial null.
        Glide.with(this).asDrawable().load(imagePath).into(binding.backgroundImage);
        initView();
    }

    public void initView() {
        // The adapter's delete callback passes a list position straight to removeText.
        adapter = new LinesAdapter(LinesActivity.this, texts, position -> removeText(position));
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the whole text on every edit, so the setText("") after tv_add also clears
                // the preview.
                binding.previewText.setText(s.toString());
            }
        });
        binding.textList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.textList.setAdapter(adapter);
    }

    public class LinesClickHandler {

        public void onClick(View view) {
            if (view.getId() == R.id.back) {
                finish();
            } else if (view.getId() == R.id.al_preview_back) {
                binding.editPanel.setVisibility(View.GONE);

            } else if (view.getId() == R.id.tv_done) {
                // A click that ClickFilter.isFastClick flags is dropped before the button is
                // disabled.
                if (ClickFilter.isFastClick(view)) {
                    return;
                }
                // The button stays disabled on success, since the activity finishes; saveView's
                // failure path enables it again.
                binding.doneButton.setEnabled(false);
                showLoading();
                saveView(binding.textContainer);
            } else if (view.getId() == R.id.tv_plus) {
                // Steps of 1 from 16 keep textSize whole, so == works: 34 taps reach 50 and 6 taps
                // reach 10.
                if (textSize == 50) {
                    showToast("当前是最大字号");
                    return;
                }
                textSize++;
                binding.previewText.setTextSize(textSize);
            } else if (view.getId() == R.id.tv_reduce) {
                if (textSize == 10) {
                    showToast("当前是最小字号");
                    return;
                }
                textSize--;
                binding.previewText.setTextSize(textSize);
            } else if (view.getId() == R.id.fl_color1) {
                // Each color button sets the preview and textColor together, so the label added
                // later uses the same ARGB value the preview showed.
                binding.previewText.setTextColor(Color.WHITE);
                textColor = Color.WHITE;
            } else if (view.getId() == R.id.fl_color2) {
                binding.previewText.setTextColor(0xFFFF6666);
                textColor = 0xFFFF6666;
            } else if (view.getId() == R.id.fl_color3) {
                binding.previewText.setTextColor(0xFFFFB366);
                textColor = 0xFFFFB366;
            } else if (view.getId() == R.id.fl_color4) {
                binding.previewText.setTextColor(0xFFFFCC33);
                textColor = 0xFFFFCC33;
            } else if (view.getId() == R.id.fl_color5) {
                binding.previewText.setTextColor(0xFF5CE65C);
                textColor = 0xFF5CE65C;
            } else if (view.getId() == R.id.fl_color6) {
                binding.previewText.setTextColor(0xFF5CE6A1);
                textColor = 0xFF5CE6A1;
            } else if (view.getId() == R.id.fl_color7) {
                binding.previewText.setTextColor(0xFF5CE6E6);
                textColor = 0xFF5CE6E6;
            } else if (view.getId() == R.id.fl_color8) {
                binding.previewText.setTextColor(0xFF66CCFF);
                textColor = 0xFF66CCFF;
            } else if (view.getId() == R.id.fl_color9) {
                binding.previewText.setTextColor(0xFF171C26);
                textColor = 0xFF171C26;
            } else if (view.getId() == R.id.tv_add) {
                // The preview goes back to white, but textColor keeps the chosen color, which is
                // what addText receives.
                binding.editPanel.setVisibility(View.GONE);
                binding.previewText.setTextColor(Color.WHITE);
                addText(binding.inputEdit.getText().toString(), textColor);
                binding.inputEdit.setText("");
            } else if (view.getId() == R.id.img_add) {
                // The five-label limit is checked only when the panel opens, not in addText.
                if (textViews.size() >= 5) {
                    showToast(getString(R.string.zuiduotianjiawuge));
                    return;
                }
                // Resets size and color so a new label does not inherit the previous one's style.
                textSize = 16;
                textColor = Color.WHITE;
                binding.previewText.setTextColor(Color.WHITE);
                binding.previewText.setTextSize(16);
                binding.editPanel.setVisibility(View.VISIBLE);
            }
        }
    }

    public void addText(String str, int color) {
        final TextView textView = new TextView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Each new label starts at the container's center; dragging moves it from there with setX
        // and setY.
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(color);
        textView.setTextSize(textSize);
        textView.setText(str);
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on ACTION_DOWN makes this label receive the rest of the gesture.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //获取点的位置
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    //移动过程中的监听：不断改变控件位置
                    textView.setX(textView.getX() + event.getX() - touchDownX);
                    textView.setY(textView.getY() + event.getY() - touchDownY);
                }
                return false;
            }

        });
        // Adding to the container and to both lists in one place keeps the three in the same
        // order.
        binding.textContainer.addView(textView);
        textViews.add(textView);
        texts.add(str);
        adapter.notifyDataSetChanged();
    }

    /**
     * Works like JigsawActivity's save but runs synchronously in the click on textContainer.
     * Returns the written path, or an empty string if storage is unmounted; on failure it enables
     * the done button, hides loading and stays, and on success it hides loading and finishes.
     */
    public String saveView(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);

        Bitmap newBitmap = captureView(view);
        String absolutePath = "";
        FileOutputStream fos = null;
        try {
            String sdState = Environment.getExternalStorageState();
            if (!sdState.equals(Environment.MEDIA_MOUNTED)) {
                // Enabled before the throw; the catch enables it again, so this case is covered
                // either way.
                binding.doneButton.setEnabled(true);
                throw new Exception("创建文件失败");
            }
            File file;
            File parentFile = Environment.getExternalStorageDirectory();
            file = new File(parentFile, System.currentTimeMillis() + ".png");
            fos = new FileOutputStream(file);
            absolutePath = file.getAbsolutePath();
            newBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + absolutePath));
            sendBroadcast(intent);
        } catch (Exception e) {
            // fos is still null if the failure came before the stream was opened.
            FileUtils.closeQuietly(fos);
            binding.doneButton.setEnabled(true);
            hideLoading();
            showToast(getString(R.string.baocunshibai));
            return absolutePath;
        }

        view.destroyDrawingCache();
        // Called from the click on the UI thread, so the toast is shown at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(getString(R.string.tupianyibaocun));
            }
        });
        hideLoading();
        finish();

        return absolutePath;
    }

    public Bitmap captureView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);

        // Drawing a transparent color over a new ARGB_8888 bitmap leaves it transparent, so areas
        // textContainer does not paint stay see-through in the PNG, unlike the white fill used in
        // JigsawActivity.
        c.drawColor(Color.TRANSPARENT);

        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }

    private void removeText(int position) {
        // position must lie in 0 to size-1; the view is looked up and removed before the list
        // entries so both lists and the container shrink at the same index.
        binding.textContainer.removeView(textViews.get(position));
        textViews.remove(position);
        texts.remove(position);
        adapter.notifyDataSetChanged();
    }

}
