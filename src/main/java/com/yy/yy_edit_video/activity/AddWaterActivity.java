/*
 * Lets the user place draggable text labels over a playing video and save them as a PNG sized to
 * the video's pixel dimensions. onCreate binds the layout, injects videoPath, starts playback and,
 * on every draw, keeps contentLayout sized and positioned over the video view. The preview panel
 * edits the text, textSize and textColor. Adding a label places a TextView in contentLayout and
 * records it in textViews and texts. Saving renders contentLayout to a bitmap scaled by videoWidth
 * and videoHeight, which onPrepared fills, then writes it on an IO thread and closes the screen.
 */
package com.yy.yy_edit_video.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityAddWaterBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.common.util.StringUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

@Route(path = "/yy_edit_video/add_water_video_activity")
public class AddWaterActivity extends BaseActivity {


	public ActivityAddWaterBinding binding;

	/**
	 * Filled by ARouter.inject in onCreate from the "videoPath" extra, then parsed as the playback
	 * URI.
	 */
	@Autowired
	public String videoPath;

	/**
	 * Stays 0 until onPrepared accepts the clip; createViewBitmap scales the saved layer to this
	 * width and to videoHeight.
	 */
	public int videoWidth;

	public int videoHeight;

	/**
	 * Labels in insertion order, so the last entry is the one img_revert removes; texts holds each
	 * label's string at the same index.
	 */
	public ArrayList<TextView> textViews = new ArrayList<>();

	public ArrayList<String> texts = new ArrayList<>();

	/**
	 * Size for the preview and the next added label, as passed to TextView.setTextSize(float) in
	 * scaled sp. The plus and minus buttons keep it between 10 and 50, and opening the panel
	 * resets it to 16.
	 */
	public float textSize = 16.0f;

	/**
	 * Colour given to the next added label; opening the panel resets it to white.
	 */
	public int textColor = Color.WHITE;

	/**
	 * Mirrors the edit box into the preview label after every change, so the preview shows the
	 * text that tv_add will use.
	 */
	public final void initView() {

		binding.contentEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				binding.previewText.setText(editable.toString());
			}
		});

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		binding = DataBindingUtil.setContentView(this, R.layout.activity_add_water);
		binding.setClickHandler(new ButtonClickListener());
		// Must run before setVideoURI below, which parses the injected videoPath.
		ARouter.getInstance().inject(this);
		MediaController mediaController = new MediaController(this);
		mediaController.setMediaPlayer(binding.videoView);
		binding.videoView.setMediaController(mediaController);
		binding.videoView.setVideoURI(Uri.parse(videoPath));
		binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			@RequiresApi(api = Build.VERSION_CODES.M)
			public void onPrepared(MediaPlayer mp) {
				// Accepts only clips longer than 5000 ms and shorter than 60000 ms. For example, a
				// 5-second or 60-second clip shows the toast and closes the screen without
				// recording its size.
				if (mp.getDuration() >= 60 * 1000 || mp.getDuration() <= 5000) {
					showToast(getString(R.string.shipinshichang));
					finish();
					return;
				}
				// Recorded only for accepted clips; a nonzero videoWidth is what lets the done
				// button save.
				videoWidth = mp.getVideoWidth();
				videoHeight = mp.getVideoHeight();
				binding.videoView.start();
			}
		});
		initView();
		// Runs on each draw pass, so the overlay follows the video view's size and position and
		// label positions stay relative to the visible video frame.
		binding.videoView.getViewTreeObserver().addOnDrawListener(() -> {
			ViewGroup.LayoutParams layoutParams = binding.contentLayout.getLayoutParams();
			layoutParams.width = binding.videoView.getWidth();
			layoutParams.height = binding.videoView.getHeight();
			binding.contentLayout.setX(binding.videoView.getX());
			binding.contentLayout.setY(binding.videoView.getY());
		});
	}

	/**
	 * Last ACTION_DOWN point inside a label, in that label's own coordinates; all labels share it.
	 */
	public float touchX;

	public float touchY;

	/**
	 * Draws v at its on-screen size into an ARGB bitmap, then resamples it to the video's pixel
	 * size. For example, a 1080x608 view over a 1920x1080 video scales by about 1.78 on both axes,
	 * so each label keeps its relative spot in the saved image.
	 */
	public final Bitmap createViewBitmap(View v) {
		int w = v.getWidth();
		int h = v.getHeight();
		// 通亮颜色必须设为ARGB_8888
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		c.drawColor(Color.TRANSPARENT);
		// Lays v out at the origin with its own size, so the canvas captures it from (0,0).
		v.layout(0, 0, w, h);
		v.draw(c);
		// 缩放到视频原始尺寸
		Matrix matrix = new Matrix();
		matrix.postScale((float) (videoWidth) / w, (float) (videoHeight) / h);
		return Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true);
	}

	/**
	 * Creates a centred label in the current textSize and the given colour and makes it draggable.
	 * It then appends the label to contentLayout, textViews and texts together.
	 */
	public final void addText(String text, int textColor) {
		TextView textView = new TextView(this);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		textView.setLayoutParams(params);
		textView.setTextColor(textColor);
		textView.setTextSize(textSize);
		textView.setText(text);
		textView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Each MOVE shifts the label by the distance from the stored DOWN point. Example:
				// pressed at x=20, a move event at x=35 moves the label 15 px right, keeping the
				// finger on the same spot.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					touchX = event.getX();
					touchY = event.getY();
					// Claims the gesture so that later MOVE events reach this listener.
					return true;
				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					textView.setX(textView.getX() + event.getX() - touchX);
					textView.setY(textView.getY() + event.getY() - touchY);
				}
				return false;
			}
		});
		binding.contentLayout.addView(textView);
		textViews.add(textView);
		texts.add(text);
	}

	/**
	 * Snapshots view on the calling thread, writes the PNG on an IO thread and reports on the main
	 * thread. Success shows a toast and closes the screen; failure shows a toast and re-enables
	 * the done button.
	 */
	public final void saveView(View view) {
		view.setDrawingCacheEnabled(true);
		view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
		Bitmap bitmap = createViewBitmap(view);
		view.destroyDrawingCache();

		Observable.<String>create(emitter -> {
			// Without mounted external storage, the throw reaches onError as a failure.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				File BASE_PATH = Environment.getExternalStorageDirectory();

				// Named by the current time in milliseconds, so successive saves get distinct
				// files.
				File file = new File(BASE_PATH, System.currentTimeMillis() + ".png");

				FileOutputStream fos = new FileOutputStream(file);
				String filePath = file.getAbsolutePath();
				// PNG is lossless, so the quality value 90 has no effect on the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
				fos.flush();
				fos.close();

				emitter.onNext(filePath);
				emitter.onComplete();
			} else {
				throw new Exception("创建文件失败");
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
			@Override
			public void onSubscribe(Disposable d) {
				showLoading();
			}

			@Override
			public void onNext(String s) {
				showToast(getString(R.string.shipinyibaocun));
				hideLoading();
				finish();
			}

			@Override
			public void onError(Throwable e) {
				// 保存失败
				showToast(getString(R.string.baocunshibai));
				// Re-enabled only on failure; on success the screen closes instead.
				binding.doneButton.setEnabled(true);
				hideLoading();
			}

			@Override
			public void onComplete() {

			}
		});

	}

	/**
	 * Bound to the layout as its click handler; dispatches each click by view id.
	 */
	public class ButtonClickListener {

		public void onClick(View view) {
			if (view.getId() == R.id.back) {
				finish();
			} else if (view.getId() == R.id.al_preview_back) {
				binding.previewLayout.setVisibility(View.GONE);
			} else if (view.getId() == R.id.tv_done) {
				// Ignored until onPrepared has read the video size that the saved layer is scaled to.
				if (videoWidth == 0) {
					return;
				}
				// Disabled first, so a second tap cannot start another save while this one runs.
				binding.doneButton.setEnabled(false);
				saveView(binding.contentLayout);
			} else if (view.getId() == R.id.tv_plus) {
				if (textSize == 50) {
					showToast(getString(R.string.dangqianzuida));
					return;
				}
				// Only the preview changes here; the new size reaches a label when tv_add creates
				// it.
				textSize++;
				binding.previewText.setTextSize(textSize);
			} else if (view.getId() == R.id.tv_reduce) {
				if (textSize == 10) {
					showToast(getString(R.string.dangqianzuixiao));
					return;
				}
				textSize--;
				binding.previewText.setTextSize(textSize);
			} else if (view.getId() == R.id.fl_color1) {
				// Each swatch updates both the preview and the colour that tv_add passes to
				// addText.
				binding.previewText.setTextColor(Color.WHITE);
				textColor = Color.WHITE;
			} else if (view.getId() == R.id.fl_color2) {
				binding.previewText.setTextColor(Color.parseColor("#FFFF6666"));
				textColor = Color.parseColor("#FFFF6666");
			} else if (view.getId() == R.id.fl_color3) {
				binding.previewText.setTextColor(Color.parseColor("#FFFFB366"));
				textColor = Color.parseColor("#FFFFB366");
			} else if (view.getId() == R.id.fl_color4) {
				binding.previewText.setTextColor(Color.parseColor("#FFFFCC33"));
				textColor = Color.parseColor("#FFFFCC33");
			} else if (view.getId() == R.id.fl_color5) {
				binding.previewText.setTextColor(Color.parseColor("#FF5CE65C"));
				textColor = Color.parseColor("#FF5CE65C");
			} else if (view.getId() == R.id.fl_color6) {
				binding.previewText.setTextColor(Color.parseColor("#FF5CE6A1"));
				textColor = Color.parseColor("#FF5CE6A1");
			} else if (view.getId() == R.id.fl_color7) {
				binding.previewText.setTextColor(Color.parseColor("#FF5CE6E6"));
				textColor = Color.parseColor("#FF5CE6E6");
			} else if (view.getId() == R.id.fl_color8) {
				binding.previewText.setTextColor(Color.parseColor("#FF66CCFF"));
				textColor = Color.parseColor("#FF66CCFF");
			} else if (view.getId() == R.id.fl_color9) {
				binding.previewText.setTextColor(Color.parseColor("#FF171C26"));
				textColor = Color.parseColor("#FF171C26");
			} else if (view.getId() == R.id.tv_add) {
				if (StringUtils.isEmpty(binding.contentEdit.getText().toString())) {
					showToast(getString(R.string.qingshurushuiyinwenzi));
					return;
				}
				binding.previewLayout.setVisibility(View.GONE);
				// Resets only the preview's colour; textColor still holds the chosen colour, which
				// addText receives on the next line.
				binding.previewText.setTextColor(Color.WHITE);
				addText(binding.contentEdit.getText().toString(), textColor);
				// Clearing the box also clears the preview through the watcher set in initView.
				binding.contentEdit.setText("");
			} else if (view.getId() == R.id.ll_add_water) {
				// Limits labels to five by refusing to open the panel; tv_add itself does not
				// check the count.
				if (textViews.size() >= 5) {
					showToast(getString(R.string.zuiduotianjiawuge));
					return;
				}
				textSize = 16.0f;
				textColor = Color.WHITE;
				binding.previewText.setTextColor(Color.WHITE);
				binding.previewText.setTextSize(16);
				binding.previewLayout.setVisibility(View.VISIBLE);
			} else if (view.getId() == R.id.img_revert) {
				// Removes the newest label from the layout and from both lists; does nothing when
				// there are no labels.
				if (textViews.size() > 0) {
					binding.contentLayout.removeView(textViews.get(textViews.size() - 1));
					textViews.remove(textViews.size() - 1);
					texts.remove(texts.size() - 1);
				}
			}
		}

	}

}
