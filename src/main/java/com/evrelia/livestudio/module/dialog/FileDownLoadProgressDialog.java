/*
 * Downloads a URL into the shared download directory while showing percent progress, then shows a
 * success or failure panel; the user cannot cancel it. Both entry points name the file from the
 * current time plus the URL's extension (mp4 if none), start the download and show the dialog.
 * downloadAndOpen also reveals an open button that launches a cached system picker. Downloader
 * callbacks are posted to the main thread through mainHandler before they touch views. On a fresh
 * download the callback gets the path and the dialog closes after a second unless opening was
 * requested; a local result closes it at once, and an error toasts, shows the failure panel and
 * closes after a second.
 */
package com.evrelia.livestudio.module.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.io.FileDownLoader;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.manager.ExternalStorageDir;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.IntentUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.evrelia.livestudio.R;

import java.util.List;

public class FileDownLoadProgressDialog extends BaseDialog
{
	/**
	 * Static and overwritten by each constructor with the shared download directory.
	 */
	private static String saveDir;
	/**
	 * Shared by all instances; resolved once in the background from the constructor, or on demand
	 * when the open button is pressed.
	 */
	private static Intent galleryIntent;

	ImageView logoImage;

	TextView progressText;

	ShapeLinearLayout downloadingLayout;

	ShapeLinearLayout successLayout;

	TextView openVideoText;

	ShapeLinearLayout failureLayout;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Set only by downloadAndOpen and never cleared, so this instance stays open after success for
	 * the open button.
	 */
	private boolean openAfterDownload;

	public FileDownLoadProgressDialog(Context context)
	{
		super(context);
		// Back presses and outside touches cannot close it; only the code paths below dismiss it.
		setCancelable(false);
		saveDir = ExternalStorageDir.downloadDir;
		if (galleryIntent == null)
		{
			ThreadPools.getInstance().execute(new Runnable()
			{
				@Override
				public void run()
				{
					resolveGalleryIntent();
				}
			});
		}
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.dialog_file_download_progress;
	}

	@Override
	protected void initView()
	{
		super.initView();
		logoImage = (ImageView)findViewById(R.id.ivLogo);
		progressText = (TextView)findViewById(R.id.tvProgress);
		downloadingLayout = (ShapeLinearLayout)findViewById(R.id.llDownLoading);
		successLayout = (ShapeLinearLayout)findViewById(R.id.llDownLoadSuccess);
		openVideoText = (TextView)findViewById(R.id.tvOpenVideo);
		failureLayout = (ShapeLinearLayout)findViewById(R.id.llDownLoadFailure);
	}

	public void showForDownload(String url, DownLoadCallBack callBack)
	{
		Glide.with(getContext()).asGif().load(R.drawable.icon_excel_export).into(logoImage);
		String fileFormat = FileUtils.getFileExtension(url);
		if (EmptyUtils.isEmpty(fileFormat))
		{
			fileFormat = "mp4";
		}
		// E.g. a URL ending in .mov at millis value T gives "T.mov", and a URL with no extension
		// gives "T.mp4".
		String fileName = System.currentTimeMillis() + "." + fileFormat;
		startDownload(saveDir, url, fileName, callBack);
		showDialog();
	}

	public void downloadAndOpen(String url, DownLoadCallBack callBack)
	{
		openAfterDownload = true;
		Glide.with(getContext()).asGif().load(R.drawable.icon_excel_export).into(logoImage);
		String fileFormat = FileUtils.getFileExtension(url);
		if (EmptyUtils.isEmpty(fileFormat))
		{
			fileFormat = "mp4";
		}
		String fileName = System.currentTimeMillis() + "." + fileFormat;
		// The open button is shown before the download starts; its click swallows any launch
		// failure and dismisses either way.
		openVideoText.setVisibility(View.VISIBLE);
		startDownload(saveDir, url, fileName, callBack);
		openVideoText.setOnClickListener(new SingleClickListener()
		{
			@Override
			public void onSingleClick(View v)
			{
				try
				{
					if (galleryIntent == null)
					{
						resolveGalleryIntent();
					}
					getContext().startActivity(galleryIntent);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				dismiss();
			}
		});
		showDialog();
	}

	private void startDownload(String saveDir, String url, String fileName, DownLoadCallBack callBack)
	{
		FileDownLoader fileDownLoader = new FileDownLoader();
		fileDownLoader.setDownLoadListener(new FileDownLoader.DownLoadListener()
		{
			@Override
			public void onProgress(long totalSize, long downloadTotalSize, int progress)
			{
				// Each callback hops to the main thread via mainHandler before touching views.
				mainHandler.post(() -> updateProgress(progress));
			}

			@Override
			public void onError(int code, String msg)
			{
				mainHandler.post(() -> onDownloadError(msg, callBack));
			}

			@Override
			public void onSuccess(long totalSize, String currentFileSavePath, boolean local)
			{
				mainHandler.post(() -> onDownloadFinished(currentFileSavePath, local, callBack));
			}

			@Override
			public void onCancel()
			{

			}

			private void onDownloadFinished(String currentFileSavePath, boolean local, DownLoadCallBack callBack)
			{
				FileUtils.notifyScanFile(getContext(), currentFileSavePath);
				downloadingLayout.setVisibility(View.GONE);
				// A local result skips the success panel and the callback and closes at once.
				if (local)
				{
					if (isShowing())
					{
						dismiss();
					}
				}
				else
				{
					successLayout.setVisibility(View.VISIBLE);
					if (callBack != null)
					{
						callBack.onDownloaded(currentFileSavePath, FileDownLoadProgressDialog.this);
					}

					if (!openAfterDownload)
					{
						// Auto-closes one second later; downloadAndOpen leaves the dialog up so
						// the open button can be used.
						progressText.postDelayed(() -> dismissIfActive(), 1000);
					}
				}
			}

			// The delayed call can fire after the host activity is gone, so it skips dismissing
			// when no activity is found or it is finishing.
			private void dismissIfActive()
			{
				if (isShowing())
				{
					Activity activity = ContextUtils.getActivity(getContext());
					if (activity == null || activity.isFinishing())
					{
						return;
					}
					dismiss();
				}

			}

			@SuppressLint("SetTextI18n")
			private void updateProgress(int progress)
			{
				progressText.setText("正在下载" + progress + "%");
			}

			private void onDownloadError(String msg, DownLoadCallBack callBack)
			{
				// The error message from the downloader is shown as is, the failure view replaces the
				// progress, the dialog closes after 1000 ms and the callback is told.
				ToastUtils.show(msg);
				downloadingLayout.setVisibility(View.GONE);
				failureLayout.setVisibility(View.VISIBLE);
				progressText.postDelayed(() -> dismissIfActive(), 1000);
				if (callBack != null)
				{
					callBack.onError();
				}
			}
		});
		// Both callers start the download before showDialog, so early progress callbacks can
		// update views before the dialog is visible.
		fileDownLoader.download(saveDir, url, fileName, true);
	}

	// Picks a system image picker, preferring one whose package name contains "gallery"
	private void resolveGalleryIntent()
	{
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");

		PackageManager pm = getContext().getPackageManager();
		List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_SYSTEM_ONLY);
		if (list.isEmpty())
		{
			return;
		}
		String selectedPkgName = null;
		if (list.size() == 1)
		{
			selectedPkgName = list.get(0).activityInfo.packageName;
		}
		else
		{
			for (ResolveInfo resolveInfo : list)
			{
				String packageName = resolveInfo.activityInfo.packageName;
				if (packageName != null && packageName.contains("gallery"))
				{
					selectedPkgName = packageName;
				}
			}
			if (EmptyUtils.isEmpty(selectedPkgName))
			{
				selectedPkgName = list.get(0).activityInfo.packageName;
			}
		}
		galleryIntent = IntentUtils.getLaunchIntent(getContext(), selectedPkgName);
	}

	/**
	 * onDownloaded also receives the dialog, so the caller can act on it after a fresh download.
	 */
	public interface DownLoadCallBack
	{
		void onDownloaded(String path, FileDownLoadProgressDialog dialog);

		void onError();
	}
}
