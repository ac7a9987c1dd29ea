/*
 * Shown after a file is saved: offers four external editing apps, launched by package name, or
 * opening the saved file. showForFile shows the dialog, notifies the system to scan the file and
 * keeps its path for the open action. A launch intent for a system image picker is cached in a
 * static field, resolved in the background on first construction and again on demand. Opening the
 * file starts that intent and, if starting it throws, falls back to a MIME-type viewer intent for
 * the path. Each handled click closes the dialog before acting.
 */
package com.evrelia.livestudio.module.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.MimeTypeFile;
import com.valrivio.library.utils.AppUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.IntentUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;
import com.evrelia.livestudio.R;

import java.util.List;

public class CompleteSaveDialog extends BaseDialog
{
	/**
	 * Static, so the resolved intent is shared by all instances; it stays null when no system
	 * picker is found, and resolution is retried while it is null.
	 */
	private static Intent galleryIntent;

	private String filePath;

	public CompleteSaveDialog(Context context)
	{
		super(context);
		// Resolution queries the package manager, so it runs on a pool thread, off the
		// constructor's thread.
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
			// With several pickers, the last one whose package contains "gallery" wins, and the
			// first entry is used when none match; e.g. [a.picker, x.gallery, y.gallery] selects
			// y.gallery.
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

	@Override
	protected int getLayoutId()
	{
		return R.layout.dialog_complete_save;
	}

	/**
	 * Starts the app's launcher activity if installed, otherwise shows a toast; a null or empty
	 * package name does nothing.
	 */
	private void launchApp(Context ctx, String packageName)
	{
		if (EmptyUtils.isNotEmpty(packageName))
		{
			if (AppUtils.isAppInstalled(ctx, packageName))
			{
				Intent appIntent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
				getContext().startActivity(appIntent);
			}
			else
			{
				ToastUtils.show("您未安装该应用");
			}
		}

	}

	/**
	 * Does nothing until showForFile has set a path; the picker intent is started without the
	 * file, and the path is used only in the fallback, which runs when starting the picker throws.
	 */
	private void openFile()
	{
		if (EmptyUtils.isEmpty(filePath))
		{
			return;
		}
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
			Intent intent = MimeTypeFile.getOpenFileIntent(getContext(), filePath);
			if (intent != null)
			{
				getContext().startActivity(intent);
			}
			else
			{
				ToastUtils.show("无法打开此文件");
			}
		}
	}

	@Override
	protected void initView()
	{
		super.initView();
		// Every listener routes through onViewClicked, which dispatches on the view id.
		findViewById(R.id.ivJianYing).setOnClickListener(v -> onJianYingClick(v));
		findViewById(R.id.ivMiaoJian).setOnClickListener(v -> onMiaoJianClick(v));
		findViewById(R.id.ivBiJian).setOnClickListener(v -> onBiJianClick(v));
		findViewById(R.id.ivKuaiYing).setOnClickListener(v -> onKuaiYingClick(v));
		findViewById(R.id.tvOpenVideo).setOnClickListener(v -> onOpenVideoClick(v));
		findViewById(R.id.ivClose).setOnClickListener(v -> onCloseClick(v));
	}

	public void onViewClicked(View view)
	{
		int id = view.getId();
		if (id == R.id.ivJianYing)
		{
			dismiss();
			launchApp(view.getContext(), "com.lemon.lv");
		}
		else if (id == R.id.ivMiaoJian)
		{
			dismiss();
			launchApp(view.getContext(), "com.tencent.phoenix");
		}
		else if (id == R.id.ivBiJian)
		{
			dismiss();
			launchApp(view.getContext(), "com.bilibili.studio");
		}
		else if (id == R.id.ivKuaiYing)
		{
			dismiss();
			launchApp(view.getContext(), "com.kwai.videoeditor");
		}
		else if (id == R.id.tvOpen || id == R.id.tvOpenVideo)
		{
			dismiss();
			openFile();
		}
		else if (id == R.id.ivClose)
		{
			dismiss();
		}
	}

	/**
	 * The path is stored after showing, so the open action only works once this has run.
	 */
	public void showForFile(String filePath)
	{
		showDialog();
		FileUtils.notifyScanFile(getContext(), filePath);
		this.filePath = filePath;
	}

	private void onJianYingClick(View view)
	{
		onViewClicked(view);
	}

	private void onMiaoJianClick(View view)
	{
		onViewClicked(view);
	}

	private void onBiJianClick(View view)
	{
		onViewClicked(view);
	}

	private void onKuaiYingClick(View view)
	{
		onViewClicked(view);
	}

	private void onOpenVideoClick(View view)
	{
		onViewClicked(view);
	}

	private void onCloseClick(View view)
	{
		onViewClicked(view);
	}
}
