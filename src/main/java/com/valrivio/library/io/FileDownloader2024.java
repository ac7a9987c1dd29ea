package com.valrivio.library.io;

/**
 * The material downloader: a {@link FileDownLoader} whose last download argument says whether a
 * file already at the target is replaced (true) or reported at once (false).
 */
public class FileDownloader2024 {

    public interface DownLoadListener extends FileDownLoader.DownLoadListener {
    }

    private final FileDownLoader loader = new FileDownLoader();

    public void setDownLoadListener(DownLoadListener listener) {
        loader.setDownLoadListener(listener);
    }

    public void download(String dir, String url, String fileName, boolean overwrite) {
        loader.download(dir, url, fileName, !overwrite);
    }
}
